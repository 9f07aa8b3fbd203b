/*
 * Set view backed by an IndexedMap and an EntryList. Iteration and array copying go through the
 * entry list, while membership and size come from the map.
 */
package unnamed;

import java.util.Iterator;

public final class MapEntryCollection extends BaseSet {
    public final transient IndexedMap map;
    public final transient EntryList entries;

    public MapEntryCollection(IndexedMap map, EntryList entries) {
        super(0);
        this.map = map;
        this.entries = entries;
    }

    @Override
    public int copyTo(Object[] target) {
        return this.entries.copyTo(target);
    }

    @Override
    public Iterator iterator() {
        return this.entries.listIterator(0);
    }

    @Override
    public boolean contains(Object key) {
        // Membership is a map lookup, so a key mapped to a null value counts as absent.
        Object value = this.map.get(key);
        return value != null;
    }

    @Override
    public int size() {
        // Size is read straight from the map's entryCount and never from the entry list.
        return this.map.entryCount;
    }
}
