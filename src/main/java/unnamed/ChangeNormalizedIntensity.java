/*
 * Immutable IntensityChange carrying one float, which is the only input to equality, hashing and
 * text.
 */
package unnamed;

public final class ChangeNormalizedIntensity implements IntensityChange {
    public final float normalizedIntensity;

    public ChangeNormalizedIntensity(float normalizedIntensity) {
        super();
        this.normalizedIntensity = normalizedIntensity;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ChangeNormalizedIntensity)) {
            return false;
        }
        final ChangeNormalizedIntensity temp = (ChangeNormalizedIntensity) that;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // keeps equals consistent with Float.hashCode below.
        if (Float.compare(this.normalizedIntensity, temp.normalizedIntensity) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.normalizedIntensity);
    }

    @Override
    public final String toString() {
        return "ChangeNormalizedIntensity(normalizedIntensity=" + this.normalizedIntensity + ")";
    }

}
