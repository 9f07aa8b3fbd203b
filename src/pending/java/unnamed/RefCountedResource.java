/*
 * A Closeable2 whose release lowers an atomic counter, plus two shared default objects.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RefCountedResource extends Closeable2 {
    public static final DefaultCallback DEFAULT_CALLBACK = new DefaultCallback(1);
    public static final DefaultListener DEFAULT_LISTENER = new DefaultListener(2);

    @Override
    public final void release() {
        // decrementAndGet is atomic, so concurrent releases are each counted; on a new instance
        // the first release takes the count from 0 to -1.
        this.refCount.decrementAndGet();
    }
    private final AtomicInteger refCount = new AtomicInteger();
}
