/*
 * Holds a list of reshape entries as a filter setting and reports itself neutral when no entry has
 * a nonzero size. Equality, hashing and the text form depend on the list alone. The min and max
 * accessors always throw, so callers must not ask this config for a range.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class FaceReshape implements ReshapeParams, FilterConfig {
    public final List types;

    public FaceReshape(List types) {
        this.types = types;
    }

    @Override
    public final float getMin() {
        throw new IllegalStateException("Unsupported");
    }

    @Override
    public final float getMax() {
        throw new IllegalStateException("Unsupported");
    }

    @Override
    public final boolean isNeutral() {
        // An empty collection counts as neutral at once, and an iterable with no elements also
        // reaches the final true; each element is cast to CornerSize, so any other element type
        // throws ClassCastException.
        Iterable typeList = this.types;
        if (!(typeList instanceof Collection) || !((Collection) typeList).isEmpty()) {
            for (Object element : typeList) {
                // Float comparison treats -0.0f as equal to 0.0f, so such an entry still counts as
                // neutral.
                if (!(((CornerSize) element).getSize() == 0.0f)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FaceReshape)) {
            return false;
        }
        if (!java.util.Objects.equals(this.types, ((FaceReshape) object).types)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.types.hashCode();
    }

    @Override
    public final String toString() {
        return "FaceReshape(types=" + this.types + ")";
    }
}
