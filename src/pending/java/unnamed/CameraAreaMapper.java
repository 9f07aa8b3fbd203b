/*
 * Converts preview-space touch points into the camera's area space, and rectangles into
 * Camera.Area objects. The rotation angle is fixed at construction as the negated orientation
 * offset. mapPoint first scales a point to -1000..1000, then rotates it by that angle, logging
 * both stages.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

public final class CameraAreaMapper implements FocusAreaMapperBase {
    public static final CameraLog logger = CameraLog.create(CameraAreaMapper.class.getSimpleName());
    public final int rotationDegrees;
    public final Dimensions previewSize;

    public CameraAreaMapper(ScreenOrientation sensorToDisplay, Dimensions previewSize) {
        rotationDegrees = -sensorToDisplay.offset(2, 3);
        this.previewSize = previewSize;
    }

    @Override
    public final Object toCameraArea(RectF rectF, int weight) {
        // Rounds each edge to the nearest integer before wrapping the rectangle with the weight.
        Rect rect = new Rect();
        rectF.round(rect);
        return new Camera.Area(rect, weight);
    }

    @Override
    public final PointF mapPoint(PointF displayPoint) {
        Object[] logArgs = new Object[4];
        logArgs[0] = "scaled:";
        // Scale into the camera's -1000..1000 coordinate space
        PointF scaled = new PointF();
        float x = displayPoint.x;
        Dimensions previewSize = this.previewSize;
        // E.g. x 250 on a 1000-wide preview becomes 250 / 1000 * 2000 - 1000 = -500.
        scaled.x = x / previewSize.width * 2000.0F + -1000.0F;
        scaled.y = displayPoint.y / previewSize.height * 2000.0F + -1000.0F;
        PointF rotated = new PointF();
        // Standard 2D rotation: x' = x·cos − y·sin and y' = x·sin + y·cos, so at 90 degrees (-500,
        // 0) becomes about (0, -500).
        double radians = rotationDegrees * 3.141592653589793 / 180.0;
        double xForCos = scaled.x;
        double cosX = Math.cos(radians) * xForCos;
        double yForSin = scaled.y;
        rotated.x = (float) (cosX - Math.sin(radians) * yForSin);
        double xForSin = scaled.x;
        double sinX = Math.sin(radians) * xForSin;
        float yForCos = scaled.y;
        logArgs[1] = scaled;
        logArgs[2] = "rotated:";
        rotated.y = (float) (Math.cos(radians) * yForCos + sinX);
        logArgs[3] = rotated;
        logger.log(1, logArgs);
        return rotated;
    }
}
