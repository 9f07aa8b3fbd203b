/*
 * Suspension frame that resumes MappingCollector.emit.
 */
package unnamed;

public final class EmitContinuation4 extends ContinuationFrame {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitContinuation4(MappingCollector mappingCollector, ContinuationHandle continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its low bits, then re-enters emit with a null
        // value and this frame, which carries the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
