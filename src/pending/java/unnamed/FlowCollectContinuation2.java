/*
 * Saved coroutine state for SwitchingFlow.collect. On resume it stores the result and sets the
 * sign bit of label, then calls collect again with itself and a null collector.
 */
package unnamed;

public final class FlowCollectContinuation2 extends ContinuationImpl {

   public Object result;
   public int label;
   public final SwitchingFlow flow;

   public FlowCollectContinuation2(SwitchingFlow switchingFlow, Continuation continuation) {
      super((Continuation)continuation);
      this.flow = switchingFlow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit lets collect tell a resumed call apart from a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
