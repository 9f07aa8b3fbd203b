/*
 * Immutable ChangeAction carrying a single float intensity, which alone drives equality, hashing
 * and text.
 */
package unnamed;

public final class ChangeIntensity implements ChangeAction {
    public final float intensity;

    public ChangeIntensity(float intensity) {
        super();
        this.intensity = intensity;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ChangeIntensity)) {
            return false;
        }
        final ChangeIntensity temp = (ChangeIntensity) that;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches
        // Float.hashCode.
        if (Float.compare(this.intensity, temp.intensity) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    @Override
    public final String toString() {
        return SpacerHelper.wrapFloat("ChangeIntensity(intensity=", ")", this.intensity);
    }

}
