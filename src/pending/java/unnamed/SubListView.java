/*
 * A read-only window over length elements of a parent ImmutableList, starting at offset. It shares
 * the parent's array, and every index and range is shifted by offset before it reaches the parent.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubListView extends ImmutableList {
    public final transient int length;
    public final ImmutableList parent;
    public final transient int offset;

    public SubListView(ImmutableList parent, int offset, int length) {
        super();
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int getEnd() {
        // Array bounds are relative to the parent's start. For example, parent start 2, offset 3
        // and length 4 give start 5 and end 9.
        return this.parent.getStart() + this.offset + this.length;
    }

    @Override
    public final int getStart() {
        return this.parent.getStart() + this.offset;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against the view's length, not the parent's size, so reading past
        // the window fails here.
        Checks2.checkElementIndex(index, this.length);
        int start = this.offset;
        return this.parent.get(index + start);
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Checks2.checkPositionIndexes(fromIndex, toIndex, this.length);
        int i = this.offset;
        // Cut from the parent with shifted bounds. For example, subList(1, 3) on a view with
        // offset 3 asks the parent for 4 to 6.
        return this.parent.subList(fromIndex + i, i + toIndex);
    }
}
