/*
 * Finds a connection by racing route attempts from a planner. While earlier attempts are pending,
 * a new one starts at most every 250 ms; each attempt is scheduled on a task queue, and finished
 * results are polled from a blocking deque. acquireConnection returns the first attempt that
 * finishes without failure or follow-up and collects IO failures to throw if none succeeds.
 * Pending attempts are cancelled when one wins and again in the finally block, and any retry they
 * offer goes to the planner's deferred queue.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class m71 implements ProviderPair {
    public final ConnectionPlanner call;
    /**
     * A System.nanoTime deadline before which no new attempt starts while others are pending.
     */
    public long nextConnectNanos;
    /**
     * Attempts started but not yet finished. Copy-on-write, so iteration runs over a snapshot
     * while others add or remove.
     */
    public final CopyOnWriteArrayList pendingConnections;
    /**
     * Finished attempt results, which acquireConnection polls with a timeout.
     */
    public final LinkedBlockingDeque idleConnections;
    public final TaskRunner3 taskRunner;

    public m71(ConnectionPlanner planner, TaskRunner3 td) {
        this.call = planner;
        this.taskRunner = td;
        this.nextConnectNanos = Long.MIN_VALUE;
        this.pendingConnections = new CopyOnWriteArrayList();
        this.idleConnections = new LinkedBlockingDeque();
    }

    @Override
    public final RoutePlanning getPlanner() {
        return this.call;
    }

    /**
     * Each pending attempt is cancelled and asked for a retry, and any retry goes to the back of
     * the deferred queue. The list is emptied after the loop.
     */
    public final void cancelPendingConnections() {
        CopyOnWriteArrayList copyOnWriteArrayList = this.pendingConnections;

        // Iterate over the contents
        for (Object element : copyOnWriteArrayList) {
            ResultSupplier supplier = (ResultSupplier) element;
            supplier.cancel();

            ResultSupplier retried = supplier.retry();

            if (retried == null) {
                continue;
            }

            this.call.deferred.addLast(retried);
        }

        copyOnWriteArrayList.clear();
    }

    /**
     * Returns a result only when the new attempt is already ready or failed during planning;
     * otherwise the attempt is tracked and scheduled with no delay, and null is returned, as it is
     * when nothing can be planned.
     */
    public final TaskResult connectPending() {
        ResultSupplier supplier;

        ConnectionPlanner call = this.call;
        if (call.canPlan((ResultSupplier) null)) {
            try {
                supplier = call.newSupplier();
            } catch (Throwable throwable) {
                // A planning error becomes a failed attempt, so it flows through the same result
                // path as connect failures.
                supplier = new FailedSupplier(throwable);
            }

            if (supplier.isReady()) {
                return new TaskResult(supplier, null, null, 6);
            }

            if (supplier instanceof FailedSupplier) {
                return ((FailedSupplier) supplier).result;
            }

            pendingConnections.add(supplier);

            // The URL is redacted before it goes into the task name.
            String taskName = Flusher2.clientName + " connect " + call.address.url().redact();

            taskRunner.newQueue().schedule(new ResultCollectingTask(taskName, supplier, this), 0L);
        }
        return null;
    }

    @Override
    public final tn3 acquireConnection() {
        try {
            IOException iOException = null;
            try {
                // Loops while attempts are in flight or more can be planned; cancellation is
                // checked on each pass, and a canceled call ends with an IOException.
                while (!pendingConnections.isEmpty() || call.canPlan(null)) {
                    if (call.activeCall.canceled) {
                        throw new IOException("Canceled");
                    }

                    Flusher flusher = taskRunner.backend;
                    long nanos = System.nanoTime();
                    long nextConnect = nextConnectNanos;

                    long timeRemaining = nextConnect - nanos;
                    boolean pause;

                    TaskResult taskResult;

                    // For example, 100 ms after the last start with one attempt pending, no new
                    // attempt starts and the loop waits up to 150 ms on the deque. Once the
                    // spacing has passed, or when nothing is pending, a new attempt starts and the
                    // wait resets to 250 ms.
                    pause = !pendingConnections.isEmpty() && timeRemaining > 0L;
                    if (pause) {
                        taskResult = null;
                    } else {
                        taskResult = connectPending();
                        timeRemaining = 250_000_000L;
                        nextConnectNanos = nanos + 250_000_000L;
                    }
                    if (taskResult == null) {
                        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                        if (!pendingConnections.isEmpty()) {
                            // A result that arrives is removed from pending. With nothing pending
                            // or no result in time, the loop goes round again.
                            Object polledRaw = this.idleConnections.poll(timeRemaining, timeUnit);
                            TaskResult polledResult = (TaskResult) polledRaw;
                            if (polledResult != null) {
                                this.pendingConnections.remove(polledResult.supplier);
                                taskResult = polledResult;
                            } else {
                                taskResult = null;
                            }
                        } else {
                            taskResult = null;
                        }
                        if (taskResult == null) continue;
                    }
                    ResultSupplier supplier = taskResult.nextSupplier;
                    // A result with no follow-up and no failure wins: the other attempts are
                    // cancelled, and a winner that is not ready continues its connect, which can
                    // still yield a failure or follow-up.
                    boolean shouldReturn = supplier == null && taskResult.failure == null;

                    if (shouldReturn) {
                        cancelPendingConnections();
                        if (!taskResult.supplier.isReady()) {
                            taskResult = taskResult.supplier.continueConnect();
                        }

                        ResultSupplier retrySupplier = taskResult.nextSupplier;
                        boolean noError = retrySupplier == null && taskResult.failure == null;

                        if (noError) {
                            return taskResult.supplier.finishConnection();
                        }
                    }

                    // Non-IO failures propagate at once. IO failures are kept, the first as the
                    // one thrown and later ones attached to it as suppressed.
                    Throwable throwable = taskResult.failure;
                    if (throwable != null) {
                        if (!(throwable instanceof IOException)) {
                            throw throwable;
                        }

                        if (iOException == null) {
                            iOException = (IOException) throwable;
                        } else {
                            ThrowableHelpers.attachSuppressed(iOException, throwable);
                        }
                    }

                    supplier = taskResult.nextSupplier;
                    if (supplier != null) {
                        // Follow-ups go to the front of the deferred queue, while retries from
                        // cancelled attempts go to the back.
                        call.deferred.addFirst(supplier);
                    }
                }

                // Reached only when nothing is pending and nothing can be planned; it throws the
                // collected IO failure.
                throw iOException;
            } finally {
                cancelPendingConnections();
            }

        } catch (Throwable throwable) {
            // Checked exceptions leave unwrapped through the generic cast in rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged
        // without being declared.
        throw (T) thrown;
    }
}
