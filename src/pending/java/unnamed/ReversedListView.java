/*
 * A mutable list view that shows a backing list in reverse order. Each indexed read, write, insert
 * and removal maps its index through ReversedIndices to the backing list. Changes therefore go
 * both ways, and size always matches the backing list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedListView extends MutableListBase {
    public final List list;

    public ReversedListView(List list) {
        super(0);
        this.list = list;
    }

    @Override
    public final void add(int n, Object object) {
        // Insert positions run from 0 to size inclusive, so they use the position mapping rather
        // than the element mapping used by get, set and removeAt.
        this.list.add(ReversedIndices.reversePositionIndex(n, this), object);
    }

    @Override
    public final void clear() {
        // Clearing the view clears the backing list as well.
        this.list.clear();
    }

    @Override
    public final Object get(int n) {
        return this.list.get(ReversedIndices.reverseElementIndex(n, this));
    }

    @Override
    public final int getSize() {
        return this.list.size();
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at view index 0, which is the backing list's last element.
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final Object removeAt(int n) {
        return this.list.remove(ReversedIndices.reverseElementIndex(n, this));
    }

    @Override
    public final Object set(int n, Object object) {
        return this.list.set(ReversedIndices.reverseElementIndex(n, this), object);
    }

    @Override
    public final ListIterator listIterator(int n) {
        // The iterator starts at view index n, measured in the reversed order.
        return new ReversedListIterator(this, n);
    }
}
