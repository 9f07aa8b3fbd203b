/*
 * Each time the SurfaceTexture has a new frame, this asks the holder's GLSurfaceView to draw once;
 * GLSurfaceView allows requestRender from any thread, including the one delivering this callback.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final GlRendererHolder holder;

    public FrameAvailableListener(GlRendererHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        ((GLSurfaceView) this.holder.host.view).requestRender();
    }
}
