package unnamed;

import java.util.Iterator;

/**
 * Internal utilities for iterators
 */
public abstract class IteratorUtils {
    /**
     * Removes every element from an iterator. Does nothing if the iterator is empty.
     */
    public static void drain(Iterator iterator) {
        // Rejects a null iterator up front. The iterator must support remove, or the first removal
        // throws UnsupportedOperationException.
        iterator.getClass();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    /**
     * Consumes mapIterator up to and including the first match. A null obj matches a null element.
     */
    public static boolean containsElement(MapIterator mapIterator, Object obj) {
        Iterator it = mapIterator.delegate;
        if (obj == null) {
            do {
                if (!it.hasNext()) {
                    return false;
                }
            } while (mapIterator.next() != null);
            return true;
        }
        do {
            if (!it.hasNext()) {
                return false;
            }
        } while (!obj.equals(mapIterator.next()));
        return true;
    }
}
