/*
 * Continuation for SwitchingFlow.collect. invokeSuspend stores the incoming result, sets the top
 * bit of labelBits and calls collect again with null and itself.
 */
package unnamed;

public final class CollectContinuation5 extends cn0 {
    public Object result;
    public int labelBits;
    public final SwitchingFlow flow;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }

    public CollectContinuation5(final SwitchingFlow flow, final an0 continuation) {
        super(continuation);
        this.flow = flow;
    }
}
