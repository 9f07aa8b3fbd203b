/*
 * Process-wide queue of DelayedTask objects that can be added from any thread and searched by tag.
 */
package unnamed;

import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class PendingRequestRegistry {
    public static final PendingRequestRegistry INSTANCE = new PendingRequestRegistry();
    public Timer timer;
    public final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();

    public final void register(DelayedTask task) {
        this.pending.add(task);
    }

    public final boolean contains(String str) {
        // Iteration is weakly consistent, so tasks registered during the scan may or may not be
        // seen; a non-null query never matches an untagged task.
        for (DelayedTask task : (ConcurrentLinkedQueue<DelayedTask>) this.pending) {
            // A null query matches a task without a tag.
            if ((str == null && task.tag == null) || (task.tag != null && task.tag.equals(str))) {
                return true;
            }
        }
        return false;
    }
}
