/*
 * Keeps the counters, block and result for PaymentFragment.retryWithDelay; on resume it records
 * the result, sets label's sign bit and calls retryWithDelay again with zero, a null block and
 * itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ThrottleContinuation extends Continuation2 {
   public int count;
   public int index;
   public int end;
   public int start;
   public Function1 block;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PaymentFragment.retryWithDelay(0, (Function1) null, (Continuation2) this);
   }

   public ThrottleContinuation(CoroutineContinuation completion) {
      super(completion);
   }
}
