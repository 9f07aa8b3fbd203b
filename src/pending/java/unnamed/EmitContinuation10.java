/*
 * Continuation state for FlowMapCollector's suspending emit. On resume it stores the result, marks
 * label with the sign bit, and re-enters emit with a null value.
 */
package unnamed;

public final class EmitContinuation10 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowMapCollector this$0;

   public EmitContinuation10(FlowMapCollector collector, BaseContinuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
