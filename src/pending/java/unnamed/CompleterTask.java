/*
 * A Runnable that hands a CallbackToFutureAdapter completer to one of two helpers when it runs.
 * Mode 0 selects DefaultSurfaceProcessor.k, and every other value, negatives included, selects
 * Futures.g. The completer and the mode are both fixed at construction.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterTask implements Runnable {

    public final int mode;
    public final CallbackToFutureAdapter.Completer completer;

    public CompleterTask(CallbackToFutureAdapter.Completer completer, int switchVal) {
        this.mode = switchVal;
        this.completer = completer;
    }

    @Override
    public final void run() {
        int switchVal = mode;
        if (switchVal == 0) {
            DefaultSurfaceProcessor.k(completer);
        } else {
            Futures.g(completer);
        }
    }
}
