/*
 * Continuation state for a suspending call to CaptureSettings.execute. On resume it stores the
 * result, marks the label and calls execute again, passing itself.
 */
package unnamed;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so the resumed call can tell it is being re-entered
        // from this continuation rather than started fresh.
        int updated = this.label | Integer.MIN_VALUE;
        this.label = updated;
        return CaptureSettings.execute(null, null, 0L, this);
    }

    public SuspendWrapper(Continuation continuation) {
        super(continuation);
    }
}
