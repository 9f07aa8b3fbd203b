/*
 * Walks a map of keys to collections through its entry iterator but yields only keys. Removing
 * through it drops the current entry from the backing map and empties that entry's collection, so
 * anyone still holding the collection sees it cleared.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapKeyIterator implements Iterator {
    public final Iterator backingIterator;
    public Map.Entry lastEntry;

    public MapKeyIterator(MultimapHolder owner, Iterator iterator) {
        this.backingIterator = iterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.backingIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.backingIterator.next();
        this.lastEntry = entry;
        return entry.getKey();
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.lastEntry != null) {
            // Read before removal, after which an entry's contents are unspecified.
            Collection collection = (Collection) this.lastEntry.getValue();
            this.backingIterator.remove();
            collection.size();
            collection.clear();
            this.lastEntry = null;
            return;
        }
        IllegalStateReporter.report("no calls to next() since the last call to remove()");
    }
}
