/*
 * Immutable face feature holding one float intensity, which it reports as its size and uses for
 * equality, hashing and its text form.
 */
package unnamed;

public final class MouthIntensity implements FaceFeature {
    public final float intensity;

    public MouthIntensity(float intensity) {
        this.intensity = intensity;
    }

    @Override
    public float getSize() {
        return this.intensity;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof MouthIntensity)) {
            result = false;
        } else {
            MouthIntensity that = (MouthIntensity)other;
            // Uses Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
            // This keeps equals consistent with Float.hashCode.
            result = Float.compare(this.intensity, that.intensity) == 0;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.intensity);
    }

    @Override
    public String toString() {
        return ToStringHelper.withFloat("Mouth(intensity=", ")", this.intensity);
    }
}
