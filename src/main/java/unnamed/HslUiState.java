package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * The HSL panel's state: the colour list, the selected channel, the channel the list must scroll
 * to (current, cleared once scrolled), the three slider values, and the view model's action
 * handler that the panel's callbacks send to.
 */
public final class HslUiState {
    public final List palettes;
    public final SelectableItem selected;
    public final SelectableItem current;
    public final float hue;
    public final float saturation;
    public final float lightness;
    public final Function1 onAction;

    public HslUiState(List palettes, SelectableItem selected, SelectableItem current, float hue, float saturation,
            float lightness, Function1 onAction) {
        this.palettes = palettes;
        this.selected = selected;
        this.current = current;
        this.hue = hue;
        this.saturation = saturation;
        this.lightness = lightness;
        this.onAction = onAction;
    }

    /** Each set bit of mask keeps the old value of that field (bit 0 palettes ... bit 6 onAction). */
    public static HslUiState copy(HslUiState state, List palettes, SelectableItem selected, SelectableItem current,
            float hue, float saturation, float lightness, int mask) {
        return new HslUiState(
                (mask & 1) != 0 ? state.palettes : palettes,
                (mask & 2) != 0 ? state.selected : selected,
                (mask & 4) != 0 ? state.current : current,
                (mask & 8) != 0 ? state.hue : hue,
                (mask & 16) != 0 ? state.saturation : saturation,
                (mask & 32) != 0 ? state.lightness : lightness,
                state.onAction);
    }

    /** The listed colour of the selected channel, whose variants colour the sliders. */
    public final ColorPalette getSliderColors() {
        for (Object item : palettes) {
            if (((ColorPalette) item).paletteId.equals(selected)) {
                return (ColorPalette) item;
            }
        }
        return null;
    }

    public final void onSelect(ColorPalette item) {
        onAction.invoke(new SelectItemEvent(item));
    }

    public final void onScrolled() {
        onAction.invoke(ResetRequested.INSTANCE);
    }

    public final void onHueChange(float value) {
        onAction.invoke(new HueChange(value));
    }

    public final void onSaturationChange(float value) {
        onAction.invoke(new SaturationChanged(value));
    }

    public final void onLightnessChange(float value) {
        onAction.invoke(new LightnessChanged(value));
    }

    public final void onReset() {
        onAction.invoke(ClearChannel.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HslUiState)) {
            return false;
        }
        HslUiState that = (HslUiState) other;
        return palettes.equals(that.palettes) && Objects.equals(selected, that.selected)
                && Objects.equals(current, that.current) && Float.compare(hue, that.hue) == 0
                && Float.compare(saturation, that.saturation) == 0 && Float.compare(lightness, that.lightness) == 0
                && onAction.equals(that.onAction);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(palettes, selected, current, hue, saturation, lightness, onAction);
    }
}
