/*
 * Grain effect settings that pair an intensity with a random seed drawn when the object is built.
 */
package unnamed;

public final class GrainParams implements EffectParams, Item {
    public final float intensity;
    public final float seed;

    public GrainParams(float intensity) {
        // Two instances built with the same intensity are unequal unless their drawn seeds happen
        // to match.
        float seed = RandomSource.DEFAULT.nextFloat();
        this.intensity = intensity;
        this.seed = seed;
    }

    @Override
    public final float getIntensity() {
        return this.intensity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrainParams)) {
            return false;
        }
        GrainParams grainParams = (GrainParams) obj;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, consistent with
        // Float.hashCode below.
        return Float.compare(this.intensity, grainParams.intensity) == 0 && Float.compare(this.seed, grainParams.seed) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.seed) + (Float.hashCode(this.intensity) * 31);
    }

    public final String toString() {
        return "Grain(intensity=" + this.intensity + ", seed=" + this.seed + ")";
    }
}
