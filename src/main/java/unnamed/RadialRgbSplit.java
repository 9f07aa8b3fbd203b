package unnamed;

/**
 * 径向 RGB 分割效果
 *
 */
public final class RadialRgbSplit implements FilterConfig {

    public final float intensity;

    public RadialRgbSplit(float intensity) {
        this.intensity = intensity;
    }

    /**
     * Returns the intensity of the radial RGB split effect.
     *
     * @return the intensity value
     */
    public float getValue() {
        return intensity;
    }

    @Override public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof RadialRgbSplit)) return false;
        RadialRgbSplit other = (RadialRgbSplit) that;
        // Float.compare, not ==, so NaN intensities compare equal and 0.0f differs from -0.0f,
        // keeping equals consistent with Float.hashCode.
        return Float.compare(intensity, other.intensity) == 0;
    }

    @Override public int hashCode() {
        return Float.hashCode(intensity);
    }

    @Override public String toString() {
        return "RadialRgbSplit(intensity=" + intensity + ")";
    }
}
