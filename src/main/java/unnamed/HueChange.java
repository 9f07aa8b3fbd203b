/*
 * Value-typed HSL action carrying a new hue as a float.
 */
package unnamed;

public final class HueChange implements HslAction {
    public final float value;

    public HueChange(float value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HueChange)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which keeps it
        // consistent with Float.hashCode.
        return Float.compare(this.value, ((HueChange) obj).value) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        float value = this.value;
        return "ChangeHue(value=" + value + ")";
    }
}
