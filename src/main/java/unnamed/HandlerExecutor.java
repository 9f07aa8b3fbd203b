/*
 * Executor that runs work by posting each runnable to a wrapped HandlerWrapper.
 */
package unnamed;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int priority;
    public final HandlerWrapper handler;

    public HandlerExecutor(HandlerWrapper handler, int priority) {
        this.priority = priority;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        int priority = this.priority;
        // Returns as soon as post does; post's boolean result is not checked.
        this.handler.post(runnable);
    }
}
