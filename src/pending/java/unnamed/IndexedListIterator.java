/*
 * Read-only ListIterator over a CompactList that moves a cursor between 0 and a size captured at
 * construction. next reads at the cursor and then advances; previous steps back and then reads.
 * add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends ImmutableIterator implements ListIterator {
    public final int size;
    public int cursor;
    public final CompactList list;

    public IndexedListIterator(CompactList source, int i) {
        super(4);
        // The size is read once, and hasNext compares the cursor with this snapshot, not with the
        // list's current size.
        size = source.size();
        // The cursor may start anywhere from 0 to size inclusive; size starts the iterator at the
        // end, ready for previous.
        if (i < 0 || i > size) {
            Assertions.throwIndexOutOfBounds(IndexMessages.badPositionIndex(i, size, "index"));
            // If throwIndexOutOfBounds returned, throw null would raise a NullPointerException, so
            // a bad index never yields an iterator.
            throw null;
        }
        cursor = i;
        list = source;
    }

    public final Object elementAt(int i) {
        return list.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return cursor;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Post-increment: with the cursor at 2 this returns element 2 and leaves the cursor at
            // 3.
            return elementAt(cursor++);
        }
        Assertions.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: with the cursor at 3 this moves it to 2 and returns element 2, so a
            // next after a previous returns the same element again.
            return elementAt(--cursor);
        }
        Assertions.throwNoSuchElement();
        return null;
    }
}
