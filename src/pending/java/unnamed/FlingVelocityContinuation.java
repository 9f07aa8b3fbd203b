/*
 * Suspension state for awaitTransformGesture. Its fields carry the scopes, last pointer event,
 * velocity tracker, offsets, timing and counters across suspension points, and invokeSuspend
 * re-enters the function with this object so that the call can continue.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.util.VelocityTracker;

import kotlin.jvm.functions.Function1;

public final class FlingVelocityContinuation extends ContinuationImpl {
   public AwaitPointerEventScope awaitScope;
   public GestureScope gestureScope;
   public PointerEvent lastEvent;
   public int pointerIndex;
   public Function1 onVelocity;
   public VelocityTracker velocityTracker;
   public float offsetX;
   public float offsetY;
   public int stepCount;
   public long startTime;
   public long endTime;
   public int retryCount;
   public Object result;
   public int labelState;

   public FlingVelocityContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stores the value the suspended call resumed with, so the re-entered function can read it.
      this.result = result;
      // Flags the continuation as resumed
      this.labelState |= Integer.MIN_VALUE;
      return TransformGestureKt.awaitTransformGesture(null, null, null, null, this);
   }
}
