/*
 * Resumption state for SwitchingFlow.collect: on resume it stores the result, sets the sign bit of
 * label and re-enters collect with itself and a null collector.
 */
package unnamed;

public final class FlowCollectContinuation3 extends Continuation2 {
    public Object result;
    public int label;
    public final SwitchingFlow flow;

    public FlowCollectContinuation3(SwitchingFlow switchingFlow, Continuation continuation) {
        super(continuation);
        this.flow = switchingFlow;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
