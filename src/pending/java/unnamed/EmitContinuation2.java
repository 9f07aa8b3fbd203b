/*
 * Continuation for a suspended MappingCollector.emit call: on resumption it stores the resumed
 * value in label, sets the sign bit of result, and re-enters emit with itself so emit can tell it
 * is resuming.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
   public Object label;
   public int result;
   public final MappingCollector owner;

   public EmitContinuation2(MappingCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.label = value;
      this.result |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
