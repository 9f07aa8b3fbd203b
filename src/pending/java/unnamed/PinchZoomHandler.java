/*
 * Computes gesture interpolation by passing the animation value, the pivot, the stored
 * currentScale and the scale factor to Helpers.lerpScaled; the detector and scaling fields hold
 * the gesture state.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class PinchZoomHandler extends GestureHandler {
    public ScaleGestureDetector scaleDetector;
    public boolean scaling;
    public float currentScale;

    @Override
    public final float interpolate(float scaleFactor, float scalePivot, float animationValue) {
        // The argument order differs from the parameter order: the animation value goes first and
        // the scale factor goes last.
        return Helpers.lerpScaled(animationValue, scalePivot, this.currentScale, scaleFactor);
    }

    public PinchZoomHandler(int widgetFlag) {
        super(widgetFlag);
    }
}
