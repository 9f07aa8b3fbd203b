/*
 * Graphics-layer block that applies one uniform scale factor to both axes of the
 * GraphicsLayerScope it is called with.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class ScaleLayerBlock implements Function1 {

    public final float scale;

    public ScaleLayerBlock(float scale) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object scope) {
        // The argument must be a GraphicsLayerScope, or the cast throws ClassCastException; Unit
        // is returned because the block works only by side effect.
        GraphicsLayerScope layer = (GraphicsLayerScope) scope;
        float scale = this.scale;
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        return Unit.INSTANCE;
    }

}
