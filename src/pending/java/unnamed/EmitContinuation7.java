/*
 * Continuation for MappingCollector.emit: on resume it keeps the result, sets the sign bit of
 * label, and calls emit again with a null value and itself as the continuation.
 */
package unnamed;

public final class EmitContinuation7 extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector flowCollector;

   public EmitContinuation7(MappingCollector flowCollector, Continuation completion) {
      super(completion);
      this.flowCollector = flowCollector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.flowCollector.emit((Object)null, this);
   }
}
