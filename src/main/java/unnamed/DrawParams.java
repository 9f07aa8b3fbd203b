package unnamed;

import java.util.List;

/** A frame's face as a face detector gives it: its landmark points (x, y pairs), its roll and its yaw. */
public final class DrawParams {
    public final List facePoints;
    public final float roll;
    public final float yaw;

    public DrawParams(List facePoints, float roll, float yaw) {
        this.facePoints = facePoints;
        this.roll = roll;
        this.yaw = yaw;
    }
}
