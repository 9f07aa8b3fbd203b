/*
 * Acts as the continuation frame for a suspended dispatchError call.
 */
package unnamed;

public final class ResultContinuation extends cn0 {
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption before dispatchError is re-entered with this
        // frame. The method then returns lo0.COROUTINE_SUSPENDED whatever that call produced.
        this.labelBits |= Integer.MIN_VALUE;
        AwaitUtilsKt.dispatchError(null, this);
        return lo0.COROUTINE_SUSPENDED;
    }

    public ResultContinuation(an0 continuation) {
        super(continuation);
    }
}
