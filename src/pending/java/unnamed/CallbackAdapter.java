/*
 * Adapts one stored target object to many unrelated callback interfaces: each method casts target
 * to the type it expects and forwards its arguments to a call on or about it. Which interface a
 * given instance serves depends on how it is used after construction, and kind is read only to
 * choose between two forwarding routes in onTransformationInfoUpdate and toPixels. Calling a
 * method whose expected target type differs from the stored object fails with a
 * ClassCastException.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.adapter.PipeCameraPresenceSource;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.RotationProvider;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.UseCase;
import androidx.camera.core.internal.ScreenFlashWrapper;
import androidx.camera.effects.internal.SurfaceProcessorImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.compose.ui.unit.Density;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.compose.MotionMeasurer;
import androidx.constraintlayout.compose.State;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.SeiReader;
import androidx.media3.transformer.Transformer;
import androidx.media3.transformer.WatchdogTimer;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewOutcomeReceiver;
import androidx.webkit.WebViewStartUpResult;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collection;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;

public final class CallbackAdapter implements CorePixelDp, Combiner, CallbackToFutureAdapter.Resolver, Function, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, IntTriFunction, TrackSelectionUtil.AdaptiveTrackSelectionFactory, SurfaceRequest.TransformationInfoListener, ValueProvider, ImageCapture.ScreenFlashListener, ReorderingBufferQueue.OutputConsumer, ListenerSet.IterationFinishedEvent, WatchdogTimer.Listener, Interpolator, RotationProvider.Listener, WebViewCompat.WebViewStartUpCallback, EventListener.Factory {
   /**
    * Selector consulted by just two methods; every other method ignores it.
    */
   public final int kind;
   /**
    * Shared receiver for every callback; its runtime type must match the interface method that is
    * actually called.
    */
   public final Object target;

   /**
    * Parameter order is target then kind, the reverse of the field order.
    */
   public CallbackAdapter( Object target, int kind ) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object combine( Object first, Object second ) {
      // Target must be a CallbackState; its payloadFunction is paired with first in a
      // FunctionApplier and handed, together with second treated as a list, to b96.c.
      CallbackState state = (CallbackState)this.target;
      List list = (List)(Collection)second;
      FunctionWithPayload function = state.payloadFunction;
      return b96.c( list, new FunctionApplier( function, first ) );
   }

   @Override
   public Object apply( Object input ) {
      return ((ProcessCameraProvider.Companion)null).a( (DispatchingFunction12)this.target, input );
   }

   @Override
   public Object attachCompleter( CallbackToFutureAdapter.Completer completer ) {
      return PipeCameraPresenceSource.b( (PipeCameraPresenceSource)this.target, completer );
   }

   @Override
   public Integer read( Object buffer, Integer offset, Integer length ) throws IOException {
      // Reads into the byte array starting at offset for up to length bytes; RandomAccessFile.read
      // returns -1 at end of file, and the int is boxed into the Integer result.
      return ( (RandomAccessFile)this.target ).read( (byte[])buffer, offset.intValue(), length.intValue() );
   }

   @Override
   public void consume( long presentationTimeUs, ParsableByteArray data ) {
      // Timestamp and data are passed through unchanged, with the reader target first.
      SeiReader.a( (SeiReader)this.target, presentationTimeUs, data );
   }

   @Override
   public EventListener create( Call call ) {
      // The same listener is returned for every call, so all calls created through this factory
      // share one EventListener instance.
      return (EventListener)this.target;
   }

   @Override
   public ExoTrackSelection createAdaptiveTrackSelection( ExoTrackSelection.Definition definition ) {
      // Hands the definition to the Factory helper together with the factory target itself.
      return RandomTrackSelection.Factory.a( (RandomTrackSelection.Factory)this.target, definition );
   }

   @Override
   public ProgressiveMediaExtractor createProgressiveMediaExtractor( PlayerId playerId ) {
      return ProgressiveMediaSource.Factory.a( (ExtractorsFactory)this.target, playerId );
   }

   @Override
   public float getInterpolation( float value ) {
      // Target is a String here, passed along with the input value to Transition.d.
      return Transition.d( (String)this.target, value );
   }

   @Override
   public Object getValue( Object thisRef, KPropertyDelegate property ) {
      // Arguments are reordered: property first, then target, then thisRef.
      return SavedStateHandleSaverKt.a( property, this.target, thisRef );
   }

   @Override
   public void invoke( Object listener, FlagSet flags ) {
      SimpleBasePlayer.x( (SimpleBasePlayer)this.target, (Player.Listener)listener, flags );
   }

   @Override
   public void onCompleted() {
      ScreenFlashWrapper.a( (ScreenFlashWrapper)this.target );
   }

   @Override
   public void onProgress( long requestLength, long bytesCached, long newBytesCached ) {
      // All three progress counts are forwarded unchanged and in their original order.
      ProgressiveDownloader.a( (ProgressiveDownloader)this.target, requestLength, bytesCached, newBytesCached );
   }

   @Override
   public void onRotationChanged( int rotation ) {
      ( (UseCase)this.target ).onProviderRotationChanged( rotation );
   }

   @Override
   public void onSuccess( WebViewStartUpResult result ) {
      ( (WebViewOutcomeReceiver)this.target ).onResult( result );
   }

   @Override
   public void onTimeout() {
      Transformer.b( (Transformer)this.target );
   }

   @Override
   public void onTransformationInfoUpdate( SurfaceRequest.TransformationInfo info ) {
      // Kind 8 routes to a Recorder target; every other kind treats target as a
      // SurfaceProcessorImpl, so a mismatched kind and target fails on the cast.
      switch ( this.kind ) {
         case 8:
            Recorder.p( (Recorder)this.target, info );
            break;
         default:
            SurfaceProcessorImpl.h( (SurfaceProcessorImpl)this.target, info );
      }
   }

   @Override
   public float toPixels( float dp ) {
      // Kind 0 expects a Density target for MotionMeasurer; any other kind expects a State.
      switch ( this.kind ) {
         case 0:
            return MotionMeasurer.a( (Density)this.target, dp );
         default:
            return State.a( (State)this.target, dp );
      }
   }
}
