/*
 * Defers one of six callbacks into a Runnable so it can be posted to another thread or executor.
 * Each branch passes the captured target, argument and timestamp, in the order the callee wants,
 * to a static helper on a camera, effect or video-renderer class. The mode given to the
 * constructor picks the branch. Values 0 to 4 have their own case, and every other value, 5
 * included, reaches the renderer event dispatcher.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.effects.internal.SurfaceProcessorImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.GlUtil;
import androidx.media3.effect.DebugViewShaderProgram;
import androidx.media3.effect.SeparableConvolutionShaderProgram;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class DispatchRunnable5 implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;
    public final long timestamp;

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) this.target, this.argument, this.timestamp);
                return;
            case 4:
                SurfaceProcessorImpl.f(this.timestamp, (SurfaceProcessorImpl) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 3:
                SeparableConvolutionShaderProgram.a((SeparableConvolutionShaderProgram) this.target, (GlUtil.GlException) this.argument, this.timestamp);
                return;
            case 2:
                DebugViewShaderProgram.a((DebugViewShaderProgram) this.target, (Exception) this.argument, this.timestamp);
                return;
            case 1:
                ComboRequestListener.a((Request.Listener) this.target, (RequestMetadata) this.argument, this.timestamp);
                return;
            case 0:
                CameraCallbackMap.k((CameraUseCaseAdapter.CaptureCallbackContainer) this.target, (CameraCaptureSession) this.argument, this.timestamp);
                return;
        }
    }

    /**
     * The casts in run are only checked when it executes, so target and argument must match the
     * types the chosen mode expects or run throws ClassCastException.
     */
    public DispatchRunnable5(final int mode, final Object target, final Object argument, final long timestamp) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.timestamp = timestamp;
    }
}
