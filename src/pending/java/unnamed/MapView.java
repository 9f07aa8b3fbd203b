/*
 * Set view over a ListSource that shows entries when kind is 0 and keys for any other kind. Each
 * operation first checks for a backing Map and, if there is one, delegates to its entrySet or
 * keySet. Otherwise it works on the source's own key, value and hash-table arrays. clear and size
 * behave the same for both kinds, and removals write through to the source.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView extends AbstractSet {

    /**
     * 0 selects the entry view; every other value, not just 1, selects the key view.
     */
    public final int kind;
    public final ListSource map;

    public MapView(ListSource map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    public void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                break;
            default:
                this.map.clear();
        }

    }

    public boolean contains(Object element) {
        ListSource map = this.map;
        switch (this.kind) {
            case 0: {
                Map backing = map.getBackingMap();
                boolean contains;
                if (backing != null) {
                    contains = backing.entrySet().contains(element);
                } else {
                    if (element instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) element;
                        int index = map.indexOf(entry.getKey());
                        // An entry matches only when its key is present and the stored value at
                        // that key's index equals the entry's value under Equality.equal. For
                        // example, with key a mapped to 1, the entry (a, 2) is not contained.
                        if (index != -1 && Equality.equal(map.getValues()[index], entry.getValue())) {
                            return true;
                        }
                    }
                    contains = false;
                }
                return contains;
            }
            default:
                return map.containsKey(element);
        }
    }

    public Iterator iterator() {
        ListSource map = this.map;
        switch (this.kind) {
            case 0: {
                Map backing = map.getBackingMap();
                // Without a backing map, ListElementAdapter walks the source directly; the entry
                // view passes 1 and the key view passes 0.
                return backing != null ? backing.entrySet().iterator() : new ListElementAdapter(map, 1);
            }
            default: {
                Map backing = map.getBackingMap();
                return backing != null ? backing.keySet().iterator() : new ListElementAdapter(map, 0);
            }
        }
    }

    public boolean remove(Object element) {
        boolean removed = true;
        ListSource map = this.map;
        switch (this.kind) {
            case 0: {
                Map backing = map.getBackingMap();
                if (backing != null) {
                    removed = backing.entrySet().remove(element);
                } else {
                    if (element instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) element;
                        // When the source reports needsRebuild, no lookup is made and the removal
                        // returns false.
                        if (!map.needsRebuild()) {
                            int mask = map.getHash();
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            Object table = map.table;
                            Objects.requireNonNull(table);
                            // EntryFinder matches on both key and value, so an entry whose key is
                            // present with a different value is not removed.
                            int index = EntryFinder.find(key, value, mask, table, map.getKeys(), map.getNext(), map.getValues());
                            if (index != -1) {
                                map.removeEntry(index, mask);
                                map.size--;
                                map.modCount += 32;
                                return removed;
                            }
                        }
                    }
                    removed = false;
                }
                return removed;
            }
            default: {
                Map backing = map.getBackingMap();
                if (backing != null) {
                    removed = backing.keySet().remove(element);
                } else if (map.removeKey(element) == ListSource.NOT_FOUND) {
                    removed = false;
                }
                return removed;
            }
        }

    }


    public int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }

}
