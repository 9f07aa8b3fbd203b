/*
 * Immutable value holding a palette's picture path, two slider end colors and default saturation
 * and brightness, with field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class PaletteConfig {
    // The palette's picture (the filter pack's basemap, as a file path).
    public final String background;
    public final float defaultBrightness;
    public final float defaultSaturation;
    public final int sliderEndColor;
    public final int sliderStartColor;

    public PaletteConfig(String background, int sliderStartColor, int sliderEndColor, float defaultSaturation, float defaultBrightness) {
        this.background = background;
        this.sliderStartColor = sliderStartColor;
        this.sliderEndColor = sliderEndColor;
        this.defaultSaturation = defaultSaturation;
        this.defaultBrightness = defaultBrightness;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare is used rather than ==, so two NaN saturations count as equal while 0.0f
        // and -0.0f do not, which keeps equals consistent with Float.hashCode.
        if (this != obj) {
            if (obj instanceof PaletteConfig) {
                PaletteConfig paletteConfig = (PaletteConfig) obj;
                // background is dereferenced without a null check, so a config built with a null
                // background throws NullPointerException here and in hashCode.
                if (!this.background.equals(paletteConfig.background) || this.sliderStartColor != paletteConfig.sliderStartColor || this.sliderEndColor != paletteConfig.sliderEndColor || Float.compare(this.defaultSaturation, paletteConfig.defaultSaturation) != 0 || Float.compare(this.defaultBrightness, paletteConfig.defaultBrightness) != 0) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a multiply-by-31 chain in the field order background, start color, end color,
        // saturation, brightness; for example, with every other field hashing to 0, a
        // sliderStartColor of 1 alone gives 1*31*31*31 = 29791.
        return Float.hashCode(this.defaultBrightness) + (Float.hashCode(this.defaultSaturation) + (this.sliderEndColor + (this.sliderStartColor + this.background.hashCode() * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The string begins with Palette( rather than the class name.
        StringBuilder m = new StringBuilder("Palette(background=").append(this.background).append(", sliderStartColor=");
        m.append(this.sliderStartColor);
        m.append(", sliderEndColor=");
        m.append(this.sliderEndColor);
        m.append(", defaultSaturation=");
        m.append(this.defaultSaturation);
        m.append(", defaultBrightness=");
        return m.append(this.defaultBrightness).append(")").toString();
    }
}
