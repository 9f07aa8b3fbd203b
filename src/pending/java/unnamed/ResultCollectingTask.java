/*
 * Runs one ResultSupplier and turns its outcome into a TaskResult, wrapping any throwable it
 * raises. The result goes into the collector's idleConnections only if the task is still in
 * pendingConnections. Anything thrown after that is rethrown unchanged through sneakyThrow.
 */
package unnamed;

public final class ResultCollectingTask extends AbstractTask {
    public final ResultSupplier task;
    public final FastFallbackExchangeFinder collector;

    public ResultCollectingTask(String name, ResultSupplier task, FastFallbackExchangeFinder collector) {
        super(name, true);
        this.task = task;
        this.collector = collector;
    }

    @Override
    public final long execute() {
        try {
            TaskResult result;
            ResultSupplier task = this.task;
            try {
                result = task.d();
            } catch (Throwable ex) {
                // A failure is wrapped together with the task and the exception, so the collector
                // still receives a result.
                result = new TaskResult(task, null, ex, 2);
            }
            FastFallbackExchangeFinder collector = this.collector;
            // A task that is no longer pending has its result dropped.
            if (collector.pendingConnections.contains(task)) {
                collector.idleConnections.put(result);
            }
            return -1L;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is, without being
        // wrapped.
        throw (T) thrown;
    }
}
