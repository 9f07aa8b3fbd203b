/*
 * Runnable that picks one of four actions on its stored target and argument by kind: handing a
 * File to AnrHandler, a ComponentActivity back-dispatcher call, a TransactionExecutor call, or,
 * for any other kind, running the argument through TaskRunner.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.room.TransactionExecutor;

import com.smartdigimkt.w4.TaskRunner;
import com.varbto.utils.anr.AnrHandler;

import java.io.File;

public final class DispatchRunnable6 implements Runnable {

    public final int kind;
    public final Object thisRef;
    public final Object arg;

    public DispatchRunnable6(int kind, Object thisRef, Object arg) {
        this.kind = kind;
        this.thisRef = thisRef;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.thisRef;

        // Target and argument are cast per kind, so the constructor must pair each kind with
        // matching types, or run fails with ClassCastException.
        switch (kind) {
            case 0:
                ((AnrHandler) target).handleFile((File) arg);
                return;

            case 1:
                ComponentActivity.c((ComponentActivity) target, (OnBackPressedDispatcher) arg);
                return;

            case 2:
                TransactionExecutor.a((Runnable) target, (TransactionExecutor) arg);
                return;
        }

        ((TaskRunner) target).runTask((Runnable) arg);
    }

}
