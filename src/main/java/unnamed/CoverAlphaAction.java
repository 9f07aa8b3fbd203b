/*
 * A Function1 callback that takes a GraphicsLayerScope and sets the layer's alpha to 0 while the
 * PresentationState reports a cover surface, or to 1 otherwise, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.media3.ui.compose.state.PresentationState;

import kotlin.jvm.functions.Function1;

// Action for setting the cover alpha based on presentation state
public final class CoverAlphaAction implements Function1 {
    public final int mode;
    public final PresentationState presentationState;

    public CoverAlphaAction(PresentationState presentationState, int mode) {
        this.mode = mode;
        this.presentationState = presentationState;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast without a check, so anything other than a GraphicsLayerScope throws
        // ClassCastException.
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) o;
        Unit unit = Unit.INSTANCE;
        // Both branches set the same alpha, so the value of mode does not change the result.
        if (this.mode != 0) {
            graphicsLayerScope.setAlpha(this.presentationState.getCoverSurface() ? 0.0f : 1.0f);
            return unit;
        }
        graphicsLayerScope.setAlpha(this.presentationState.getCoverSurface() ? 0.0f : 1.0f);
        return unit;
    }
}
