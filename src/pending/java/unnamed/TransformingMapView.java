/*
 * A Map view with two modes, chosen by the constructor. Kind 0 wraps a Map and an
 * EntryTransformer: keys, size, containsKey and clear go straight to the wrapped map, while values
 * pass through the transformer each time get, remove or iteration reaches them. Kind 1 answers
 * lookups from the hash-keyed nodes of a MapSource and iterates a separate collection.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class TransformingMapView extends AbstractMap {
    public final Object source;
    public final Object transform;
    public final int kind;

    /**
     * getClass() makes a null map throw NullPointerException here rather than on first use.
     */
    public TransformingMapView(Map map, EntryTransformer transformer) {
        this.kind = 0;
        map.getClass();
        this.source = map;
        this.transform = transformer;
    }

    /**
     * In kind 1 the fields swap roles: transform holds the MapSource used for lookups and size,
     * and source holds the collection that is iterated.
     */
    public TransformingMapView(MapSource mapSource, Collection collection) {
        this.kind = 1;
        this.transform = mapSource;
        this.source = collection;
    }

    /**
     * Hands a fresh iterator to IteratorSupport.clear; kind 1's clear goes through here.
     */
    public final void drain() {
        IteratorSupport.clear(createIterator());
    }

    /**
     * Kind 0 wraps the map's entry iterator so each entry is transformed as it is reached. Kind 1
     * returns the collection's own iterator unchanged.
     */
    public final Iterator createIterator() {
        switch (this.kind) {
            case 0:
                return new TransformedIterator(((Map) this.source).entrySet().iterator(),
                        new MapEntryTransform((EntryTransformer) this.transform, 1));
            default:
                return ((Iterable) this.source).iterator();
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 0:
                ((Map) this.source).clear();
                break;
            default:
                drain();
                break;
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Map) this.source).containsKey(obj);
            default:
                // Kind 1 treats a key whose lookup yields null as absent.
                return get(obj) != null;
        }
    }

    @Override
    public final Set entrySet() {
        return new EntrySetView(this, 1);
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = (Map) this.source;
                Object objResolve = map.get(obj);
                // The containsKey check keeps a key mapped to null apart from a missing key. A
                // present null is still passed through the transformer, while a missing key
                // returns null without calling it.
                return (objResolve != null || map.containsKey(obj)) ? ((EntryTransformer) this.transform).transform(obj, objResolve) : null;
            default:
                if (obj instanceof MapKey) {
                    MapKey mapKey = (MapKey) obj;
                    // Nodes are found by the key's hash field, and the found node's key must also
                    // equal the argument, so two keys that share a hash do not match each other.
                    // Keys that are not MapKey always give null.
                    MapNode mapNode = (MapNode) ((MapSource) this.transform).nodes.get(mapKey.hash);
                    if (mapNode != null && mapNode.key.equals(mapKey)) {
                        return mapNode.value;
                    }
                }
                return null;
        }
    }

    @Override
    public Set keySet() {
        switch (this.kind) {
            case 0:
                return ((Map) this.source).keySet();
            default:
                // Kind 1 here, and in remove and values, falls back to AbstractMap's defaults,
                // which work through entrySet.
                return super.keySet();
        }
    }

    @Override
    public Object remove(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = (Map) this.source;
                // The removed value is transformed as well, so the caller sees it as get would
                // have returned it. A missing key returns null without changing the map.
                return map.containsKey(obj) ? ((EntryTransformer) this.transform).transform(obj, map.remove(obj)) : null;
            default:
                return super.remove(obj);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((Map) this.source).size();
            default:
                // Size counts the MapSource's nodes, not the iterated collection.
                return ((MapSource) this.transform).nodes.size();
        }
    }

    @Override
    public Collection values() {
        switch (this.kind) {
            case 0:
                return new MapViewCollection(this, 3);
            default:
                return super.values();
        }
    }
}
