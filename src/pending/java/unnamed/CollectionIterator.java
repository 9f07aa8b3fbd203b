/*
 * Walks the occupied slots of a yt2 in index order, yielding xt2 entry objects, keys from array b,
 * or values from array c depending on kind. Slots whose d value is negative are skipped, and g
 * bounds the scan. The counter i is snapshotted at construction and rechecked by next and remove.
 * remove deletes the last returned slot through the map's own i method and then resyncs the
 * snapshot, so only removals made through this iterator are tolerated.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator implements Iterator, xi2 {
    /**
     * 0 yields entries, 1 yields keys, and any other value yields values; hasNext behaves the same
     * for all three.
     */
    public final int kind;
    public final yt2 map;
    public int index;
    /**
     * -1 means no element is available for removal, either before the first next or right after a
     * remove.
     */
    public int lastIndex;
    public int expectedModCount;

    public CollectionIterator(yt2 map, int kind) {
        this.kind = kind;
        this.map = map;
        this.lastIndex = -1;
        this.expectedModCount = map.i;
        // Called here so that index starts on the first occupied slot; without it, hasNext could
        // report true for a leading empty slot.
        skipRemoved();
    }

    public final void checkForComodification() {
        if (this.map.i != this.expectedModCount) {
            Assertions.throwConcurrentModification();
        }
    }

    // Advances the index past slots that hold no entry.
    public final void skipRemoved() {
        while (true) {
            int current = this.index;
            yt2 map = this.map;
            // Stops at the first slot with a non-negative d value or at g. For example, with d =
            // [-1, -1, 3] and g = 3, index moves from 0 to 2.
            if (current >= map.g || map.d[current] >= 0) {
                return;
            } else {
                this.index = current + 1;
            }
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.index < this.map.g) {
                    return true;
                }
                return false;
            case 1:
                if (this.index < this.map.g) {
                    return true;
                }
                return false;
            default:
                if (this.index < this.map.g) {
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        yt2 map = this.map;
        switch (this.kind) {
            case 0:
                checkForComodification();
                int current = this.index;
                Object entry = null;
                if (current < map.g) {
                    this.index = current + 1;
                    this.lastIndex = current;
                    entry = new xt2(map, current);
                    skipRemoved();
                } else {
                    Assertions.throwNoSuchElement();
                }
                return entry;
            case 1:
                checkForComodification();
                int current2 = this.index;
                Object key = null;
                if (current2 < map.g) {
                    this.index = current2 + 1;
                    this.lastIndex = current2;
                    key = map.b[current2];
                    skipRemoved();
                } else {
                    Assertions.throwNoSuchElement();
                }
                return key;
            default:
                checkForComodification();
                int current3 = this.index;
                Object value = null;
                if (current3 < map.g) {
                    this.index = current3 + 1;
                    this.lastIndex = current3;
                    value = map.c[current3];
                    skipRemoved();
                } else {
                    Assertions.throwNoSuchElement();
                }
                return value;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        checkForComodification();
        if (this.lastIndex != -1) {
            yt2 map = this.map;
            map.c();
            map.i(this.lastIndex);
            this.lastIndex = -1;
            // The counter is reread after the removal so that this iterator's own change is not
            // taken as a concurrent one.
            this.expectedModCount = map.i;
            return;
        }
        IllegalStateReporter.report("Call next() before removing element from the iterator.");
    }
}
