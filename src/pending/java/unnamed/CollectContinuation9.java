/*
 * Resume state for a suspended FilterFlow.collect: invokeSuspend stores the resumed value, sets
 * label's sign bit and re-enters collect with null and this object.
 */
package unnamed;

public final class CollectContinuation9 extends cn0 {
    public Object result;
    public int label;
    public final FilterFlow flow;

    public CollectContinuation9(FilterFlow filterFlow, an0 continuation) {
        super(continuation);
        this.flow = filterFlow;
    }

    @Override // unnamed.cn0
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
