/*
 * Carries a new lightness slider value from HslUiState.onLightnessChange to the action handler;
 * equality uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class LightnessChanged implements HslAction {
    public final float value;

    public LightnessChanged(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LightnessChanged && Float.compare(this.value, ((LightnessChanged) other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ChangeLightness(value=" + this.value + ")";
    }
}
