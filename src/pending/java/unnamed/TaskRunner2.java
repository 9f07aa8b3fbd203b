/*
 * Runs a single AsyncTaskFuture as an AggregateTask. run submits the task to its own executor,
 * cancel interrupts it, and reset drops references the aggregate no longer needs.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public final class TaskRunner2 extends AggregateTask {
    public AsyncTaskFuture task;

    @Override public final void reset(int index) {
        if (index == 0) {
            throw null;   // throws NullPointerException
        }
        // futures is cleared here; index 1 also releases the task, while other indices keep it.
        futures = null;
        if (index == 1) {
            task = null;
        }
    }

    @Override public final void run() {
        AsyncTaskFuture t = task;
        if (t != null) {
            try {
                // execute the task on its executor
                t.executor.execute(t);
            } catch (RejectedExecutionException e) {
                // A rejecting executor does not propagate its error: the rejection becomes the
                // failure of the task's future, so whoever waits on that future sees it.
                t.future.setFailure(e);
            }
        }
    }

    @Override public final void cancel() {
        InterruptibleJob t = task;
        if (t != null) t.interrupt();
    }

    @Override public final void handleMessage(int what, Object obj) { }
    
    public TaskRunner2(tb2 inputs, boolean allMustSucceed, boolean collectsValues) {
        super(inputs, allMustSucceed, collectsValues);
    }
}
