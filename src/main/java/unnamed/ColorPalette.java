/*
 * Immutable value holding a palette id, a base color int, three color lists for hue, saturation
 * and lightness, and an in-use flag. Equality and hashing cover all six fields, so two palettes
 * with equal ids but different lists or flags are not equal. Each list is compared by its own
 * equals.
 */
package unnamed;

import java.util.List;

public final class ColorPalette {
    public final SelectableItem paletteId;
    public final int color;
    public final List hueColors;
    public final List saturationColors;
    public final List lightColors;
    public final boolean inUse;

    public ColorPalette(SelectableItem paletteId, int color, List hueColors, List saturationColors, List lightColors,
            boolean inUse) {
        this.paletteId = paletteId;
        this.color = color;
        this.hueColors = hueColors;
        this.saturationColors = saturationColors;
        this.lightColors = lightColors;
        this.inUse = inUse;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorPalette)) {
            return false;
        }
        ColorPalette that = (ColorPalette) other;
        // Objects.equals accepts a null id or null lists on either side, while the int color and
        // boolean flag are compared directly.
        if (!java.util.Objects.equals(paletteId, that.paletteId)) {
            return false;
        }
        if (color != that.color) {
            return false;
        }
        if (!java.util.Objects.equals(hueColors, that.hueColors)) {
            return false;
        }
        if (!java.util.Objects.equals(saturationColors, that.saturationColors)) {
            return false;
        }
        if (!java.util.Objects.equals(lightColors, that.lightColors)) {
            return false;
        }
        return inUse == that.inUse;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain where each step adds the next field's hash to the running
        // total and multiplies by 31; e.g. an id hash of 1 and color 2 give (2 + 31) * 31 = 1023
        // before the lists are folded in.
        int idHash = paletteId.hashCode() * 31;
        int withColor = (Integer.hashCode(color) + idHash) * 31;
        int withHue = (hueColors.hashCode() + withColor) * 31;
        int withSaturation = (saturationColors.hashCode() + withHue) * 31;
        int withLight = (lightColors.hashCode() + withSaturation) * 31;
        return Boolean.hashCode(inUse) + withLight;
    }

    @Override
    public final String toString() {
        // The printed text labels the class as Color and the inUse flag as using.
        return "Color(id=" + paletteId + ", color=" + color + ", hueColors=" + hueColors + ", saturationColors="
                + saturationColors + ", lightColors=" + lightColors + ", using=" + inUse + ")";
    }
}
