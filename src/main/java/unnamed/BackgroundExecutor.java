/*
 * Runs runnables on one process-wide cached thread pool that the first execute call creates and
 * later calls reuse; the handler field and the two sentinel keys are static state kept here for
 * other code.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundExecutor {
    public static Handler handler;
    public static ExecutorService executor;
    public static final DiskCacheKey removedSentinel = new DiskCacheKey("REMOVED_TASK", 7);
    public static final DiskCacheKey closedSentinel = new DiskCacheKey("CLOSED_EMPTY", 7);
    public static void execute(Runnable command){
        ExecutorService executorService=executor;
        // Lazily create the shared pool.
        if(executorService==null){
            synchronized(BackgroundExecutor.class){
                // Re-read under the class lock so two threads that both saw null create only one
                // pool.
                executorService= executor;
                if(executorService==null){
                    executorService=Executors.newCachedThreadPool();
                    executor=executorService;
                }
            }
        }
        if(executorService!=null){
            // An exception thrown by command reaches the worker thread's uncaught exception
            // handler.
            executorService.execute(command);
        }
    }
}
