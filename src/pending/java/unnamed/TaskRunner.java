/*
 * Runs one of many small deferred actions on a single stored target, chosen by actionId, so one
 * Runnable class can be posted for every case. Each case casts target to the type that action
 * expects, so the id and target given to the constructor must match or run fails with a
 * ClassCastException. Ids 0 through 24 have their own cases, and every other id, negative ones
 * included, treats the target as a PendingTask.
 */
package unnamed;

import androidx.camera.camera2.pipe.config.ThreadConfigModule;
import androidx.camera.core.Preview;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.media3.effect.SurfaceHolderHardwareBufferFrameQueue;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.transformer.WatchdogTimer;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewOutcomeReceiver;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaPresentationSessionCallback;
import androidx.window.area.WindowAreaSessionCallback;

import com.smartdigimkt.china.based.twist.TwistG2CV2View;
import com.smartdigimkt.common.PendingTask;
import com.smartdigimkt.sdk.basead.ui.guidetoclickv2.SwipeG2CV2View;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class TaskRunner implements Runnable {
    /**
     * Picks the case in run and is fixed at construction.
     */
    public final int actionId;
    public final Object target;

    /**
     * Arguments come target first and id second, the reverse of the field order.
     */
    public TaskRunner(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each case returns right after its action, so one action runs per call.
        switch (this.actionId) {
            case 0:
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) this.target);
                return;
            case 1:
                PreCacheHelper.a((PreCacheHelper) this.target);
                return;
            // Cases 2, 8, 11, 15 and 18 call an instance method on the target itself.
            case 2:
                ((Preview) this.target).notifyReset();
                return;
            case 3:
                RippleHostView.a((RippleHostView) this.target);
                return;
            case 4:
                RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData) this.target);
                return;
            case 5:
                SilentAudioStream.a((AudioStream.AudioStreamCallback) this.target);
                return;
            case 6:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.target);
                return;
            case 7:
                {
                    StickerLayout stickerLayout = (StickerLayout) this.target;
                    // The pending item is held through a Reference, which can be cleared; the
                    // touch is replayed only when both the reference and its referent are still
                    // present.
                    Reference reference = stickerLayout.pendingItem;
                    if (reference != null) {
                        StickerView stickerView = (StickerView) reference.get();
                        if (stickerView != null) {
                            stickerLayout.onStickerTouched(stickerView, true);
                        }
                    }
                    return;
                }
            case 8:
                ((SurfaceHolderHardwareBufferFrameQueue.Listener) this.target).onEnded();
                return;
            case 9:
                SurfaceHolderHardwareBufferFrameQueue.e((SurfaceHolderHardwareBufferFrameQueue) this.target);
                return;
            case 10:
                SurfaceProcessorNode.c((SurfaceProcessorNode) this.target);
                return;
            case 11:
                ((SwipeG2CV2View) this.target).runPendingAction();
                return;
            case 12:
                TextInputServiceAndroid.a((TextInputServiceAndroid) this.target);
                return;
            case 13:
                // Cases 13 and 14 take an ArrayList and an ExecutorService as the target rather
                // than a component.
                ThreadConfigModule.d((ArrayList) this.target);
                return;
            case 14:
                ThreadConfigModule.h((ExecutorService) this.target);
                return;
            case 15:
                ((TwistG2CV2View) this.target).runPendingAction();
                return;
            case 16:
                VideoCapture.e((VideoCapture) this.target);
                return;
            case 17:
                {
                    // Hands the renderer's own surfaceTexture to the renderer's releaseCallback.
                    SurfaceTextureRenderer surfaceTextureRenderer = (SurfaceTextureRenderer) this.target;
                    surfaceTextureRenderer.releaseCallback.invoke(surfaceTextureRenderer.surfaceTexture);
                    return;
                }
            case 18:
                ((WatchdogTimer.Listener) this.target).onTimeout();
                return;
            case 19:
                WebViewCompat.b((WebViewCompat.WebViewStartUpCallback) this.target);
                return;
            case 20:
                WebViewCompat.a((WebViewOutcomeReceiver) this.target);
                return;
            case 21:
                WindowAreaControllerImpl.c((WindowAreaPresentationSessionCallback) this.target);
                return;
            case 22:
                WindowAreaControllerImpl.b((WindowAreaSessionCallback) this.target);
                return;
            case 23:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.b((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.target);
                return;
            case 24:
                // The target here must be a Runnable.
                com.anythink.core.common.c.b.c((Runnable) this.target);
                return;
            // A target that is not a PendingTask fails the cast here rather than being skipped.
            default:
                ((PendingTask) this.target).execute();
                return;
        }
    }
}
