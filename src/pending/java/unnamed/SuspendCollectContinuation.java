/*
 * Resumption state for PreferenceMappingFlow.collect: resuming stores the result, sets the sign
 * bit of label and calls collect again with this object and a null collector.
 */
package unnamed;

public final class SuspendCollectContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final PreferenceMappingFlow flow;

    public SuspendCollectContinuation(PreferenceMappingFlow preferenceMappingFlow, Continuation continuation) {
        super(continuation);
        this.flow = preferenceMappingFlow;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
