/*
 * Immutable value object wrapping one float intensity; getValue returns it, and equality, hashing
 * and toString are all based on that single field.
 */
package unnamed;

public final class Temperature implements FilterConfig {
    public final float intensity;

    public Temperature(float intensity) {
        this.intensity = intensity;
    }

    public final float getValue() {
        return this.intensity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Temperature)) {
            return false;
        }
        Temperature temperature = (Temperature) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(this.intensity, temperature.intensity) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    public final String toString() {
        return "Temperature(intensity=" + this.intensity + ")";
    }
}
