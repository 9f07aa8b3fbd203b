/*
 * A Runnable whose mode picks a single static call on a CameraX or Media3 processing class. Modes
 * 1 to 4 each make one call, while mode 0 and every other value return without doing anything.
 */
package unnamed;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.Recorder;
import androidx.media3.effect.DefaultHardwareBufferEffectsPipeline;

public final class CameraTask2 implements Runnable {
    public final int mode;

    /**
     * This constructor ignores its argument and sets mode 5, which falls to the default branch and
     * does nothing.
     */
    public CameraTask2(StickerContainer stickerContainer) {
        this.mode = 5;
    }

    public CameraTask2(int i) {
        this.mode = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                DefaultHardwareBufferEffectsPipeline.a();
                return;
            case 2:
                DefaultSurfaceProcessor.j();
                return;
            case 3:
                DualSurfaceProcessor.b();
                return;
            case 4:
                Recorder.b();
                return;
            default:
                return;
        }
    }

    private final void closeResources() {
    }

    private final void releaseResources() {
    }
}
