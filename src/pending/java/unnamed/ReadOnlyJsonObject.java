/*
 * Wraps a Map as a read-only map. Lookups, size, views, equality and hashing are passed to the
 * wrapped map, and each mutating method declared on Map throws UnsupportedOperationException.
 * containsKey and get accept only String keys and containsValue accepts only ConfigHolder2 values,
 * returning false or null for anything else without consulting the map. Serialization goes through
 * ReadOnlyJsonObjectSerializer via the annotation.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

@SerializeWith(with = ReadOnlyJsonObjectSerializer.class)
public final class ReadOnlyJsonObject extends ConfigHolder2 implements Map, MutableMapLike {
    public static final SerializerHolder2 Companion = new SerializerHolder2();
    /**
     * Held by reference, not copied, so reads see any change made to this map through another
     * reference.
     */
    public final Map map;

    public ReadOnlyJsonObject(Map map) {
        this.map = map;
    }

    /**
     * Like every other mutator in this class, it throws immediately, whatever the arguments.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object key, Function mappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object key) {
        // A non-String key such as 1 gives false without a lookup.
        if (!(key instanceof String)) {
            return false;
        }
        String str = (String) key;
        return this.map.containsKey(str);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Only ConfigHolder2 values can match; for example, containsValue("x") returns false.
        if (!(value instanceof ConfigHolder2)) {
            return false;
        }
        ConfigHolder2 jsonEntity = (ConfigHolder2) value;
        return this.map.containsValue(jsonEntity);
    }

    @Override
    public final Set entrySet() {
        // Returns the wrapped map's own view, as are keySet and values below.
        return this.map.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the wrapped map, not this wrapper, with obj through
        // SafeComparisons.objectsEqual; hashCode uses the wrapped map's hash to match.
        return SafeComparisons.objectsEqual(this.map, obj);
    }

    @Override
    public final Object get(Object key) {
        // A non-String key returns null, the same result as a missing key.
        if (!(key instanceof String)) {
            return null;
        }
        String str = (String) key;
        return this.map.get(str);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.map.keySet();
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        // Entries are joined with "," between "{" and "}", and SwitchingFunction1(7) renders each
        // entry.
        return CollectionUtils.joinToString(this.map.entrySet(), ",", "{", "}", 0,
                new SwitchingFunction1(7), 24);
    }

    @Override
    public final Collection values() {
        return this.map.values();
    }
}
