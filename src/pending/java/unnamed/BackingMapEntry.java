/*
 * Presents one slot of an ExtraMap, chosen by index, as a Map.Entry that reads the map's parallel
 * keysArray and valuesArray. The map's modCount is copied at construction, and getKey, getValue
 * and setValue each compare it first, throwing ConcurrentModificationException once the map has
 * changed. equals, hashCode and toString go through those getters, so a stale entry throws there
 * as well.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, MutableEntryMarker {
    public final ExtraMap map;
    public final int index;
    public final int expectedModCount;

    public BackingMapEntry(ExtraMap map, int index) {
        this.map = map;
        this.index = index;
        // Snapshot that checkModCount compares against; the entry is only usable while the map's
        // count still equals it.
        this.expectedModCount = map.modCount;
    }

    public final void checkModCount() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }

        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
        return SafeComparisons.objectsEqual(entry.getKey(), getKey()) &&
               SafeComparisons.objectsEqual(entry.getValue(), getValue());
    }

    @Override
    public Object getKey() {
        checkModCount();
        return map.keysArray[index];
    }

    @Override
    public Object getValue() {
        checkModCount();
        return map.valuesArray[index];
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        int keyHash = (key != null) ? key.hashCode() : 0;
        int valueHash = (value != null) ? value.hashCode() : 0;
        // Follows the Map.Entry hash rule, with null counting as 0; a null key with value "a"
        // hashes to "a".hashCode().
        return keyHash ^ valueHash;
    }

    @Override
    public Object setValue(Object newValue) {
        checkModCount();
        map.checkIsMutable();

        // The values array is allocated lazily, sized like the keys array.
        Object[] values = map.valuesArray;
        if (values == null) {
            int length = map.keysArray.length;
            if (length < 0) {
                ErrorLog.fail("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            map.valuesArray = values;
        }

        // Returns the replaced value, which is null when the values array was just allocated.
        Object oldValue = values[index];
        values[index] = newValue;
        return oldValue;
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
