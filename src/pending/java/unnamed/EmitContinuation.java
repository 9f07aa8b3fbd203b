/*
 * Continuation object for MappingCollector.emit: on resume it stores the result, flags the label
 * and re-enters emit with a null value and itself as the continuation.
 */
package unnamed;

public final class EmitContinuation extends cn0 {
   public Object result;
   public int label;
   public final MappingCollector collector;

   public EmitContinuation( MappingCollector collector, an0 completion ) {
      super( completion );
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend( Object result ) {
      this.result = result;
      // mark this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit( null, this );
   }
}
