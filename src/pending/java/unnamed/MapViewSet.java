/*
 * Read-only Set view whose id selects the mode. Id 0 presents a CompactMap's entries through an
 * EntryList that is built on first use and cached. Any other id sends iteration, size and array
 * copying to the backing object, cast to BackingList, and answers contains with a map lookup.
 * equals follows the Set contract (same size and containsAll), and hashCode sums the element
 * hashes.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapViewSet extends ImmutableCollectionBase implements Set {
    /**
     * Created on first use in entry mode and shared by copyIntoArray and iterator; it is
     * transient, so Java serialization leaves it out.
     */
    public transient CompactList cachedList;
    public final int id;
    public final transient CompactMap map;
    public final transient Serializable backing;

    public MapViewSet(CompactMap map, Serializable serializable, int i) {
        super(2);
        this.id = i;
        this.map = map;
        this.backing = serializable;
    }

    @Override // unnamed.ImmutableCollectionBase
    public final int copyIntoArray(Object[] objArr) {
        switch (this.id) {
            case 0:
                CompactList list = this.cachedList;
                // Builds the entry list on the first call from either method and caches it for
                // later calls.
                if (list == null) {
                    list = new EntryList(this);
                    this.cachedList = list;
                }
                return list.copyIntoArray(objArr);
            default:
                // Non-entry modes cast backing to BackingList, so a backing object of any other
                // type throws ClassCastException here.
                return ((BackingList) this.backing).copyIntoArray(objArr);
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        switch (this.id) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Object value = entry.getValue();
                // An entry matches only when its value is non-null and equals the map's value for
                // its key, so an entry with a null value never matches.
                if (value == null || !value.equals(this.map.get(key))) {
                    return false;
                }
                return true;
            default:
                // In key mode an object is a member when the map returns a non-null value for it.
                return this.map.get(obj) != null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // The size check avoids a scan when sizes differ, and a NullPointerException or
                // ClassCastException from containsAll counts as not equal.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Null elements add 0, and the int sum may wrap on overflow, which matches how
            // Set.hashCode is defined.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    @Override // unnamed.ImmutableCollectionBase, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.id) {
            case 0:
                CompactList list = this.cachedList;
                if (list == null) {
                    list = new EntryList(this);
                    this.cachedList = list;
                }
                return list.listIterator(0);
            default:
                return ((BackingList) this.backing).listIterator(0);
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        switch (this.id) {
            case 0:
                return this.map.size();
            default:
                return ((BackingList) this.backing).size();
        }
    }
}
