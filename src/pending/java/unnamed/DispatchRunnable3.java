/*
 * Runnable that carries many deferred tasks through one class: the constructor stores a target
 * object and an integer kind, and run() casts the target to the type that kind expects and calls
 * the matching helper. The kind and the target must agree, or the cast fails with a
 * ClassCastException when the task runs. Most branches forward to library static helpers. A few
 * branches run inline code: they release a condition holder, pump microphone audio into an
 * encoder, schedule pre-draw work on an image view, or apply a face warp.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioRecord;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.SystemClock;

import androidx.activity.FullyDrawnReporter;
import androidx.camera.camera2.pipe.compat.AudioRestrictionControllerImpl;
import androidx.camera.camera2.pipe.compat.Camera2DeviceCache;
import androidx.camera.camera2.pipe.internal.CameraBackendsImpl;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Consumer;
import androidx.core.view.OneShotPreDrawListener;
import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.effect.DefaultHardwareBufferEffectsPipeline;
import androidx.media3.effect.GlShaderProgramFrameProcessor;
import androidx.media3.effect.GlTextureFrame;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.exoplayer.MetadataRetrieverInternal;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.transformer.CompositionPlayer;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.work.ListenableFutureKt;

import java.nio.ByteBuffer;
import java.util.List;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run(): values 0 through 28 have their own cases, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; it is stored as Object and cast only inside run().
     */
    public final Object target;

    public DispatchRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0: {
                ActivityCompat.a(((Activity)target));
                return;
            }
            case 1: {
                AdsMediaSource.d(((AdsMediaSource)target));
                return;
            }
            case 2: {
                AudioCapabilitiesReceiver.a(((AudioCapabilitiesReceiver)target));
                return;
            }
            case 3: {
                AudioRestrictionControllerImpl.a(((AudioRestrictionControllerImpl)target));
                return;
            }
            case 4: {
                AudioTrackAudioOutput.b(((ListenerSet)target));
                return;
            }
            case 5: {
                Camera2DeviceCache.a(((Camera2DeviceCache)target));
                return;
            }
            case 6: {
                CameraBackendsImpl.a(((CameraBackendsImpl)target));
                return;
            }
            case 7: {
                // Sets released before calling update(), so the update runs after the state change
                // rather than before it.
                ConditionHolder conditionHolder = (ConditionHolder)target;
                conditionHolder.released = true;
                conditionHolder.update();
                return;
            }
            case 8: {
                // Pump microphone samples into the audio encoder while recording.
                CameraRecorder recorder = (CameraRecorder)target;
                // One 2048-byte buffer is reused for every read, and each chunk copied into the
                // encoder is exactly the number of bytes that were read.
                byte[] samples = new byte[2048];
                // The loop runs until running is cleared. It also breaks out when the AudioRecord
                // or the encoder is gone, or when an encoder call throws.
                while(recorder.running) {
                    AudioRecord audioRecord = recorder.audioRecord;
                    if(audioRecord == null || recorder.audioEncoder == null) {
                        break;
                    }
                    int read = audioRecord.read(samples, 0, 2048);
                    // Zero or negative results (no data, or an AudioRecord error code) are
                    // skipped, as is a chunk read after recording stopped; continue returns to the
                    // while test, so a cleared flag ends the loop.
                    if(read <= 0 || !recorder.running) {
                        continue;
                    }
                    try {
                        // A timeout of -1 blocks until an input buffer is free, so this thread
                        // waits for the encoder instead of dropping samples.
                        int inputIndex = recorder.audioEncoder.dequeueInputBuffer(-1L);
                        if(inputIndex >= 0) {
                            ByteBuffer inputBuffer = recorder.audioEncoder.getInputBuffer(inputIndex);
                            if(inputBuffer != null) {
                                inputBuffer.clear();
                                inputBuffer.put(samples, 0, read);
                                // The presentation time is the elapsed-realtime clock converted
                                // from nanoseconds to microseconds, e.g. 2500000000 ns becomes
                                // 2500000 µs.
                                recorder.audioEncoder.queueInputBuffer(inputIndex, 0, read, SystemClock.elapsedRealtimeNanos() / 1000L, 0);
                                CodecOutputThread muxer = recorder.muxer;
                                if(muxer != null) {
                                    Handler handler = muxer.getHandler();
                                    // After each queued chunk, message code 4 is posted to the
                                    // muxer thread's handler.
                                    handler.sendMessage(handler.obtainMessage(4));
                                }
                            }
                        }
                    }
                    catch(Exception e) {
                        // Any exception from the encoder ends the pump instead of retrying.
                        break;
                    }
                }
                return;
            }
            case 9: {
                CompositionPlayer.w0(((CompositionPlayer)target));
                return;
            }
            case 10: {
                DefaultAnalyticsCollector.R(((DefaultAnalyticsCollector)target));
                return;
            }
            case 11: {
                DefaultAudioSink.b(((DefaultAudioSink)target));
                return;
            }
            case 12: {
                DefaultHardwareBufferEffectsPipeline.b(((HardwareBufferEffects)target));
                return;
            }
            case 13: {
                DefaultPreloadManager.m(((DefaultPreloadManager)target));
                return;
            }
            case 14: {
                DefaultSurfaceProcessor.c(((DefaultSurfaceProcessor)target));
                return;
            }
            case 15: {
                DefaultTrackSelector.c(((DefaultTrackSelector)target));
                return;
            }
            case 16: {
                ((VideoFrameProcessor.Listener)target).onEnded();
                return;
            }
            case 17: {
                DeferrableSurfaces.b(((SurfaceRequestFuture)target));
                return;
            }
            case 18: {
                DualSurfaceProcessor.d(((DualSurfaceProcessor)target));
                return;
            }
            case 19: {
                DualSurfaceProcessorNode.a(((DualSurfaceProcessorNode)target));
                return;
            }
            case 20: {
                ExtensionWindowBackendApi0.a(((Consumer)target));
                return;
            }
            case 21: {
                TransformableImageView imageView = (TransformableImageView)target;
                // A one-shot pre-draw listener is registered only when the view has a nonzero
                // laid-out size and imageBitmap, layer and sourceBitmap are all present. That
                // listener runs a kind-21 CameraEventTask on the view before its next draw;
                // otherwise nothing is scheduled.
                if(imageView.getWidth() > 0 && imageView.getHeight() > 0 && imageView.imageBitmap != null && imageView.layer != null && imageView.sourceBitmap != null) {
                    OneShotPreDrawListener.add(imageView, new CameraEventTask(21, imageView, imageView));
                }
                return;
            }
            case 22: {
                FullyDrawnReporter.a(((FullyDrawnReporter)target));
                return;
            }
            case 23: {
                // Snapshots the filter's face points, its geometry and its per-feature deltas into
                // locals, then passes them to the shader's applyFaceWarp together with a fresh
                // matrix.
                FaceReshapeFilter filter = (FaceReshapeFilter)target;
                FaceWarpShader faceState = filter.faceState;
                List facePoints = filter.facePoints;
                float aspectRatio = filter.aspectRatio;
                float faceScale = filter.faceScale;
                float faceCenterX = filter.faceCenterX;
                float faceCenterY = filter.faceCenterY;
                boolean hasFace = filter.hasFace;
                float thinFaceDelta = filter.thinFaceDelta;
                float bigEyeDelta = filter.bigEyeDelta;
                float mouthDelta = filter.mouthDelta;
                float noseDelta = filter.noseDelta;
                float chinDelta = filter.chinDelta;
                float headDelta = filter.headDelta;
                float horizontalFaceDelta = filter.horizontalFaceDelta;
                // A new 16-float identity matrix is built on every run, so the warp always starts
                // from no transform.
                float[] matrix = new float[16];
                Matrix.setIdentityM(matrix, 0);
                faceState.applyFaceWarp(facePoints, aspectRatio, faceScale, faceCenterX, faceCenterY, hasFace, thinFaceDelta, bigEyeDelta, mouthDelta, noseDelta, chinDelta, headDelta, horizontalFaceDelta, matrix);
                return;
            }
            case 24: {
                GlShaderProgramFrameProcessor.b(((GlShaderProgramFrameProcessor)target));
                return;
            }
            case 25: {
                GlTextureFrame.b(((GlTextureFrame)target));
                return;
            }
            case 26: {
                LifecycleCameraProviderImpl.b(((LifecycleCameraProviderImpl)target));
                return;
            }
            case 27: {
                ListenableFutureKt.e(((CoroutineJob)target));
                return;
            }
            case 28: {
                MetadataRetrieverInternal.d(((MetadataRetrieverInternal)target));
                return;
            }
            default: {
                // Every kind not listed above, including negative values, lands here and casts the
                // target to MultipleInputVideoGraph.
                MultipleInputVideoGraph.c(((MultipleInputVideoGraph)target));
            }
        }
    }
}
