/*
 * Builds a Modifier chain of a layout, a highlight and a gesture element that all receive one
 * ShapeOutlineCache made from the supplier. The three measurer objects are created once when the
 * class loads and reused by every chain this method builds.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ModifierFactory {
    public static final StringFragment layoutMeasurer;
    public static final MeasureCallback placementMeasurer;
    public static final StringFragment sizeMeasurer;

    static {
        sizeMeasurer = new StringFragment(17);
        layoutMeasurer = new StringFragment(18);
        placementMeasurer = new MeasureCallback(21);
    }

    public static Modifier applyLazyModifier(Modifier modifier, ButtonStyle style, Function0 supplier, Function1 handler,
            Function1 optionalHandler, int defaultsMask) {
        // Bit 0x400 marks the optional handler as defaulted
        Function1 secondHandler = (defaultsMask & 1024) != 0 ? null : optionalHandler;
        // The same cache instance goes to all three elements below.
        ShapeOutlineCache cache = new ShapeOutlineCache(supplier);
        Modifier.Companion companion = Modifier.Companion;
        // Chaining Modifier.Companion returns the receiver unchanged, so the two leading then
        // calls add nothing to the chain.
        return modifier.then(companion).then(companion).then(new LayoutElement(cache, layoutMeasurer))
                .then(new HighlightElement(cache, sizeMeasurer))
                .then(new GestureElement(style, cache, handler, placementMeasurer, secondHandler));
    }
}
