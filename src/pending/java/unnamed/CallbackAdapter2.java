/*
 * Packs many callback bodies into one class: kind picks the branch, and first and second carry the
 * two captured values that branch needs. Frameworks call whichever interface method the object was
 * registered under. attachCompleter and the one-argument invoke switch on kind, while every other
 * method ignores kind and uses first and second in one fixed way. Each branch casts first and
 * second to the types it expects, so a creator must pair kind with values of those types or the
 * call throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.camera2.adapter.CoroutineAdaptersKt;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.video.VideoCapture;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.ui.unit.IntSize;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.effect.ExperimentalBitmapProcessor;
import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.PacketConsumerHardwareBufferFrameQueue;
import androidx.media3.effect.SyncFenceCompat;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.work.WorkerKt;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public final class CallbackAdapter2 implements ImageAnalysis.Analyzer, CallbackToFutureAdapter.Resolver, Config.OptionMatcher, ListenerSet.Event, ListenerSet.IterationFinishedEvent, SurfaceRequest.TransformationInfoListener, PAGFile.LoadListener, HardwareBufferFrame.ReleaseCallback, ObjectCallback, SlotTableEditor.VisitSlotsInRememberOrderCallback {
    /**
     * Selects the branch in attachCompleter and invoke(Object); a value not named in a switch
     * falls to its default branch.
     */
    public final int kind;
    /**
     * In analyze this is the AdHolder whose value field keeps the pixel buffer from one frame to
     * the next.
     */
    public final Object first;
    /**
     * In onLoad this is the PAGView that is started after every load.
     */
    public final Object second;

    public CallbackAdapter2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public void analyze(ImageProxy imageProxy) {

        // The holder outlives a single frame, so its buffer is reused as long as the frame's byte
        // count stays the same.
        AdHolder adHolder = (AdHolder) this.first;
        PreviewFrameAnalyzer previewFrameAnalyzer = (PreviewFrameAnalyzer) this.second;
        try {
            Bitmap bitmapFromImageProxy = imageProxy.toBitmap();
            ImageInfo imageInfo = imageProxy.getImageInfo();
            int width = imageProxy.getWidth();
            int height = imageProxy.getHeight();
            int rotationDegrees = imageInfo.getRotationDegrees();
            float frameWidth = width;
            float frameHeight = height;
            // Rotated frames swap their width and height.
            if (rotationDegrees != 0 && rotationDegrees != 180) {
                frameWidth = height;
                frameHeight = width;
            }
            // Four bytes per pixel, so a 640 by 480 frame needs 1,228,800 bytes; a buffer with a
            // different capacity is replaced by a new one.
            int i = width * height * 4;
            if (adHolder.value == null || ((ByteBuffer) adHolder.value).capacity() != i) {
                adHolder.value = ByteBuffer.allocate(i);
            }
            if (adHolder.value != null) {

                ByteBuffer byteBuffer = (ByteBuffer) adHolder.value;
                if (byteBuffer != null) {
                    // clear resets the position to zero and the limit to capacity, so the copy
                    // fills the buffer from the start rather than after the previous frame's data.
                    byteBuffer.clear();
                }
            }
            bitmapFromImageProxy.copyPixelsToBuffer((Buffer) adHolder.value);
            ByteBuffer byteBuffer2 = (ByteBuffer) adHolder.value;
            if (byteBuffer2 != null) {
                // Rewinding sets the position back to zero after the copy, so the frame task reads
                // the pixels from the first byte.
                byteBuffer2.rewind();
            }
            // Hands the rotated frame size, the bitmap and the shared buffer holder to
            // FrameProcessTask through CoroutineBuilders.runBlocking; the frame is closed only
            // after this call returns.
            CoroutineBuilders.runBlocking(DispatcherDefaults.DEFAULT, new FrameProcessTask(imageInfo, previewFrameAnalyzer, bitmapFromImageProxy, rotationDegrees, adHolder, frameWidth, frameHeight, null));
        } catch (Throwable e) {
            // On any failure the frame is still closed with the error passed along, and the
            // original Throwable then propagates to the caller.
            try {
                throw e;
            } finally {
                Closeables.closeFinally(imageProxy, e);
            }
        }
        // The success path closes the frame with no error; CameraX delivers no further frames to
        // the analyzer until each ImageProxy is closed.
        Closeables.closeFinally(imageProxy, null);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {

        // Each case hands the completer to a static helper together with the two captured values
        // and returns that helper's result, which the adapter uses as a debug label.
        switch (this.kind) {
            case 1:
                CameraX cameraX = (CameraX) this.first;
                Context context = (Context) this.second;
                return CameraX.d(cameraX, context, completer);
            case 3:
                CoroutineJob coroutineJob = (CoroutineJob) this.first;
                return CoroutineAdaptersKt.a(coroutineJob, this.second, completer);
            case 4:
                CaptureResultCallback captureResultCallback = (CaptureResultCallback) this.first;
                return CoroutineAdaptersKt.b(captureResultCallback, this.second, completer);
            case 18:
                ExperimentalBitmapProcessor experimentalBitmapProcessor = (ExperimentalBitmapProcessor) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                return ExperimentalBitmapProcessor.d(experimentalBitmapProcessor, completer, bitmap);
            case 19:
                InternalImageProcessor internalImageProcessor = (InternalImageProcessor) this.first;
                ImageProcessor.Request request = (ImageProcessor.Request) this.second;
                return InternalImageProcessor.a(internalImageProcessor, request, completer);
            case 24:
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.first;
                AtomicReference atomicReference = (AtomicReference) this.second;
                return SurfaceRequest.g(surfaceRequest, atomicReference, completer);
            case 25:
                VideoCapture videoCapture = (VideoCapture) this.first;
                SessionConfig.Builder builder = (SessionConfig.Builder) this.second;
                return VideoCapture.g(videoCapture, builder, completer);
            // Every kind other than 1, 3, 4, 18, 19, 24 and 25 lands here and needs first to be an
            // Executor and second a Function0.
            default:
                Executor executor = (Executor) this.first;
                Function0 function0 = (Function0) this.second;
                return WorkerKt.c(executor, function0, completer);
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Each case passes the captured event time, the event payload and the listener supplied by
        // the ListenerSet to a static helper on DefaultAnalyticsCollector.
        switch (this.kind) {
            case 5:
                DefaultAnalyticsCollector.H((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second, (AnalyticsListener) obj);
                return;
            case 6:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) this.first, (TrackSelectionParameters) this.second, (AnalyticsListener) obj);
                return;
            case 7:
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second, (AnalyticsListener) obj);
                return;
            case 8:
            // Kind 8 shares this branch with every unlisted kind, so an unknown kind is treated as
            // a CueGroup event.
            default:
                DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime) this.first, (CueGroup) this.second, (AnalyticsListener) obj);
                return;
            case 9:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, (AnalyticsListener) obj);
                return;
            case 10:
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) this.first, (Metadata) this.second, (AnalyticsListener) obj);
                return;
            case 11:
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) this.first, (Tracks) this.second, (AnalyticsListener) obj);
                return;
            case 12:
                DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime) this.first, (KeyRequestInfo) this.second, (AnalyticsListener) obj);
                return;
            case 13:
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) this.first, (List) this.second, (AnalyticsListener) obj);
                return;
            case 14:
                DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second, (AnalyticsListener) obj);
                return;
            case 15:
                DefaultAnalyticsCollector.p((AnalyticsListener.EventTime) this.first, (VideoSize) this.second, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        // Runs per listener once a ListenerSet iteration ends, with the flags of the events raised
        // in it; kind is ignored.
        DefaultAnalyticsCollector.A((DefaultAnalyticsCollector) this.first, (Player) this.second, (AnalyticsListener) obj, flagSet);
    }

    @Override // org.libpag.PAGFile.LoadListener
    public void onLoad(PAGFile composition) {
        // first is an optional size callback and second is the view to start; a null callback only
        // skips the size report.
        Function1 onLoadCallback = (Function1) this.first;
        PAGView playersBinding = (PAGView) this.second;
        if (onLoadCallback != null) {
            int widthLocal = composition.width();
            int heightLocal = composition.height();

            // Masking stops a negative height from sign-extending into the upper half. Width fills
            // the high 32 bits and height the low 32, so 300 by 200 packs to 300 × 2^32 + 200 =
            // 1,288,490,189,000.
            long raw = heightLocal & 0xFFFFFFFFL;
            long value = ((long) widthLocal << 32) | raw;

            Object boxed = IntSize.box_impl(IntSize.constructor_impl(value));

            onLoadCallback.invoke(boxed);
        }
        // Playback starts after every load, whether or not a callback was supplied.
        playersBinding.play();
    }

    @Override // androidx.camera.core.impl.Config.OptionMatcher
    public boolean onOptionMatched(Config.Option option) {
        CaptureRequestOptions.Builder.Companion companion = null;
        return companion.a((CaptureRequestOptions.Builder) this.first, (Config) this.second, option);
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // Forwards each transformation update along with the captured processor and the surface
        // request it belongs to.
        DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.first, (SurfaceRequest) this.second, transformationInfo);
    }

    @Override // androidx.media3.effect.HardwareBufferFrame.ReleaseCallback
    public void release(SyncFenceCompat syncFenceCompat) {
        HardwareBufferFrame hardwareBufferFrame = (HardwareBufferFrame) this.second;
        // Passes the released frame and its fence to PacketConsumerHardwareBufferFrameQueue.c
        // together with the captured queue.
        PacketConsumerHardwareBufferFrameQueue.c((PacketConsumerHardwareBufferFrameQueue) this.first, hardwareBufferFrame, syncFenceCompat);
    }

    @Override // androidx.compose.runtime.composer.linkbuffer.SlotTableEditor.VisitSlotsInRememberOrderCallback
    public boolean visit(int i, int i2, Object obj) {
        // Returns the helper's boolean unchanged and passes both slot indices and the slot object
        // through.
        return SlotTableEditorKt.a((SlotTableEditor) this.first, (RememberManager) this.second, i, i2, obj);
    }
}
