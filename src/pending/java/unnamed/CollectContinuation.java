/*
 * Resumes a suspended collect: it keeps the resume value and calls flow.collect again, passing
 * itself so its fields carry over.
 */
package unnamed;

public final class CollectContinuation extends cn0
{
    public Object result;
    public final FlowOperatorWrapper flow;
    public int label;
    
    public CollectContinuation(final FlowOperatorWrapper flow, final an0 completion) {
        super(completion);
        this.flow = flow;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit of label is set before re-entry; its other bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
