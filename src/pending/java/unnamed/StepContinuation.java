/*
 * Continuation state for RetryRunner's suspending step. The fields keep step's locals across
 * suspension. Resuming stores the result, marks label with the sign bit, and re-enters step with
 * null arguments.
 */
package unnamed;

public final class StepContinuation extends ContinuationImpl {
    public NodeTag tag;
    public Endpoint endpoint;
    public Endpoint nextEndpoint;
    public Flusher flusher;
    public Object result;
    public int label;
    public final RetryRunner this$0;

    public StepContinuation(RetryRunner runner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.step(null, null, null, this);
    }
}
