/*
 * Wraps any Comparator so it can be used where a Serializable SortableComparator is required.
 * Comparing, equality, hashing and toString all go to the wrapped comparator, so two wrappers are
 * equal exactly when their comparators are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class SerializableComparator
extends SortableComparator
implements Serializable {
    public final Comparator comparator;

    public SerializableComparator(Comparator comparator) {
        super(0);
        // Calling getClass throws NullPointerException for a null comparator, so construction
        // fails at once rather than on the first compare.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object object, Object object2) {
        return this.comparator.compare(object, object2);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof SerializableComparator) {
            SerializableComparator other = (SerializableComparator)object;
            return this.comparator.equals(other.comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
