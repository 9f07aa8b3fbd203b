/*
 * ChangeSpec value holding two floats, with equality, hashing and text all based on both fields.
 */
package unnamed;

public final class ColorChange2 implements ChangeSpec {
    public final float bg;
    public final float fg;

    public ColorChange2(float bg, float fg) {
        this.bg = bg;
        this.fg = fg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorChange2)) {
            return false;
        } else {
            ColorChange2 change = (ColorChange2)other;
            // Float.compare counts NaN as equal to itself and 0.0 as unlike -0.0, which keeps
            // equals in step with Float.hashCode.
            return Float.compare(this.bg, change.bg) != 0 ? false : Float.compare(this.fg, change.fg) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bg) * 31 + Float.hashCode(this.fg);
    }

    @Override
    public final String toString() {
        // The text labels differ from the field names: bg prints as details and fg as colors.
        StringBuilder builder = new StringBuilder("Change(details=");
        builder.append(this.bg);
        builder.append(", colors=");
        builder.append(this.fg);
        builder.append(")");
        return builder.toString();
    }
}
