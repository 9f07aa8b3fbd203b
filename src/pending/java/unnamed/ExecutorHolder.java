/*
 * Process-wide holders: one single-threaded scheduler that runs its tasks one at a time, and a
 * shared LogEvent2 built with 3.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public abstract class ExecutorHolder {
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static final LogEvent2 workerConfig = new LogEvent2(3);
}
