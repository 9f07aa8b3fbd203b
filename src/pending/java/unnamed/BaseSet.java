/*
 * Gives a set the standard Set equality and hash rules, on top of AbstractCollection2's storage.
 */
package unnamed;

import java.util.Set;

public abstract class BaseSet extends AbstractCollection2 implements Set {
    public transient CachedView view;
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set other = (Set) object;
        try {
            // With equal sizes, containsAll is enough to show both sets hold the same elements.
            return this.size() == other.size() && this.containsAll(other);
        }
        catch (NullPointerException | ClassCastException colE) {
            // If either set refuses the other's elements, the sets are treated as unequal.
            return false;
        }
    }

    public final int hashCode() {
        int hashCode = 0;
        for (Object o : this) {
            // Adds up the element hashes, counting null as 0. The sum does not depend on order and
            // wraps on overflow.
            hashCode += o != null ? o.hashCode() : 0;
        }
        return hashCode;
    }

    public BaseSet(int elementCount) {
        super(elementCount);
    }
}
