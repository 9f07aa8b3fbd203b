/*
 * Reads the camera's parameters, lets the controller apply a zoom target to them, and writes them
 * back only if that call returns true. Only in that case, and only when updateAreas is set, are
 * the ranges and points also passed to the area manager together with the current display
 * orientation.
 */
package unnamed;

import android.graphics.PointF;
import android.hardware.Camera;

/**
 * 更新摄像头参数
 */
public final class CameraParamsTask implements Runnable {
    public final CameraController owner;
    public final float targetValue;
    /**
     * When false, only the parameters are written and the areas are left as they were.
     */
    public final boolean updateAreas;

    public final float[] ranges;

    public final PointF[] points;

    public CameraParamsTask(CameraController controller,
                            float targetValue,
                            boolean updateAreas,
                            float[] ranges,
                            PointF[] points) {
        this.owner = controller;
        this.targetValue = targetValue;
        this.updateAreas = updateAreas;
        this.ranges = ranges;
        this.points = points;
    }

    @Override
    public void run() {
        CameraController controller = owner;
        try {
            // Any RuntimeException from reading, applying or setting the parameters is caught and
            // dropped, so the task ends quietly without touching the areas.
            Camera.Parameters parameters = controller.camera.getParameters();
            // A false result skips both setParameters and the area update.
            if (controller.applyZoom(parameters, targetValue)) {
                controller.camera.setParameters(parameters);
                if (updateAreas) {
                    controller.areaManager.setAreas(controller.displayOrientation, this.ranges, this.points);
                }
            }
        } catch (RuntimeException exception) {
        }
    }
}
