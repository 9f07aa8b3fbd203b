/*
 * Iterates an oc6 in two phases. It first returns the first c slots of its array b as sc6 entries,
 * then the entries of its map d, whose iterator is created lazily on first use. index counts calls
 * to next and keeps growing past c during the map phase.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator2 implements Iterator {
    public final oc6 owner;

    public boolean canRemove;
    public int index;
    public Iterator mapIterator;

    public MapEntryIterator2(oc6 map) {
        this.owner = map;
        // Starts at -1 so that the first next reads b[0].
        this.index = -1;
    }

    public final Iterator getMapIterator() {
        Iterator it = this.mapIterator;
        if (it == null) {
            this.mapIterator = this.owner.d.entrySet().iterator();
            it = this.mapIterator;
        }
        return it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.index + 1;
        oc6 map = this.owner;
        if (i < map.c) {
            return true;
        }
        if (!map.d.isEmpty()) {
            if (getMapIterator().hasNext()) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        oc6 map = this.owner;
        // Once index reaches c, every further call advances the map iterator, because index never
        // drops back below c on its own.
        return i < map.c ? (sc6) map.b[i] : (Map.Entry) getMapIterator().next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // remove is allowed at most once per next.
        if (this.canRemove) {
            this.canRemove = false;
            int i = oc6.h;
            oc6 map = this.owner;
            map.g();
            int current = this.index;
            if (current < map.c) {
                // Steps index back by one so that the following next revisits position current.
                this.index = current - 1;
                map.e(current);
            } else {
                getMapIterator().remove();
            }
        } else {
            // Calling remove before next, or twice in a row, reports a failure through
            // Checks2.fail.
            Checks2.fail("remove() was called before next()");
        }
    }
}
