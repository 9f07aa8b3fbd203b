/*
 * Saves the resumed result of a suspended collect on a FilteringFlow and calls collect again with
 * itself, so the flow can pick up from the saved label.
 */
package unnamed;

public final class FlowCollectContinuation4 extends CoroutineFrame {
    public Object result;
    public int label;
    public final FilteringFlow source;

    public FlowCollectContinuation4(FilteringFlow source, CoroutineContinuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
