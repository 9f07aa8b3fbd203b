/*
 * A key-set view over a multimap's map from each key to its value collection. Queries, equality
 * and hashing are delegated to backingMap and its key set. Removing a key also empties that key's
 * collection and lowers the multimap's totalSize by the number of values removed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySetView extends ModalAbstractSet {
    public final Map backingMap;
    public final ArrayBacking multimap;

    public MultimapKeySetView(final ArrayBacking multimap, final Map map) {
        super(0);
        this.multimap = multimap;
        // getClass() throws NullPointerException for a null map before it is stored.
        map.getClass();
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        // Clears by draining this view's own iterator rather than calling clear on backingMap.
        IteratorUtils.drain(this.iterator());
    }

    @Override
    public final boolean contains(final Object o) {
        return this.backingMap.containsKey(o);
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        return this.backingMap.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || this.backingMap.keySet().equals(o);
    }

    @Override
    public final int hashCode() {
        return this.backingMap.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new AbstractListIterator(this, this.backingMap.entrySet().iterator());
    }

    @Override
    public final boolean remove(final Object o) {
        // A key with 3 values lowers totalSize by 3 and returns true. A missing key, or one whose
        // collection is empty, returns false.
        final Collection collection = (Collection) this.backingMap.remove(o);
        int n;
        if (collection != null) {
            n = collection.size();
            collection.clear();
            this.multimap.totalSize -= n;
        }
        else {
            n = 0;
        }
        return n > 0;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
