/*
 * Serves as a collection view over one of six backing structures, chosen by kind when the view is
 * built, and routes each operation to that structure. Kind 0 views a ListMultimap's key-value
 * entries, 1 an ArrayBacking, 2 and 4 a ListSource, 3 an AbstractMap and 5 a MapView2; for kinds
 * 1, 3 and 5, contains tests values. Clear, remove and the bulk removals act on the backing
 * structure. Operations a kind does not handle fall back to AbstractCollection, which works
 * through iterator() and size().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MapViewCollection extends AbstractCollection {
    /**
     * Its runtime type must match kind, or the casts below throw ClassCastException.
     */
    public final Object data;
    /**
     * Kinds above 5 act like 5 in clear, iterator and size, but reach the inherited code in
     * contains, isEmpty, remove, removeAll and retainAll.
     */
    public final int kind;

    public final void clear() {
        // Clearing the view empties the backing structure itself.
        switch (kind) {
            case 0:
                ((ListMultimap) data).clear();
                return;
            case 1:
                ((ArrayBacking) data).clear();
                return;
            case 2:
                ((ListSource) data).clear();
                return;
            case 3:
                ((AbstractMap) data).clear();
                return;
            case 4:
                ((ListSource) data).clear();
                return;
            default:
                ((MapView2) data).clear();
                return;
        }
    }

    public boolean contains(Object obj) {
        switch (kind) {
            case 0:
                // Only entries can be members; anything else is reported absent without touching
                // the multimap.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                ListMultimap listMultimap = (ListMultimap) data;
                Object key = entry.getKey();
                Object value = entry.getValue();
                // The key's value collection is looked up in asMap: for {a=[1,2]}, a=2 is found
                // and a=3 is not, and an absent key gives null and therefore false.
                Collection collection = (Collection) listMultimap.asMap().get(key);
                return collection != null && collection.contains(value);
            case 1:
                return ((ArrayBacking) data).containsValue(obj);
            case 3:
                return ((AbstractMap) data).containsValue(obj);
            case 5:
                return ((MapView2) data).containsValue(obj);
            // Kinds 2 and 4 test membership by walking iterator(), which takes linear time.
            default:
                return super.contains(obj);
        }
    }

    public boolean isEmpty() {
        switch (kind) {
            case 3:
                return ((AbstractMap) data).isEmpty();
            case 5:
                return ((MapView2) data).isEmpty();
            default:
                // The inherited check compares size() with zero.
                return super.isEmpty();
        }
    }

    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return ((ListMultimap) data).entryIterator();
            case 1:
                ArrayBacking arrayBacking = (ArrayBacking) data;
                return new ArrayIterator(arrayBacking, 0);
            case 2:
                ListSource listSource = (ListSource) data;
                Map s = listSource.delegateOrNull();
                // A non-null delegate map supplies the values directly; otherwise the ListSource
                // is walked through a LazyArrayView.
                Iterator it = s != null ? s.values().iterator() : new LazyArrayView(listSource, 2);
                return it;
            case 3:
                Iterator it2 = ((AbstractMap) this.data).entrySet().iterator();
                return new MapEntryIterator(it2, 1);
            case 4:
                ListSource listSource2 = (ListSource) this.data;
                Map q = listSource2.delegateMapOrNull();
                Iterator it3 = q != null ? q.values().iterator() : new ListElementAdapter(listSource2, 2);
                return it3;
            default:
                Iterator it4 = ((MapView2) this.data).entrySet().iterator();
                return new EntrySetIterator(it4, 1);
        }
    }

    public boolean remove(Object obj) {
        switch (kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                return ((ListMultimap) data).remove(entry.getKey(), entry.getValue());
            case 3:
                AbstractMap abstractMap = (AbstractMap) data;
                // The inherited remove deletes through the iterator. If that iterator refuses with
                // UnsupportedOperationException, the entry set is scanned instead and the key of
                // the first entry whose value matches is removed.
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException e) {
                    Iterator it = abstractMap.entrySet().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Map.Entry entry2 = (Map.Entry) it.next();
                            if (ObjectsUtil.equal(obj, entry2.getValue())) {
                                // Returning right after the map changes means the entry iterator
                                // is never advanced past the modification.
                                abstractMap.remove(entry2.getKey());
                                return true;
                            }
                        } else {
                            return false;
                        }
                    }
                }
            case 5:
                MapView2 mapView2 = (MapView2) data;
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException e2) {
                    Iterator it2 = mapView2.entrySet().iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Map.Entry entry2 = (Map.Entry) it2.next();
                            // Same fallback as kind 3, matching values with
                            // ObjectEquality.equalsNullSafe and removing only the first match.
                            if (ObjectEquality.equalsNullSafe(obj, entry2.getValue())) {
                                mapView2.remove(entry2.getKey());
                                return true;
                            }
                        } else {
                            return false;
                        }
                    }
                }
            default:
                return super.remove(obj);
        }
    }

    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 3:
                AbstractMap abstractMap = (AbstractMap) data;
                try {
                    // A null collection throws NullPointerException here; the catch handles only
                    // UnsupportedOperationException, so that exception escapes.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Fallback: collect the keys of all entries whose value is in the collection,
                    // then drop them through the key set, so every matching entry goes; {x=1, y=2,
                    // z=1} with [1] leaves {y=2}.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) abstractMap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return abstractMap.keySet().removeAll(hashSet);
                }
            case 5:
                MapView2 mapView2 = (MapView2) data;
                try {
                    if (collection != null) {
                        return super.removeAll(collection);
                    }
                    // Throwing null raises NullPointerException, which the catch below does not
                    // handle.
                    throw null;
                } catch (UnsupportedOperationException e2) {
                    HashSet hashSet2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) mapView2.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    // Keys are removed through the KeySetView held in keySource rather than
                    // through the map itself.
                    return ((KeySetView) mapView2.keySource).keys().removeAll(hashSet2);
                }
            default:
                return super.removeAll(collection);
        }
    }

    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 3:
                AbstractMap abstractMap = (AbstractMap) data;
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // The fallback keeps only entries whose value is in the collection: {x=1, y=2}
                    // retaining [1] leaves {x=1}.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) abstractMap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return abstractMap.keySet().retainAll(hashSet);
                }
            case 5:
                MapView2 mapView2 = (MapView2) data;
                try {
                    if (collection != null) {
                        return super.retainAll(collection);
                    }
                    throw null;
                } catch (UnsupportedOperationException e2) {
                    HashSet hashSet2 = new HashSet();
                    for (Map.Entry entry2 : (Set<Map.Entry>) mapView2.entrySet()) {
                        if (collection.contains(entry2.getValue())) {
                            hashSet2.add(entry2.getKey());
                        }
                    }
                    // As in removeAll, the keys are retained through the KeySetView in keySource.
                    return ((KeySetView) mapView2.keySource).keys().retainAll(hashSet2);
                }
            default:
                return super.retainAll(collection);
        }
    }

    public final int size() {
        switch (kind) {
            case 0:
                return ((ListMultimap) this.data).size();
            case 1:
                return ((ArrayBacking) this.data).count;
            case 2:
                return ((ListSource) this.data).size();
            case 3:
                return ((AbstractMap) this.data).size();
            case 4:
                return ((ListSource) this.data).size();
            default:
                // Kind 5 and above count the entries of the MapView2's backing.
                return ((MapView2) this.data).backing.size();
        }
    }

    public MapViewCollection(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * Same effect as the Object constructor; Java picks this overload when the argument's static
     * type is AbstractMap.
     */
    public MapViewCollection(AbstractMap map, int kind) {
        this.kind = kind;
        this.data = map;
    }
}
