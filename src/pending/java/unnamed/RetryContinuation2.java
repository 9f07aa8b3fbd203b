/*
 * Suspended state for RetryRunner.retry, with two AdHolder slots. invokeSuspend stores the result,
 * sets the high bit of labelBits and calls retry again with itself.
 */
package unnamed;

public final class RetryContinuation2 extends cn0 {
    public AdHolder first;
    public int labelBits;
    public final RetryRunner this$0;

    public Object result;
    public AdHolder second;

    public RetryContinuation2(RetryRunner retryRunner, an0 continuation) {
        super(continuation);
        this.this$0 = retryRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.retry(this);
    }
}
