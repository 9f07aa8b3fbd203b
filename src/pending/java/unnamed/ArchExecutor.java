/*
 * Executor that picks its dispatch target from a fixed mode: mode 0 passes each runnable to
 * ArchTaskExecutor.a, mode 1 to ArchTaskExecutor.b, and any other value runs it synchronously on
 * the calling thread.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ArchExecutor implements Executor {
    public final int mode;

    public ArchExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // The mode is final and set once in the constructor, so every call on an instance goes to
        // the same target.
        switch (this.mode) {
            case 0:
                ArchTaskExecutor.a(runnable);
                return;
            case 1:
                ArchTaskExecutor.b(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
