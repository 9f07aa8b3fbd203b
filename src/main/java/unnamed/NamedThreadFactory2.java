/*
 * Creates threads whose names end in a running counter, with the prefix picked by the variant
 * given at construction: variant 0 gives "FrameExecutor #" and any other value gives
 * "pass_net_thread#".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int variant;
    /**
     * Both constructor branches start this at 1, so the first thread gets suffix 1, then 2, and so
     * on. getAndIncrement keeps the numbers distinct when threads are created concurrently.
     */
    public final AtomicInteger counter;

    public NamedThreadFactory2(int i) {
        this.variant = i;
        switch (i) {
            case 1:
                this.counter = new AtomicInteger(1);
                return;
            default:
                this.counter = new AtomicInteger(1);
                return;
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.variant) {
            case 0:
                return new Thread(runnable, "FrameExecutor #" + this.counter.getAndIncrement());
            default: {
                String name = "pass_net_thread#" + this.counter.getAndIncrement();
                return new Thread(runnable, name);
            }
        }
    }
}
