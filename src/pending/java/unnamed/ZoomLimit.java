/*
 * An immutable value that pairs a zoom factor with an OverzoomEffect, with equality, hashing and
 * text form based on both fields.
 */
package unnamed;

public final class ZoomLimit {
    public final float factor;
    public final OverzoomEffect overzoomEffect;

    public ZoomLimit(final float factor, final OverzoomEffect overzoomEffect) {
        super();
        this.factor = factor;
        this.overzoomEffect = overzoomEffect;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ZoomLimit) {
            final ZoomLimit zoomLimit = (ZoomLimit)o;
            // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
            // Float.hashCode.
            return Float.compare(this.factor, zoomLimit.factor) == 0 && this.overzoomEffect == zoomLimit.overzoomEffect;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // overzoomEffect must not be null, or hashCode throws NullPointerException.
        return this.overzoomEffect.hashCode() + Float.valueOf(this.factor).hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ZoomLimit(factor=" + this.factor + ", overzoomEffect=" + this.overzoomEffect + ')';
    }
}
