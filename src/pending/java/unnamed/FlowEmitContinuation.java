/*
 * On resumption it stores the incoming result, sets the top bit of label and re-enters
 * MappingCollector.emit with null and this object, so emit receives this same object back as its
 * continuation.
 */
package unnamed;

// Continuation implementation for the emit method
public final class FlowEmitContinuation extends cn0 {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public FlowEmitContinuation(MappingCollector flow, an0 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
