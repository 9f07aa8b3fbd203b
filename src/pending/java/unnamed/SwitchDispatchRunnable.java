/*
 * Packs one of many deferred calls into a single Runnable: the constructor stores an opcode and
 * three objects, and run picks a case by opcode, casts the objects to that case's parameter types
 * and makes the call. Opcodes 0 to 28 each select one call, and every other value, negative ones
 * included, falls to the preference-change dispatch. Nothing is checked at construction, so an
 * object of the wrong type for its opcode fails with ClassCastException only when run executes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.os.Handler;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.MappingRedirectableLiveData;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewOutcomeReceiver;
import androidx.webkit.WebViewStartUpConfig;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.smartdigimkt.preferences.PreferenceChangeNotifier;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public final class SwitchDispatchRunnable implements Runnable {

    /**
     * Selects the case in run and must match the types stored in the three object fields.
     */
    public final int opcode;
    /**
     * Usually the object the call acts on, but some cases use it as an ordinary argument, such as
     * the list in case 7 or the flag in case 24.
     */
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public SwitchDispatchRunnable(int opcode, Object receiver, Object firstArg, Object secondArg) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Object receiver = this.receiver;
        switch (opcode) {
            // Cases 0 and 25 are the audio and video counterparts, each passing a Format and a
            // DecoderReuseEvaluation to its event dispatcher's helper.
            case 0:
                AudioRendererEventListener.EventDispatcher.i((AudioRendererEventListener.EventDispatcher) receiver, (Format) firstArg, (DecoderReuseEvaluation) secondArg);
                return;
            // Cases 1 and 5 take an executor and a callback in opposite order: case 1 keeps the
            // executor in firstArg, case 5 keeps the callback there.
            case 1:
                AudioSource.b((AudioSource) receiver, (Executor) firstArg, (AudioSource.AudioSourceCallback) secondArg);
                return;
            case 2:
                AudioTrackAudioOutput.a((AudioTrack) receiver, (Handler) firstArg, (ListenerSet) secondArg);
                return;
            // Cases 3 and 4 both act on a BasePreloadManager and a MediaItem; the third object is
            // a MediaSource for case 3 but a Predicate3 for case 4, so swapping the opcodes fails
            // the cast.
            case 3:
                BasePreloadManager.e((BasePreloadManager) receiver, (MediaItem) firstArg, (MediaSource) secondArg);
                return;
            case 4:
                BasePreloadManager.c((BasePreloadManager) receiver, (MediaItem) firstArg, (Predicate3) secondArg);
                return;
            case 5:
                BufferedAudioStream.e((BufferedAudioStream) receiver, (AudioStream.AudioStreamCallback) firstArg, (Executor) secondArg);
                return;
            // Runs exactly one of the two runnables, firstArg when the effect's enabled field is
            // true and secondArg otherwise; the field is read when run executes, not when this
            // runnable was built.
            case 6:
                CameraEffectImpl cameraEffectImpl = (CameraEffectImpl) receiver;
                Runnable runnable = (Runnable) firstArg;
                Runnable runnable2 = (Runnable) secondArg;
                if (cameraEffectImpl.enabled) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                    return;
                }
            case 7:
                CameraPresenceProvider.k((ArrayList) receiver, (Observer) firstArg, (String) secondArg);
                return;
            case 8:
                CancelWorkRunnable.e((WorkDatabase) receiver, (String) firstArg, (WorkManagerImpl) secondArg);
                return;
            // Delivers an HTTP result, checking cancellation at run time, so a call canceled after
            // this runnable was queued still reports failure. Example: if delegate.isCanceled() is
            // true, the callback gets onFailure with an IOException whose message is "Canceled"
            // and httpResp is dropped; otherwise onSuccess receives the call and the response.
            case 9:
                DispatchTask dispatchTask = (DispatchTask) receiver;
                ResultCallbackOrV2 resultCallbackOrV2 = (ResultCallbackOrV2) firstArg;
                HttpResult httpResp = (HttpResult) secondArg;
                // Throws ClassCastException if the task's secondary field holds anything but a
                // DispatchedCall.
                DispatchedCall call = (DispatchedCall) dispatchTask.secondary;
                if (call.delegate.isCanceled()) {
                    resultCallbackOrV2.onFailure(new IOException("Canceled"));
                    return;
                } else {
                    resultCallbackOrV2.onSuccess(call, httpResp);
                    return;
                }
            // Cases 10 and 13 hand two Runnables to a surface processor helper in the order they
            // were stored.
            case 10:
                DefaultSurfaceProcessor.m((DefaultSurfaceProcessor) receiver, (Runnable) firstArg, (Runnable) secondArg);
                return;
            case 11:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) receiver, (DrmSessionEventListener) firstArg, (Exception) secondArg);
                return;
            case 12:
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) receiver, (DrmSessionEventListener) firstArg, (KeyRequestInfo) secondArg);
                return;
            case 13:
                DualSurfaceProcessor.a((DualSurfaceProcessor) receiver, (Runnable) firstArg, (Runnable) secondArg);
                return;
            case 14:
                EncoderImpl.p((EncoderImpl) receiver, (ArrayList) firstArg, (Runnable) secondArg);
                return;
            case 15:
                ImageCapture.d((ImageCapture) receiver, (Executor) firstArg, (ImageCapture.OnImageCapturedCallback) secondArg);
                return;
            case 16:
                InternalImageProcessor.b((InternalImageProcessor) receiver, (ImageProcessor.Request) firstArg, (CallbackToFutureAdapter.Completer) secondArg);
                return;
            // The MappingRedirectableLiveData sits between two LiveData objects; receiver and
            // secondArg share a static type, so mixing them up is not caught by the casts.
            case 17:
                MappingRedirectableLiveData.a((LiveData) receiver, (MappingRedirectableLiveData) firstArg, (LiveData) secondArg);
                return;
            case 18:
                PAGView.a((PAGView) receiver, (String) firstArg, (PAGFile.LoadListener) secondArg);
                return;
            // Cases 19 and 22 both carry an oo2 value, in firstArg for case 19 and in receiver for
            // case 22.
            case 19:
                Processor.c((Processor) receiver, (oo2) firstArg, (WorkerWrapper) secondArg);
                return;
            case 20:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) receiver, (ImmutableMapBase) firstArg, (Timeline) secondArg);
                return;
            case 21:
                SurfaceProcessorNode.a((SurfaceProcessorNode) receiver, (SurfaceEdge) firstArg, (Map.Entry) secondArg);
                return;
            case 22:
                Util.c((oo2) receiver, (DefaultStub) firstArg, (ResultMapper) secondArg);
                return;
            // The only case that passes secondArg through without a cast, so it accepts an object
            // of any type.
            case 23:
                Util.a((DefaultStub) receiver, (Runnable) firstArg, secondArg);
                return;
            case 24:
                VideoCapture.f((AtomicBoolean) receiver, (SessionConfig.Builder) firstArg, (CameraCaptureCallback) secondArg);
                return;
            case 25:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) receiver, (Format) firstArg, (DecoderReuseEvaluation) secondArg);
                return;
            // Cases 26 and 27 both start from a WebViewStartUpConfig and end with a Context; they
            // differ in the reporting object, a WebViewOutcomeReceiver for case 26 and a
            // WebViewStartUpCallback for case 27.
            case 26:
                WebViewCompat.d((WebViewStartUpConfig) receiver, (WebViewOutcomeReceiver) firstArg, (Context) secondArg);
                return;
            case 27:
                WebViewCompat.c((WebViewStartUpConfig) receiver, (WebViewCompat.WebViewStartUpCallback) firstArg, (Context) secondArg);
                return;
            case 28:
                WorkLauncherImpl.a((WorkLauncherImpl) receiver, (StartStopToken) firstArg, (WorkerParameters.RuntimeExtras) secondArg);
                return;
            // Reached by every opcode outside 0 to 28; receiver must be a
            // PreferenceChangeNotifier, firstArg the change listener and secondArg a String.
            default:
                ((PreferenceChangeNotifier) receiver).dispatchChange((SharedPreferences.OnSharedPreferenceChangeListener) firstArg, (String) secondArg);
                return;
        }
    }
}
