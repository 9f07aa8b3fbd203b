/*
 * Continuation for SwitchingFlow.collect: on resume it stores the result, sets the sign bit of
 * label, and calls collect again with a null collector and itself as the continuation.
 */
package unnamed;

public final class CollectContinuation10 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SwitchingFlow flow;

   public CollectContinuation10(SwitchingFlow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
