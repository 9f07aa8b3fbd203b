/*
 * Mutable set that stores its elements as the keys of an ExtraMap and forwards each operation to
 * that map. Removals and bulk additions call checkIsMutable on the map before changing anything.
 * EMPTY wraps the shared ExtraMap.EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapBackedSet extends MutableSetBase implements Serializable {
    public static final MapBackedSet EMPTY;
    public final ExtraMap backingMap;

    public MapBackedSet() {
        this(new ExtraMap());
    }

    static {
        EMPTY = new MapBackedSet(ExtraMap.EMPTY);
    }

    @Override
    public final boolean add(Object element) {
        // add is true only when addKey returns a non-negative result; a negative result means
        // nothing was added.
        return this.backingMap.addKey(element) >= 0;
    }

    @Override
    public final boolean addAll(Collection c) {
        // Checking first makes the call fail on a read-only map even when c is empty, where the
        // inherited loop would never reach add.
        this.backingMap.checkIsMutable();
        return super.addAll(c);
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return backingMap.containsKey(element);
    }

    @Override
    public final int getSize() {
        // Size is read from the map's length field, not counted by walking entries.
        return backingMap.length;
    }

    @Override
    public final boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new CollectionIterator(backingMap, 1);
    }

    @Override
    public final boolean remove(Object element) {
        backingMap.checkIsMutable();
        // findKey returns a negative value when the element is absent, so remove leaves the map
        // unchanged and returns false.
        int index = backingMap.findKey(element);
        if (index >= 0) {
            backingMap.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection c) {
        this.backingMap.checkIsMutable();
        return super.removeAll(c);
    }

    @Override
    public final boolean retainAll(Collection c) {
        this.backingMap.checkIsMutable();
        return super.retainAll(c);
    }

    public MapBackedSet(ExtraMap backingMap) {
        super(0);
        this.backingMap = backingMap;
    }
}
