/*
 * Wraps a BackedList's delegate list iterator, calling validateIterator before each operation and
 * telling the owning list when an add turns it from empty to non-empty.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class OwnerListIterator extends AbstractListIterator implements ListIterator {
    public final BackedList owner;

    public OwnerListIterator(BackedList backedList) {
        super(backedList, (byte) 0);
        this.owner = backedList;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        BackedList backedList = this.owner;
        // Emptiness is read before the add, because afterwards the list can no longer be empty and
        // the transition would be missed.
        boolean zIsEmpty = backedList.isEmpty();
        validateIterator();
        ((ListIterator) this.delegateIterator).add(obj);
        if (zIsEmpty) {
            backedList.onBecameNonEmpty();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        validateIterator();
        return ((ListIterator) this.delegateIterator).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        // set replaces an element without changing the size, so no emptiness callback is needed.
        validateIterator();
        ((ListIterator) this.delegateIterator).set(obj);
    }

    public OwnerListIterator(BackedList backedList, int i) {
        // Positions the delegate iterator at index i, so the first next() returns element i; the
        // cast requires the delegate to be a List.
        super(backedList, ((List) backedList.delegate).listIterator(i), (byte) 0);
        this.owner = backedList;
    }
}
