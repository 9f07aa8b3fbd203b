/*
 * Bridges Futures.a into CallbackToFutureAdapter: the constructor captures the future, executor,
 * input, flag and timeout, and attachCompleter forwards them together with the completer the
 * adapter supplies.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ScheduledExecutorService;

public final class FutureResolver2 implements CallbackToFutureAdapter.Resolver {
    public final oo2 future;
    public final ScheduledExecutorService executor;
    public final Object input;
    public final boolean flag;
    public final long timeoutMillis;

    public FutureResolver2(long timeoutMillis, ScheduledExecutorService executor, Object input, boolean flag, oo2 future) {
        this.future = future;
        this.executor = executor;
        this.input = input;
        this.flag = flag;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        boolean flag = this.flag;
        long timeoutMillis = this.timeoutMillis;
        // The adapter calls attachCompleter once when it builds its future and uses the returned
        // object only as a debug tag, so what Futures.a returns is not the future's result.
        return Futures.a(this.future, this.executor, this.input, flag, timeoutMillis, completer);
    }
}
