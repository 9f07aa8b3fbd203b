/*
 * Continuation state for a suspending SwitchingFlow.collect call. On resume it stores the result,
 * sets the sign bit of label as a re-entry flag, and calls collect again, passing itself so the
 * call can continue from the stored label.
 */
package unnamed;

public final class CollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlow flow;

    public CollectContinuation2(final SwitchingFlow f$switchMapLatest, final Continuation continuation) {
        super(continuation);
        this.flow = f$switchMapLatest;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
