/*
 * Sets the surface's fixed size to the session's resolution width and height, and returns null.
 */
package unnamed;

import android.view.SurfaceHolder;

import java.util.concurrent.Callable;

public final class SurfaceFixedSizeTask implements Callable {
    public final CameraSession holder;
    /**
     * Held as Object but cast to SurfaceHolder in call, so any other type throws
     * ClassCastException there.
     */
    public final Object surface;
    @Override // java.util.concurrent.Callable
    public final Object call() {
        ((SurfaceHolder) this.surface).setFixedSize(this.holder.resolution.width, this.holder.resolution.height);
        return null;
    }

    public SurfaceFixedSizeTask(CameraSession cameraSession, Object obj) {
        this.holder = cameraSession;
        this.surface = obj;
    }
}
