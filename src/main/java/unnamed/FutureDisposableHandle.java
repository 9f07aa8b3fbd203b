/*
 * Wraps a scheduled task as a coroutine DisposableHandle, so disposing the handle cancels the
 * task.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.ScheduledFuture;

public final class FutureDisposableHandle implements DisposableHandle {
    public final ScheduledFuture future;

    public FutureDisposableHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        // Passing false stops a pending run but does not interrupt a run that has already started.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
