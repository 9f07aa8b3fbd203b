/*
 * Immutable value that pairs a Background with a float intensity and exposes it as a FilterEffect;
 * equality, hashing and toString all use both fields.
 */
package unnamed;

public final class LutFilter implements FilterEffect {
    public final Background content;
    public final float intensity;

    public LutFilter(Background content, float strength) {
        this.content = content;
        this.intensity = strength;
    }

    @Override
    public final float getIntensity() {
        return this.intensity;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the content hash plus the intensity hash, built from the same two
        // fields that equals compares.
        return Float.hashCode(this.intensity) + (this.content.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Lut(content=" + this.content + ", intensity=" + this.intensity + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LutFilter)) {
            return false;
        }
        LutFilter lutFilter = (LutFilter) other;
        // Float.compare is used instead of ==, so two NaN intensities count as equal and 0.0
        // differs from -0.0, which agrees with Float.hashCode.
        if (!this.content.equals(lutFilter.content) || Float.compare(this.intensity, lutFilter.intensity) != 0) {
            return false;
        }
        return true;
    }
}
