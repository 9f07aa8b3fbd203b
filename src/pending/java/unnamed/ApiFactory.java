/*
 * Static factories that pass every argument unchanged to the platform constructors for a
 * progress-style notification, a multi-resolution camera image reader and a back event, returning
 * a new object on each call.
 */
package unnamed;

import android.app.Notification;
import android.hardware.camera2.MultiResolutionImageReader;
import android.window.BackEvent;

import java.util.Collection;

public abstract class ApiFactory {
    public static Notification.ProgressStyle createProgressStyle() {
        return new Notification.ProgressStyle();
    }

    public static MultiResolutionImageReader createMultiResolutionReader(Collection streams, int format, int maxImages, long usage) {
        return new MultiResolutionImageReader(streams, format, maxImages, usage);
    }

    public static BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        return new BackEvent(touchX, touchY, progress, swipeEdge, frameTimeMillis);
    }
}
