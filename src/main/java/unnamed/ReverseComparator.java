/*
 * Reverses the order of a wrapped comparator by swapping the arguments it passes on. Reversing
 * again returns the wrapped comparator itself instead of nesting a second wrapper. Equality and
 * hashing follow the wrapped comparator, so reversals of equal comparators are equal.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator extends SortableComparator implements Serializable {
    public final SortableComparator comparator;

    public ReverseComparator(SortableComparator comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public SortableComparator toDescending() {
        return this.comparator;
    }

    @Override
    public int compare(Object left, Object right) {
        // Swapping the arguments flips the sign: if the inner comparator returns a negative value
        // for (1, 2), compare(1, 2) here returns the inner compare(2, 1), which is positive.
        return this.comparator.compare(right, left);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ReverseComparator) {
            ReverseComparator that = (ReverseComparator) other;
            return this.comparator.equals(that.comparator);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal wrapped comparators still give equal hashes, and the negation differs from the
        // wrapped hash except when that hash is 0 or Integer.MIN_VALUE.
        return -this.comparator.hashCode();
    }

    @Override
    public java.lang.String toString() {
        return this.comparator + ".reverse()";
    }
}
