/*
 * An HSL action carrying a new saturation. Equality uses Float.compare, so NaN equals NaN and 0.0f
 * differs from -0.0f, consistent with Float.hashCode.
 */
package unnamed;

public final class SaturationChanged implements HslAction {
    public final float value;

    public SaturationChanged(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SaturationChanged && Float.compare(this.value, ((SaturationChanged) other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ChangeSaturation(value=" + this.value + ")";
    }
}
