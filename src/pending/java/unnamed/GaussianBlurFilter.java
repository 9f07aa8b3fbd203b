/*
 * Blur filter item holding a single intensity value, which it reports as its intensity and uses
 * for equality, hash code and text.
 */
package unnamed;

public final class GaussianBlurFilter implements IntensityFilter, Item {
    public final float intensity;

    public GaussianBlurFilter(float value) {
        this.intensity = value;
    }

    @Override
    public final float getIntensity() {
        return this.intensity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof GaussianBlurFilter)) {
            return false;
        }

        GaussianBlurFilter gaussianBlurFilter = (GaussianBlurFilter) obj;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode, so equal filters always get equal hashes.
        return Float.compare(this.intensity, gaussianBlurFilter.intensity) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    public final String toString() {
        return SpacerHelper.join("GaussianBlur(intensity=", ")", this.intensity);
    }
}
