package unnamed;

import java.util.Map;

/**
 * A {@link Map.Entry} implementation backed by a {@link ListSource}.
 * The entry remembers the index of its key in the map's arrays.
 */
public final class IndexedMapEntry extends AbstractEntry {

    /** Map that owns this entry. */
    public final ListSource map;
    /** Key of this entry. */
    public final Object key;
    /** Last known position of the key in the map's arrays, or -1. */
    public int index;

    /**创建具有指定地图和初始索引的新条目。*/
    public IndexedMapEntry(ListSource map, int index) {
        // Entry flags passed to AbstractEntry; the key is read once and never changes, while index
        // may go stale.
        super(false, 1);
        this.map = map;
        key = map.getKeys()[index];
        this.index = index;
    }

    /**确保 {@link #index} 指向此条目键的当前位置。*/
    public final void refreshIndex() {
        // The cached index is stale when unset, past the current size, or pointing at another key
        // after the arrays shifted; only then is indexOf paid for.
        if (index == -1 || index >= map.size() || !EqualityUtils.equalsNullSafe(key, map.getKeys()[index])) {
            // Cached index is stale, lookup again
            index = map.indexOf(key);
        }
    }

    @Override public Object getKey() {
        return key;
    }

    @Override public Object getValue() {
        Map<Object,Object> m = map.getBackingMap();
        // Once a backing Map exists, the arrays are bypassed and the key is looked up there.
        if (m != null) {
            return m.get(key);
        } else {
            refreshIndex();
            return index == -1 ? null : map.getValues()[index];
        }
    }

    @Override public Object setValue(Object value) {
        Map<Object,Object> m = map.getBackingMap();
        if (m != null) {
            return m.put(key, value);
        } else {
            refreshIndex();
            // The key is no longer present, so it is inserted again through put and no previous
            // value is reported.
            if (index == -1) {
                map.put(key, value);
                return null;
            }
            Object oldValue = map.getValues()[index];
            map.getValues()[index] = value;
            return oldValue;
        }
    }
}
