/*
 * Packs one deferred call into a Runnable as a kind code, a receiver and an argument. run casts
 * the receiver and argument to the types the chosen branch expects and makes that single call.
 * Most kinds forward the pair to a library helper. Kinds 11 to 14 do inline renderer and surface
 * setup through a ConditionHolder, and kind 26 reports a failure to a ResultCallback3. If the
 * objects do not match the kind's expected types, the cast throws ClassCastException when run is
 * called.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import androidx.camera.camera2.adapter.CameraStateAdapter;
import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.core.CameraPresenceListener;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraX;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.util.GLUtils;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.lifecycle.Observer;
import androidx.media3.common.Timeline;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.CancelWorkRunnable;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DispatchRunnable4 implements Runnable {

   /**
    * Selects the branch in run: 0 to 28 have their own cases, and any other value takes the
    * default, which expects a DeferrableSurface and a String.
    */
   public final int kind;
   public final Object receiver;
   public final Object argument;


   /**
    * The task parameter is not stored. This constructor always builds a kind 26 runnable that
    * sends error to callback.onFailure.
    */
   public DispatchRunnable4(DispatchTask task, ResultCallback3 callback, Throwable error) {
      this.kind = 26;
      this.receiver = callback;
      this.argument = error;
   }

   public DispatchRunnable4(int kind, Object receiver, Object argument) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object argument = this.argument;
      Object receiver = this.receiver;
      switch(kind) {
      case 0:
         AdsMediaSource.c((AdsMediaSource)receiver, (Timeline)argument);
         return;
      case 1:
         ((CollectionSink) receiver).receive((ImmutableCollection)argument);
         return;
      case 2:
         AudioManagerCompat.a((Context)receiver, (ConditionVariable)argument);
         return;
      case 3:
         AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher)receiver, (CodecParameters)argument);
         return;
      case 4:
         AudioRendererEventListener.EventDispatcher.n((AudioRendererEventListener.EventDispatcher)receiver, (String)argument);
         return;
      case 5:
         AudioSource.d((AudioSource)receiver, (BufferProvider)argument);
         return;
      case 6:
         AudioSource.c((AudioSource.AudioSourceCallback)receiver, (Throwable)argument);
         return;
      case 7:
         AudioSource.f((AudioSource)receiver, (CallbackToFutureAdapter.Completer)argument);
         return;
      case 8:
         AudioSource.i((AudioSource)receiver, (AudioSource.AudioSourceCallback)argument);
         return;
      case 9:
         BackgroundThreadStateHandler.a((BackgroundThreadStateHandler)receiver, (Function5)argument);
         return;
      case 10:
         CameraCallbackMap.n((CameraUseCaseAdapter.CaptureCallbackContainer)receiver, (CameraCaptureSession)argument);
         return;
      case 11:
         ConditionHolder holder = (ConditionHolder)receiver;
         GlFilter2 filter = (GlFilter2)argument;
         GlFrameRenderer renderer = holder.renderer;
         // The new filter becomes the frame listener. If a width is already known, it gets the
         // current size right away. Only width is tested, so a height of 0 is passed through.
         renderer.frameListener = filter;
         int width = renderer.frameWidth;
         if(width > 0) {
            int height = renderer.frameHeight;
            filter.onSizeChanged(width, height);
         }

         // The preview node, when one exists, shares the same filter. Both paths simply return.
         FrameRenderer previewNode = holder.renderer.previewNode;
         if(previewNode != null) {
            previewNode.filter = filter;
            return;
         }

         return;
      case 12:
         ConditionHolder setupHolder = (ConditionHolder)receiver;
         CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer)argument;

         try {
            // The completer is resolved with null on success or failed with the RuntimeException.
            // An Error is not caught and propagates out of run.
            setupHolder.renderer.setUpEgl(DynamicRange.SDR);
            completer.set((Object)null);
            return;
         } catch (RuntimeException e) {
            completer.setException(e);
            return;
         }
      case 13:
         SurfaceOutput output = (SurfaceOutput)receiver;
         ConditionHolder outputHolder = (ConditionHolder)argument;
         // The output's surface is registered with NO_OUTPUT_SURFACE only when it is not already a
         // key, so a repeated surface keeps its existing entry. surfaceMap is updated in both
         // cases.
         Surface surface = output.getSurface(outputHolder.executor, new SurfaceOutputCallback(0, output, outputHolder));
         Map outputSurfaces = outputHolder.renderer.outputSurfaces;
         if(!outputSurfaces.containsKey(surface)) {
            outputSurfaces.put(surface, GLUtils.NO_OUTPUT_SURFACE);
         }

         outputHolder.surfaceMap.put(output, surface);
         return;
      case 14:
         ConditionHolder requestHolder = (ConditionHolder)receiver;
         SurfaceRequest request = (SurfaceRequest)argument;
         // The request is counted before its texture is created. The SurfaceTexture is bound to
         // the renderer's textureId, and its buffer takes the requested resolution: a 1920×1080
         // request gives a 1920×1080 buffer.
         ++requestHolder.requestCount;
         SurfaceTexture texture = new SurfaceTexture(requestHolder.renderer.textureId);
         texture.setDefaultBufferSize(request.getResolution().getWidth(), request.getResolution().getHeight());
         Surface requestSurface = new Surface(texture);
         request.provideSurface(requestSurface, requestHolder.executor, new SurfaceRequestConsumer(request, texture, requestSurface, requestHolder));
         // The frame-available listener is attached after the surface is provided, and its
         // callbacks are delivered on the holder's handler.
         texture.setOnFrameAvailableListener(requestHolder, requestHolder.handler);
         return;
      case 15:
         CameraPresenceProvider.d((CameraInternal) receiver, (Observer)argument);
         return;
      case 16:
         CameraPresenceProvider.b((CameraPresenceProvider)receiver, (CameraPresenceListener)argument);
         return;
      case 17:
         CameraPresenceProvider.a((CameraInfoInternal)receiver, (CameraInfoListener)argument);
         return;
      case 18:
         CameraRepository.a((CameraRepository)receiver, (CameraInternal)argument);
         return;
      case 19:
         CameraStateAdapter.a((Consumer) receiver, (CameraState)argument);
         return;
      case 20:
         CameraX.a((CameraX)receiver, (CallbackToFutureAdapter.Completer)argument);
         return;
      case 21:
         CancelWorkRunnable.d((WorkManagerImpl)receiver, (UUID)argument);
         return;
      case 22:
         CancelWorkRunnable.f((WorkDatabase)receiver, (WorkManagerImpl)argument);
         return;
      case 23:
         ComboRequestListener.d((Request.Listener)receiver, (Request)argument);
         return;
      case 24:
         ConstantObservable.a((ConstantObservable)receiver, (Observable.Observer)argument);
         return;
      case 25:
         ConstraintTracker.a((List)receiver, (ConstraintTracker)argument);
         return;
      case 26:
         ((ResultCallback3) receiver).onFailure((Throwable)argument);
         return;
      case 27:
         DefaultSurfaceProcessor.l((DefaultSurfaceProcessor)receiver, (SurfaceRequest)argument);
         return;
      case 28:
         DefaultSurfaceProcessor.g((DefaultSurfaceProcessor)receiver, (SurfaceOutput)argument);
         return;
      default:
         // Reached for every kind outside 0 to 28.
         DeferrableSurface deferrableSurface = (DeferrableSurface)receiver;
         DeferrableSurface.c((String)argument, deferrableSurface);
      }
   }
}
