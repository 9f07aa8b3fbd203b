package unnamed;

/**
 * A value type wrapping one float, which getValue exposes as its bounded value.
 */
public final class Temperature implements BoundedRange, Item {
    public final float intensity;

    public Temperature(float intensity) {
        this.intensity = intensity;
    }

    @Override // unnamed.BoundedRange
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
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which keeps this
        // consistent with Float.hashCode.
        return Float.compare(this.intensity, temperature.intensity) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    public final String toString() {
        return SpacerHelper.concatFloat("Temperature(intensity=", ")", this.intensity);
    }
}
