/*
 * Holds two unrelated static helpers. enqueueOnce registers a delayed task per record key.
 * findOrCreateSegment walks a lock-free linked chain of counted segments, appending new ones with
 * compare-and-swap, until it reaches a live segment with the wanted id or a closed marker.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import sun.misc.Unsafe;

public abstract class LockFreeSegments {
    public static boolean enabled;
    /**
     * Stored in a segment's next link to mark the chain as closed; findOrCreateSegment returns it
     * as-is.
     */
    public static final DiskCacheKey closedSentinel = new DiskCacheKey("CLOSED", 7);

    /**
     * Synchronized, so the contains check and the register call cannot interleave between two
     * callers with the same key.
     */
    public static synchronized void enqueueOnce(ClientConfig context, CallHandle call, AesEncryptor record) {
        MultiTaskRunnable task;
        DnsCache.INSTANCE.getClass();
        if (!FeatureFlags2.settings.enabled) {
            return;
        }
        // Skipped when the feature setting is off, the key is null or empty, or a request for this
        // key is already registered.
        if (Preconditions2.isNullOrEmpty(record.key)) {
            return;
        }
        PendingRequestRegistry DeepLinkUrlToRequestRegistry = PendingRequestRegistry.INSTANCE;
        if (DeepLinkUrlToRequestRegistry.contains(record.key)) {
            return;
        }
        String deepLinkUrl = record.key;
        task = new MultiTaskRunnable(context, call, record, false, 6);
        String taskId = deepLinkUrl;
        // The task is keyed by the record key, which is what later contains checks match against.
        DelayedTask deepLinkRequestTask = new DelayedTask(task, taskId, 0);
        DeepLinkUrlToRequestRegistry.register(deepLinkRequestTask);
    }

    /**
     * Returns the first segment reached from startFrom whose id is at least id and that is not
     * removed, creating missing segments one id at a time; for example, from a chain 3 to 4 with
     * target 5, it steps to 4, creates segment 5 and returns it.
     */
    public static final Object findOrCreateSegment(CountedSegment startFrom, long id, Function2 createNewSegment) {
        CountedSegment current = startFrom;
        while (true) {
            if (current.id >= id && !current.isRemoved()) {
                return current;
            }
            // Volatile read so a link published by another thread's compare-and-swap is seen.
            Object currentSegment = UnsafeHolder.UNSAFE.getObjectVolatile(current, ConcurrentNode.NEXT_OFFSET);
            DiskCacheKey closedSentinel = LockFreeSegments.closedSentinel;
            if (currentSegment == closedSentinel) {
                return closedSentinel;
            }

            CountedSegment currentNext = (CountedSegment) (ConcurrentNode) currentSegment;
            if (currentNext != null) {
                current = currentNext;
            } else {
                // The new segment gets the id after the current one and the current segment as its
                // predecessor.
                CountedSegment newSegment = (CountedSegment) createNewSegment.invoke(Long.valueOf(current.id + 1), current);
                Unsafe unsafe;
                long offset;
                // Link the new segment unless another thread has already linked one.
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    offset = ConcurrentNode.NEXT_OFFSET;
                    if (unsafe.compareAndSwapObject(current, offset, null, newSegment)) {
                        // If current was marked removed before it had a successor, remove is run
                        // again now that the new segment follows it.
                        if (current.isRemoved()) {
                            current.remove();
                        }
                        current = newSegment;
                        break;
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null);
            }
        }
    }

}
