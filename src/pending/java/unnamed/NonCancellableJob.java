/*
 * Singleton job that is always active and cannot be cancelled. cancel does nothing, child
 * attachment and completion handlers get NoOpHandle.INSTANCE, and the queries that would need the
 * job to finish throw.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class NonCancellableJob extends AbstractJob implements CoroutineJob {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(ExtractListener.KEY);

    public NonCancellableJob(ContextKey contextKey) {
        super(contextKey);
    }

    /**
     * The child is not recorded; the returned handle is the shared NoOpHandle.INSTANCE.
     */
    @Override
    public final ParentJob attachChild(CancellableJob child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    /**
     * Joining would never finish, so it throws instead of suspending.
     */
    @Override
    public final Object join(cn0 continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final Disposable invokeOnCompletion(Function1 handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ActionHandler handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    /**
     * Always false, since the job is already active and there is nothing to start.
     */
    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final Flusher getChildren() {
        throw new UnsupportedOperationException("This job is always active");
    }

    /**
     * There is no cancellation cause to report, so this throws IllegalStateException.
     */
    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
