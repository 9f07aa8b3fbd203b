/*
 * Gesture handler whose interpolate shifts a value by the zoom factor scaled to a range.
 */
package unnamed;

import android.view.GestureDetector;

public final class GestureScaleInterpolator extends GestureHandler {

    public static final CameraLog logger = CameraLog.create(GestureScaleInterpolator.class.getSimpleName());

    public boolean gestureActive;
    public float zoomFactor;
    public GestureDetector gestureDetector;

    public GestureScaleInterpolator(int capacity) {
        super(capacity);
    }

    @Override
    public final float interpolate(final float current, final float min,
                             final float max) {
        // E.g. current 1, min 1, max 5, zoomFactor 0.1 gives 4 × 0.1 × 2 + 1 = 1.8; nothing clamps
        // the result to max.
        return (max - min) * zoomFactor * 2.0F + current;
    }
}
