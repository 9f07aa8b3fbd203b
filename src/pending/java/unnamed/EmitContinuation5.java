/*
 * Resume state for a suspended emit on MappingCollector: invokeSuspend records the result, sets
 * label's sign bit to flag a resumption, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation5 extends ContinuationImpl {
	
    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitContinuation5(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
