/*
 * Resume state for a suspended SuspendHelper.fetch call: stores the resumed value, sets label's
 * sign bit and re-invokes fetch with null and itself.
 */
package unnamed;

public final class FetchContinuation2 extends cn0 {
    public Object result;
    public int label;

    public FetchContinuation2(an0 continuation) {
        super(continuation);
    }

    @Override // unnamed.cn0
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.fetch(null, this);
    }
}
