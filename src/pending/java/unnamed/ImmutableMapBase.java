/*
 * Provides a base for read-only maps: clear, put, putAll and remove throw
 * UnsupportedOperationException. Subclasses supply get, isPartialView and factories for the entry,
 * key and value views. Each view is built on first request and kept in a transient field, so
 * entrySet, keySet, values, containsValue and hashCode reuse one instance per view. copyOf returns
 * an existing instance where it can and otherwise copies the entries through ImmutableMapBuilder.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMapBase implements Map, Serializable {
    public static final Map.Entry[] EMPTY_ENTRIES = new Map.Entry[0];
    /**
     * The view caches are transient, so they are not serialised; after deserialisation they are
     * null and the getters rebuild them on demand.
     */
    public transient ImmutableSet entrySetCache;
    public transient ImmutableSet keySetCache;
    public transient ImmutableCollection valuesCache;

    public static ImmutableMapBase copyOf(Map map) {
        // A non-sorted ImmutableMapBase that is not a partial view is returned as is; sorted maps
        // and partial views fall through and are copied.
        if ((map instanceof ImmutableMapBase) && !(map instanceof SortedMap)) {
            ImmutableMapBase immutableMapBase = (ImmutableMapBase) map;
            if (!immutableMapBase.isPartialView()) {
                return immutableMapBase;
            }
        }
        Collection collection = (Collection) map.entrySet();
        int size = collection instanceof Collection ? collection.size() : 4;
        // The builder is sized from the entry collection's size before all entries are added.
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(size);
        immutableMapBuilder.putAll(collection);
        return immutableMapBuilder.build(true);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key mapped to null counts as absent here, just as in getOrDefault, because both test
        // get's result against null.
        return get(obj) != null;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return getValuesView().contains(obj);
    }

    @Override
    public Set entrySet() {
        return getEntrySetView();
    }

    @Override
    public final boolean equals(Object obj) {
        return MapHelper.equalsImpl(this, obj);
    }

    @Override
    public abstract Object get(Object obj);

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        Object v2 = get(obj);
        return v2 != null ? v2 : obj2;
    }

    /**
     * Calls createKeySet only while the cache is null and returns the stored set on every later
     * call; the value and entry views follow the same pattern.
     */
    public ImmutableSet getKeySetView() {
        ImmutableSet immutableSet = this.keySetCache;
        if (immutableSet != null) {
            return immutableSet;
        }
        ImmutableSet immutableSetCreateKeySet = createKeySet();
        this.keySetCache = immutableSetCreateKeySet;
        return immutableSetCreateKeySet;
    }

    public ImmutableCollection getValuesView() {
        ImmutableCollection immutableCollection = this.valuesCache;
        if (immutableCollection != null) {
            return immutableCollection;
        }
        ImmutableCollection immutableCollectionCreateValues = createValues();
        this.valuesCache = immutableCollectionCreateValues;
        return immutableCollectionCreateValues;
    }

    public ImmutableSet getEntrySetView() {
        ImmutableSet immutableSet = this.entrySetCache;
        if (immutableSet != null) {
            return immutableSet;
        }
        ImmutableSet immutableSetCreateEntrySet = createEntrySet();
        this.entrySetCache = immutableSetCreateEntrySet;
        return immutableSetCreateEntrySet;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the entry-set view, so it depends only on the entries and matches
        // maps whose entry sets hash alike.
        return SetUtils.hashCodeOf(getEntrySetView());
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    public abstract boolean isPartialView();

    @Override
    public Set keySet() {
        return getKeySetView();
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return MapHelper.toStringImpl(this);
    }

    @Override
    public Collection values() {
        return getValuesView();
    }

    public abstract ImmutableSet createEntrySet();

    public abstract ImmutableSet createKeySet();

    public abstract ImmutableCollection createValues();
}
