/*
 * Holds a volatile int that callers change atomically through the shared UPDATER, which is bound
 * to field a.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CounterHolder2
{
    public static final AtomicIntegerFieldUpdater UPDATER;
    public volatile int a;

    static {
        UPDATER = AtomicIntegerFieldUpdater.newUpdater(CounterHolder2.class, "a");
    }
}
