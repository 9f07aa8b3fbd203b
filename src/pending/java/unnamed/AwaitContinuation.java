/*
 * Continuation whose cancellation cause comes from the job it was built with, not from the job
 * passed in.
 */
package unnamed;

public final class AwaitContinuation extends CancellableContinuation2 {
    public final CancellableJob job;

    public AwaitContinuation(an0 continuation, CancellableJob parent) {
        super(1, continuation);
        this.job = parent;
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getContinuationCancellationCause(CancellableJob job) {
        Throwable cause;
        Object state = this.job.getState();
        // Order of choice: the root cause of a finishing job, then the cause of an exceptional
        // completion, and otherwise the passed job's cancellation exception.
        return (!(state instanceof FinishingState) || (cause = ((FinishingState) state).getRootCause()) == null) ? state instanceof ExceptionalCompletion ? ((ExceptionalCompletion) state).cause : job.getCancellationException() : cause;
    }
}
