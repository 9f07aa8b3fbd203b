package unnamed;

import java.util.List;

/** The slider gradients of a picked colour: hue, saturation and lightness variants. */
public final class ColorSwatchSet {
    public final List hues;
    public final List saturations;
    public final List lightnesses;

    public ColorSwatchSet(List hues, List saturations, List lightnesses) {
        this.hues = hues;
        this.saturations = saturations;
        this.lightnesses = lightnesses;
    }
}
