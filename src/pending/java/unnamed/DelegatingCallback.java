/*
 * Adapts three stored arguments to three library callback interfaces by casting them and
 * forwarding them to static helpers. The arguments are fixed at construction. attachCompleter
 * casts them by type and passes the completer along, create passes them with the track group data
 * to DefaultTrackSelector.g, and onCancel passes them to FragmentTransitionSupport.a. An instance
 * works only for the callback whose expected types match what was stored; a mismatch fails with
 * ClassCastException at call time.
 */
package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.work.ListenableFutureKt;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingCallback implements CallbackToFutureAdapter.Resolver, DefaultTrackSelector.TrackInfo.Factory,
      CancellationSignal.OnCancelListener {
   /**
    * Read only by attachCompleter. create and onCancel ignore it and cast the stored arguments
    * directly.
    */
   public final int type;
   public final Object first;
   public final Object second;
   public final Object third;

   public DelegatingCallback(int type, Object first, Object second, Object third) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   // The type selects which library callback the stored arguments are forwarded to.
   @Override
   public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      int type = this.type;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(type) {
      case 0:
         // Types 0 and 2 both expect a processor, a DynamicRange and a Map. Types 1, 3 and any
         // value not listed reach the default branch, which casts first to bo0.
         return DefaultSurfaceProcessor.i((DefaultSurfaceProcessor)first, (DynamicRange)second, (Map)third, completer);
      case 2:
         return DualSurfaceProcessor.i((DualSurfaceProcessor)first, (DynamicRange)second, (Map)third, completer);
      case 4:
         return ListenableFutureKt.d((Executor)first, (String)second, (Function0)third, completer);
      default:
         return ListenableFutureKt.b((bo0)first, (no0)second, (Function2)third, completer);
      }
   }

   @Override
   public List create(int groupIndex, TrackGroup group, int[] formatSupport) {
      // first must be DefaultTrackSelector.Parameters and second and third Strings; the group
      // index, group and support array come from the caller.
      return DefaultTrackSelector.g((DefaultTrackSelector.Parameters)this.first, (String)this.second, (String)this.third, groupIndex, group, formatSupport);
   }

   @Override
   public void onCancel() {
      // first and third are cast to Runnable and second to Transition.
      FragmentTransitionSupport.a((Runnable)this.first, (Transition)this.second, (Runnable)this.third);
   }
}
