/*
 * Holds the suspended state of a collect call on a FlowOperatorWrapper, saves the resumed result,
 * and re-enters collect with itself as the continuation.
 */
package unnamed;

public final class CollectSuspendContinuation extends CoroutineFrame {
    public Object result;
    public int label;
    public FlowCollector2 flow;
    public int savedInt;
    public final FlowOperatorWrapper collector;

    public CollectSuspendContinuation(FlowOperatorWrapper collector, CoroutineContinuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        // collect receives this frame, so it can pick up from label and the saved fields.
        return collector.collect(null, this);
    }
}
