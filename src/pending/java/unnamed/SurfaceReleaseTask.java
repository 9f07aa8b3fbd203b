/*
 * Runs one of two static SurfaceAssetLoader routines on the captured loader as a Runnable: kind 0
 * calls c, and any other kind calls a.
 */
package unnamed;

import androidx.media3.transformer.SurfaceAssetLoader;

public final class SurfaceReleaseTask implements Runnable {
    public final int kind;
    public final SurfaceAssetLoader assetLoader;

    public SurfaceReleaseTask(SurfaceAssetLoader surfaceAssetLoader, int i) {
        this.kind = i;
        this.assetLoader = surfaceAssetLoader;
    }

    @Override
    public final void run() {
        // Only 0 is tested, so every nonzero kind runs the same routine.
        switch (this.kind) {
            case 0:
                SurfaceAssetLoader.c(this.assetLoader);
                return;
            default:
                SurfaceAssetLoader.a(this.assetLoader);
                return;
        }
    }
}
