/*
 * Executor that hands each submitted Runnable to a target chosen at construction, with mode
 * deciding how the target is cast and called.
 */
package unnamed;

import android.os.Handler;

import androidx.camera.camera2.impl.UseCaseThreads;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.BackgroundThreadStateHandler;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int mode;
    public final Object target;

    public DispatchingExecutor(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Object obj = this.target;
        // Mode 0 posts to an Android Handler, 1 calls runInBackground, 2 passes to
        // SimpleBasePlayer.s, and any other value goes to UseCaseThreads.b; a target of the wrong
        // type for the mode throws ClassCastException on execute, not at construction.
        switch (this.mode) {
            case 0:
                ((Handler) obj).post(runnable);
                return;
            case 1:
                ((BackgroundThreadStateHandler) obj).runInBackground(runnable);
                return;
            case 2:
                SimpleBasePlayer.s((SimpleBasePlayer) obj, runnable);
                return;
            default:
                UseCaseThreads.b((UseCaseThreads) obj, runnable);
                return;
        }
    }
}
