/*
 * Runnable that performs one deferred call selected by kind, using two captured objects: receiver,
 * usually the object the call acts on, and argument, the value handed to it. The constructor
 * stores all three without checks, and run casts both objects to the types the chosen case
 * expects, so a kind paired with the wrong objects fails with ClassCastException only when it
 * runs. Kinds 0 to 28 each name one call and any other value takes the default branch; each run
 * makes exactly one call and returns nothing.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.location.Location;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.util.Pair;
import android.view.Surface;

import androidx.camera.camera2.impl.MeteringRepeating;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.FrameConsumer;
import androidx.media3.effect.GlShaderProgramFrameProcessor;
import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.SyncFenceCompat;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.smartdigimkt.sdk.basead.ui.FullScreenATView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the call; values 0 to 28 have their own cases, and anything else, including
     * negatives, falls to the MeteringRepeating call.
     */
    public final int kind;
    /**
     * Usually the object whose class helper is called, but for kinds 7, 8, 11, 14, 15, 18, 19, 27
     * and the default it is another value, such as a policy, a String, a Pair, a Map.Entry, a
     * Consumer or a Surface, passed as a plain argument.
     */
    public final Object receiver;
    public final Object argument;

    public DispatchRunnable2(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case ends with break, so exactly one call runs per invocation.
        switch (kind) {
            case 0:
                DispatchQueue.a((DispatchQueue) this.receiver, (Runnable) this.argument);
                break;
            case 1:
                DownloadHelper.b((DownloadHelper) this.receiver, (IOException) this.argument);
                break;
            case 2:
                DownloadHelper.e((DownloadHelper) this.receiver, (DownloadHelper.Callback) this.argument);
                break;
            // Kinds 3 and 4 both take a DualSurfaceProcessor but differ in the argument type: a
            // SurfaceRequest for 3 and a SurfaceOutput for 4.
            case 3:
                DualSurfaceProcessor.g((DualSurfaceProcessor) this.receiver,
                        (SurfaceRequest) this.argument);
                break;
            case 4:
                DualSurfaceProcessor.f((DualSurfaceProcessor) this.receiver,
                        (SurfaceOutput) this.argument);
                break;
            case 5:
                EncoderImpl.m((EncoderImpl) this.receiver,
                        (CallbackToFutureAdapter.Completer) this.argument);
                break;
            case 6:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(
                        (ExtensionEmbeddingBackend.SplitListenerWrapper) this.receiver,
                        (ArrayList) this.argument);
                break;
            case 7:
                FragmentStrictMode.a((FragmentStrictMode.Policy) this.receiver,
                        (Violation) this.argument);
                break;
            case 8:
                FragmentStrictMode.b((String) this.receiver, (Violation) this.argument);
                break;
            // Instance call: the receiver itself is the view the method is called on, rather than
            // the first argument of a static helper.
            case 9:
                ((FullScreenATView) this.receiver).a((com.smartdigimkt.m3.d) this.argument);
                break;
            case 10:
                GlShaderProgramFrameProcessor.c((GlShaderProgramFrameProcessor) this.receiver,
                        (FrameConsumer) this.argument);
                break;
            case 11:
                GlShaderProgramFrameProcessor.d((Pair) this.receiver,
                        (VideoFrameProcessingException) this.argument);
                break;
            // Instance call on the continuation receiver, passing the argument cast to
            // MainDispatcherImpl.
            case 12:
                ((CancellableContinuation2) this.receiver)
                        .resumeOn((MainDispatcherImpl) this.argument);
                break;
            case 13:
                HardwareBufferFrame.b((HardwareBufferFrame) this.receiver,
                        (SyncFenceCompat) this.argument);
                break;
            case 14:
                ImageAnalysis.a((SafeCloseImageReaderProxy) this.receiver,
                        (SafeCloseImageReaderProxy) this.argument);
                break;
            case 15:
                LifecycleCamera.a((ResolvedFeatureGroup) this.receiver,
                        (SessionConfig) this.argument);
                break;
            // Kinds 16 to 18 all call LiveDataObservable helpers, but only 16 and 17 take the
            // observable itself; kind 18 takes a Map.Entry and a Result instead.
            case 16:
                LiveDataObservable.f((LiveDataObservable) this.receiver,
                        (Observable.Observer) this.argument);
                break;
            case 17:
                LiveDataObservable.g((LiveDataObservable) this.receiver,
                        (CallbackToFutureAdapter.Completer) this.argument);
                break;
            case 18:
                LiveDataObservable.b((Map.Entry) this.receiver,
                        (LiveDataObservable.Result) this.argument);
                break;
            case 19:
                LocationManagerCompat.a((Consumer) this.receiver, (Location) this.argument);
                break;
            case 20:
                MediaCodecRenderer.a((MediaCodecRenderer) this.receiver,
                        (FormatHolder) this.argument);
                break;
            // The receiver's callback field is cast to ErrorListener and handed the argument as an
            // Exception, so the receiver must be a ViewDispatcher whose callback implements
            // ErrorListener.
            case 21:
                ((ErrorListener) ((ViewDispatcher) this.receiver).callback).onError((Exception) this.argument);
                break;
            case 22:
                // Kinds 22 to 26 share one MediaMetricsListener receiver type and differ only in
                // the event they pass: playback metrics, playback state, track change, network and
                // playback error.
                MediaMetricsListener.b((MediaMetricsListener) this.receiver,
                        (PlaybackMetrics) this.argument);
                break;
            case 23:
                MediaMetricsListener.e((MediaMetricsListener) this.receiver,
                        (PlaybackStateEvent) this.argument);
                break;
            case 24:
                MediaMetricsListener.d((MediaMetricsListener) this.receiver,
                        (TrackChangeEvent) this.argument);
                break;
            case 25:
                MediaMetricsListener.c((MediaMetricsListener) this.receiver,
                        (NetworkEvent) this.argument);
                break;
            case 26:
                MediaMetricsListener.a((MediaMetricsListener) this.receiver,
                        (PlaybackErrorEvent) this.argument);
                break;
            case 27:
                // The receiver here is a media3 Consumer, not the androidx.core Consumer used by
                // kind 19, so the two casts are not interchangeable.
                MediaSourceEventListener.EventDispatcher.a(
                        (androidx.media3.common.util.Consumer) this.receiver,
                        (MediaSourceEventListener) this.argument);
                break;
            case 28:
                MetadataImageReader.a((MetadataImageReader) this.receiver,
                        (ImageReaderProxy.OnImageAvailableListener) this.argument);
                break;
            default:
                // The argument order is reversed in the default branch: argument, a
                // SurfaceTexture, goes first and receiver, a Surface, goes second.
                MeteringRepeating.b((SurfaceTexture) this.argument, (Surface) this.receiver);
        }
    }
}
