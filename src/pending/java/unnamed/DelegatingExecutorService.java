/*
 * Wraps an ExecutorService and passes running, shutdown and termination queries straight to it, so
 * the wrapper is shut down or terminated exactly when the wrapped service is.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Executor service that forwards every call to the wrapped {@link ExecutorService}. */
public class DelegatingExecutorService extends ForwardingExecutor {
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService delegate) {
        // A null service fails here, at construction, instead of on the first forwarded call.
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        // The delegate's own text follows the inherited text in brackets, as in "X[Y]".
        return super.toString() + "[" + delegate + "]";
    }
}
