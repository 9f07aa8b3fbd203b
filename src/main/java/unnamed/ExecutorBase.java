/*
 * Shared thread pool plus a per-instance retry count for subclasses.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorBase {
    /**
     * With a core size of zero, idle threads end after 60 seconds, and the unbounded queue holds
     * submitted work.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 4, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    public int retryLimit = 10;
}
