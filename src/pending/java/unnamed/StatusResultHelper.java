/*
 * Completes a task from a Status: when b is zero or less it sets the result, otherwise it fails
 * the task with one of two StatusException types, chosen by whether d is set.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultHelper {
    public static void completeWithStatus(Status status, Object obj, TaskCompletionWrapper taskCompletionWrapper) {
        if (status.b <= 0) {
            taskCompletionWrapper.source.trySetResult(obj);
            return;
        }
        taskCompletionWrapper.trySetException(status.d != null ? new StatusException(status) : new StatusException2(status));
    }
}
