/*
 * Holds one brightness intensity as an immutable filter configuration value, with equality,
 * hashing and text form all derived from that float.
 */
package unnamed;

/**
 * 亮度
 *
 */
public final class Brightness implements FilterConfig {

    public final float intensity;

    public Brightness(float value) {
        intensity = value;
    }

    public float getIntensity() {
        return intensity;
    }

    @Override public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof Brightness)) return false;
        Brightness other = (Brightness) that;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike a
        // plain == test.
        return Float.compare(intensity, other.intensity) == 0;
    }

    @Override public int hashCode() {
        return Float.hashCode(intensity);
    }

    @Override public String toString() {
        return "Brightness(intensity=" + intensity + ")";
    }
}
