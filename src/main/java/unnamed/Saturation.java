/*
 * Immutable filter setting that carries one float intensity, which getValue returns, with equality
 * and hashing based on that value.
 */
package unnamed;

public final class Saturation implements FilterConfig {

    public final float intensity;

    public Saturation(float intensity) {
        this.intensity = intensity;
    }

    public float getValue() {
        return intensity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Saturation))
            return false;
        Saturation saturation = (Saturation) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(intensity, saturation.intensity) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(intensity);
    }

    @Override
    public String toString() {
        return "Saturation(intensity=" + intensity + ")";
    }
}
