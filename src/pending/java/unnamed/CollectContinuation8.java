/*
 * Resume state for a suspended collect on PreferenceMappingFlow: invokeSuspend saves the result,
 * sets label's sign bit to mark a resumption, and re-enters collect with itself.
 */
package unnamed;

public final class CollectContinuation8 extends ContinuationImpl {
	
    public int label;
    public final PreferenceMappingFlow flow;
    public Object result;

    public CollectContinuation8(PreferenceMappingFlow preferenceMappingFlow, Continuation continuation) {
        super(continuation);
        this.flow = preferenceMappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }

}
