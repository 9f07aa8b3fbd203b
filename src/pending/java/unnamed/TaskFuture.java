/*
 * Wraps a Callable as a RunnableFuture whose work is a CallableFutureTask held in one volatile
 * field. After run or b, that field is null, so a later run does nothing and i falls back to the
 * superclass text.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class TaskFuture extends xd1 implements RunnableFuture {

    // The callable task. Set once during construction; cleared once it has run or the future is done.
    public volatile CallableFutureTask task;

    public TaskFuture(Callable callable) {
        this.task = new CallableFutureTask(this, callable);
    }

    @Override
    public final void b() {
        // The pending task is told to cancel only when o() is true, but the field is cleared
        // either way.
        if (o()) {
            FutureTaskBase currentTask = this.task;
            if (currentTask != null) {
                currentTask.cancelTask();
            }
        }
        this.task = null;
    }

    @Override
    public final String i() {
        CallableFutureTask currentTask = this.task;
        if (currentTask != null) {
            return "task=[" + currentTask + "]";
        }
        return super.i();
    }

    @Override
    public final void run() {
        // Reading the volatile field once into a local means the null check and the call use the
        // same reference.
        FutureTaskBase currentTask = this.task;
        if (currentTask != null) {
            currentTask.run();
        }
        this.task = null;
    }
}
