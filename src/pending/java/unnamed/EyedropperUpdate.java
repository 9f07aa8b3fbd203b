/*
 * Immutable event pairing a packed long color with an isNew flag. Equality compares colors through
 * Color.equals_impl0 and compares the flags directly.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class EyedropperUpdate implements ColorChange {
    public final long color;
    public final boolean isNew;

    public EyedropperUpdate(long color, boolean isNew) {
        this.color = color;
        this.isNew = isNew;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EyedropperUpdate)) {
            return false;
        }
        EyedropperUpdate eyedropperUpdate = (EyedropperUpdate) obj;
        return Color.equals_impl0(this.color, eyedropperUpdate.color) && this.isNew == eyedropperUpdate.isNew;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the color hash plus the flag hash. Boolean.hashCode gives 1231 for true
        // and 1237 for false, so a true flag adds 1231.
        return Boolean.hashCode(this.isNew) + (Color.hashCode_impl(this.color) * 31);
    }

    @Override
    public final String toString() {
        return "EyedropperUpdate(color=" + Color.toString_impl(this.color) + ", isNew=" + this.isNew + ')';
    }
}
