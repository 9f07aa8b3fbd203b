/*
 * Continuation state for a suspending PreferenceKeyFlow.collect call. Resuming stores the result,
 * flags label's sign bit as a re-entry marker, and re-enters collect with this object so that it
 * continues where it stopped.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceKeyFlow flow;

    public FlowCollectContinuation(final PreferenceKeyFlow preferenceKeyFlow, final Continuation continuation) {
        super(continuation);
        this.flow = preferenceKeyFlow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
