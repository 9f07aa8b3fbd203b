/*
 * Runnable that passes a cancel flag, a future completer and a block to one of two helper
 * functions, chosen by the kind given at construction.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableFutureKt;
import androidx.work.WorkerKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class CompleterRunnable
implements Runnable {
    /**
     * Run has only two cases for this value: 0, and every other value.
     */
    public final int kind;
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 block;

    public CompleterRunnable(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, Function0 function0, int n) {
        this.kind = n;
        this.cancelled = atomicBoolean;
        this.completer = completer;
        this.block = function0;
    }

    @Override
    public final void run() {
        int n = this.kind;
        Function0 function0 = this.block;
        CallbackToFutureAdapter.Completer completer = this.completer;
        AtomicBoolean atomicBoolean = this.cancelled;
        // Kind 0 goes to ListenableFutureKt.a; every other value, including negatives, goes to
        // WorkerKt.a.
        switch (n) {
            case 0: {
                // Each helper receives the same flag, completer and block instances that were
                // given to the constructor.
                ListenableFutureKt.a(atomicBoolean, completer, function0);
                return;
            }
            default: {
                WorkerKt.a(atomicBoolean, completer, function0);
                return;
            }
        }
    }
}
