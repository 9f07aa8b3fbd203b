/*
 * Reports whether a collection is ordered by the given comparator, reading its comparator from a
 * SortedSet or a SortedCollection; any other collection gives false.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

public abstract class ComparatorMatch {
    public static boolean matchesComparator(Comparator primary, Collection other) {
        // The getClass calls make null arguments fail early with NullPointerException.
        primary.getClass();
        other.getClass();
        if (other instanceof SortedSet) {
            Comparator otherComparator = ((SortedSet) other).comparator();
            if (otherComparator == null) {
                // A SortedSet with no comparator uses natural ordering, so it is compared against
                // the shared natural-order comparator.
                otherComparator = ComparatorHolder.naturalOrder;
            }
            return primary.equals(otherComparator);
        }
        if (other instanceof SortedCollection) {
            return primary.equals(((SortedCollection) other).comparator);
        }
        return false;
    }
}
