/*
 * Keeps the saved state of a suspended RollingFileLogWriter.writeLogs call: the log file, the
 * sink, the last result and the label. When resumed, it stores the result and calls writeLogs
 * again with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {
    public LogFile logFile;
    public BufferedSink2 sink;
    public Object result;
    public int label;
    public final RollingFileLogWriter owner;

    public SuspendContinuation4(final RollingFileLogWriter owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The result is stored so that writeLogs can read it when it resumes at the saved label.
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeLogs(this);
    }
}
