/*
 * Continuation frame for MappingCollector.emit: on resume it stores the result, sets the top bit
 * of labelBits and calls emit again with itself as the continuation.
 */
package unnamed;

public final class FlowEmitContinuation2 extends cn0 {
    public Object value;
    public final MappingCollector collector;
    public int labelBits;

    public FlowEmitContinuation2(MappingCollector mappingCollector, an0 continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
