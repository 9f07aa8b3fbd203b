/*
 * Continuation for a suspended collect on a SwitchingFlow. On resume it stores the result, sets
 * the sign bit of label and re-enters collect with itself as the continuation.
 */
package unnamed;

public final class FourteenthCollectCont extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlow flow;

    public FourteenthCollectCont(SwitchingFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
