/*
 * Combines a result future with a ScheduledFuture so that the pair can be used as one
 * ScheduledFuture and ListenableFuture. Results, completion state and listeners come from future.
 * Delay and ordering come from scheduled.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingScheduledFuture extends ForwardingFuture implements ScheduledFuture, ListenableFuture, Future {
    public final SimpleContinuation future;
    public final ScheduledFuture scheduled;

    public ForwardingScheduledFuture(SimpleContinuation simpleContinuation, ScheduledFuture scheduledFuture) {
        this.future = simpleContinuation;
        this.scheduled = scheduledFuture;
    }

    public final boolean cancelFuture(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    /**
     * The forwarding base sees future as its delegate, not scheduled.
     */
    public final Object delegate() {
        return this.future;
    }

    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduled.getDelay(timeUnit);
    }

    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    public final boolean isDone() {
        return this.future.isDone();
    }

    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, timeUnit);
    }

    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        // scheduled is cancelled only when the result future actually becomes cancelled. If the
        // result was already done, cancel returns false and the scheduled task is left alone.
        boolean cancel = cancelFuture(mayInterruptIfRunning);
        if (cancel) {
            this.scheduled.cancel(mayInterruptIfRunning);
        }
        return cancel;
    }

    /**
     * Ordering uses the scheduled delay; an argument that is not Delayed throws
     * ClassCastException.
     */
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        return this.scheduled.compareTo(delayed);
    }
}
