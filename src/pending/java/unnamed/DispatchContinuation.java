/*
 * Continuation state for ProcessorPipeline's suspending dispatch method. Its fields keep that
 * method's locals while it is suspended. Resuming records the result, sets the sign bit of label
 * so dispatch can tell a resumed call from a new one, and calls dispatch again with null arguments
 * so it continues from the saved state.
 */
package unnamed;

public final class DispatchContinuation extends ContinuationImpl {
   public DispatchScope scope;
   public ChannelHandle channel;
   public Object item;
   public DispatchQueue queue;
   public DispatchTarget target;
   public int index;
   public Object result;
   public int label;
   public final ProcessorPipeline this$0;

   public DispatchContinuation(ProcessorPipeline pipeline, ContinuationImpl completion) {
      super(completion);
      this.this$0 = pipeline;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.dispatch(null, null, null, null, null, this);
   }
}
