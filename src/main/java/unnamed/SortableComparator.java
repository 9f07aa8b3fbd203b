/*
 * Abstract Comparator base; toDescending wraps this comparator in a new ReverseComparator on each
 * call.
 */
package unnamed;

import java.util.Comparator;

public abstract class SortableComparator implements Comparator {
    public SortableComparator() {
    }

    public SortableComparator(int ignored) {
    }

    public SortableComparator toDescending() {
        return new ReverseComparator(this);
    }
}
