/*
 * Static helpers over Iterables and Lists: a first-match test, a filtered view, first-or-default
 * and last-element lookups, and an in-place removal over a range. Each works on the caller's
 * Iterable or List directly and keeps no state between calls.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class IterableUtils {
    /**
     * Stops at the first element the predicate accepts. The index only separates found from not
     * found, so an empty Iterable returns false.
     */
    public static boolean any(Iterable from, Predicate3 predicate) {
        Iterator iterator = from.iterator();
        int iIndexOf = -1;
        for (int i = 0; iterator.hasNext(); i++) {
            if (predicate.apply(iterator.next())) {
                iIndexOf = i;
                break;
            }
        }
        return iIndexOf != -1;
    }

    public static FilteredCollection filter(Collection unfiltered, Predicate3 predicate) {
        // getClass() on a null collection throws NullPointerException, so a null source fails here
        // rather than inside the view.
        unfiltered.getClass();
        return new FilteredCollection(unfiltered, predicate, 0);
    }

    /**
     * Consumes at most one element from a fresh iterator. An empty Iterable yields defaultValue,
     * which may itself be null.
     */
    public static Object firstOrDefault(Iterable iterable, Object defaultValue) {
        Iterator it = iterable.iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return defaultValue;
    }

    public static Object last(Iterable iterable) {
        Object obj;
        // Lists take an indexed path through Helpers.elementFromEnd(1, list). An empty list calls
        // Assertions.fail() and yields null if that call returns.
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                Assertions.fail();
                obj = null;
            }
            else {
                obj = Helpers.elementFromEnd(1, list);
            }
            return obj;
        }
        // Other Iterables are walked to the end. For an empty one, the first it.next() throws
        // NoSuchElementException under the Iterator contract.
        Iterator it = iterable.iterator();
        do {
            Object next = it.next();
            if (!it.hasNext()) {
                return next;
            }
        }
        while (true);
    }

    /**
     * Works in two passes. The first pass, from the end down to i2 + 1, removes elements the
     * predicate accepts. The second removes every index from i2 - 1 down to i, and element i2 is
     * never touched. Both loops run backward so removals don't shift indices still to visit.
     * Example: [a, b, c, d, e, f] with i = 1, i2 = 3 and a predicate matching only f leaves [a, d,
     * e].
     */
    public static void removeMatchingInRange(List list, Predicate3 predicate, int i, int i2) {
        for (int size = list.size() - 1; size > i2; size--) {
            if (predicate.apply(list.get(size))) {
                list.remove(size);
            }
        }
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            list.remove(i3);
        }
    }
}
