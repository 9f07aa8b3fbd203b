/*
 * Wraps a TaskImpl so callers can complete it once, with either a result or an exception. The
 * constructor also registers a listener on the given token's task.
 */
package unnamed;

public final class TaskCompletionWrapper {
    public final TaskImpl source = new TaskImpl();

    public TaskCompletionWrapper(CancelToken token) {
        TaskListener listener = new TaskListener(this);
        TaskListener wrapper = new TaskListener();
        wrapper.delegate = listener;
        token.task.addListener(DirectExecutor.INSTANCE, wrapper);
    }

    public final TaskImpl getTask() {
        return this.source;
    }

    public final void setException(Exception result) {
        this.source.setException(result);
    }

    public final void setResult(Object result) {
        this.source.setResult(result);
    }

    public final boolean trySetException(Exception exception) {
        TaskImpl tcs = this.source;
        Logger2.executor(exception, "Exception must not be null");
        Object obj = tcs.lock;
        synchronized (obj) {
            // Only the first completion succeeds; a later call returns false and leaves the stored
            // exception unchanged.
            if (tcs.complete) return false;
            tcs.complete = true;
            tcs.exception = exception;
        }
        // Listeners are flushed after the lock is released, so their callbacks never run while it
        // is held.
        tcs.listeners.flush(tcs);
        return true;
    }

    public final void trySetResult(Object result) {
        this.source.trySetResult(result);
    }

    public TaskCompletionWrapper() {}
}
