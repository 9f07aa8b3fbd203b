/*
 * Lets CallbackToFutureAdapter complete its future from a stored SourceFuture: when the adapter
 * attaches a completer, mode 0 passes the source and completer to Futures.f and every other mode
 * to Futures.c, and that call's result is returned to the adapter.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final SourceFuture operation;

    public FutureResolver(int mode, SourceFuture operation) {
        this.mode = mode;
        this.operation = operation;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int currentMode = this.mode;
        SourceFuture source = this.operation;
        switch (currentMode) {
            case 0:
                return Futures.f(source, completer);
            default:
                return Futures.c(source, completer);
        }
    }
}
