/*
 * Composable helper that obtains a remembered graphics layer and keeps a LayerDrawer wrapping it
 * across recompositions, building a new one only when the layer or LAYER_KEY reports a change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

public abstract class LayerBackdropKt {
    public static final SwitchingFunction1 LAYER_KEY = new SwitchingFunction1(8);

    public static final LayerDrawer rememberLayerBackdrop(Composer composer) {
        GraphicsLayer graphicsLayer = GraphicsLayerScopeKt.rememberGraphicsLayer(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1372206860, 0, -1, "com.kyant.backdrop.backdrops.rememberLayerBackdrop (LayerBackdrop.kt:27)");
        }
        // The non-short-circuit | makes both changed calls run each time, because each call
        // records its argument in the composer and skipping one would shift later reads.
        boolean changed = composer.changed(graphicsLayer) | composer.changed(LAYER_KEY);
        Object rememberedValue = composer.rememberedValue();
        // Empty means nothing has been stored yet, as on the first composition.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new LayerDrawer(graphicsLayer);
            composer.updateRememberedValue(rememberedValue);
        }
        LayerDrawer layerBackdrop = (LayerDrawer) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return layerBackdrop;
    }
}
