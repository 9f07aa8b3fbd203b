/*
 * SortedMap view over a backing sorted map, tied to an owner. Ordering queries go straight to the
 * backing map. Each head, sub or tail range is wrapped in a new view that shares the same owner,
 * so ranges stay this type. The key set is built lazily as a MapBackedSortedSet and cached.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class MapBackedSortedMap extends MapView2 implements SortedMap {
    public SortedSet keySetCache;
    public final MapOwner owner;

    public MapBackedSortedMap(MapOwner current, SortedMap map) {
        super(current, map, 0);
        this.owner = current;
    }

    public SortedSet createKeySet() {
        return new MapBackedSortedSet(this.owner, this.getBackingMap());
    }

    /**
     * Builds the key set on first use and reuses it afterwards. There is no locking, so two
     * threads racing here may each build one, and the last write wins.
     */
    public SortedSet getKeySet() {
        SortedSet set = this.keySetCache;
        SortedSet set2 = set == null ? this.createKeySet() : null;
        if (set2 != null) {
            this.keySetCache = set2;
            return set2;
        } else {
            return set;
        }
    }

    @Override
    public final Comparator comparator() {
        return this.getBackingMap().comparator();
    }

    public SortedMap getBackingMap() {
        // Casts the inherited delegate; a delegate that is not a SortedMap throws
        // ClassCastException.
        return (SortedMap) this.delegate;
    }

    @Override
    public final Object firstKey() {
        return this.getBackingMap().firstKey();
    }

    @Override
    public SortedMap headMap(Object from) {
        SortedMap map = this.getBackingMap().headMap(from);
        return new MapBackedSortedMap(this.owner, map);
    }

    @Override
    public Set keySet() {
        return this.getKeySet();
    }

    @Override
    public final Object lastKey() {
        return this.getBackingMap().lastKey();
    }

    @Override
    public SortedMap subMap(Object from, Object to) {
        SortedMap map = this.getBackingMap().subMap(from, to);
        return new MapBackedSortedMap(this.owner, map);
    }

    @Override
    public SortedMap tailMap(Object from) {
        SortedMap map = this.getBackingMap().tailMap(from);
        return new MapBackedSortedMap(this.owner, map);
    }
}
