/*
 * A value object holding one float intensity. d returns the intensity, and equality, hash and text
 * are all built from it.
 */
package unnamed;

public final class NoseEffect implements aa1 {
    public final float intensity;

    public NoseEffect(float intensity) {
        super();
        this.intensity = intensity;
    }

    @Override
    public final float d() {
        return this.intensity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoseEffect)) {
            return false;
        }
        NoseEffect nose = (NoseEffect) other;
        // Uses Float.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with Float.hashCode.
        int i = Float.compare(this.intensity, nose.intensity);
        if (i != 0) {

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
        return SpacerHelper.formatFloat("Nose(intensity=", ")", this.intensity);
    }
}
