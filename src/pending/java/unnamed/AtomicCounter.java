/*
 * Wraps a volatile long value and resolves, once at class initialisation, a field updater and an
 * Unsafe field offset for atomic access from outside the class. toString prints the current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class AtomicCounter {
    public static final AtomicLongFieldUpdater UPDATER =
            AtomicLongFieldUpdater.newUpdater(AtomicCounter.class, "");
    public static final long VALUE_OFFSET;

    public volatile long value;

    static {
        try {
            VALUE_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(AtomicCounter.class.getDeclaredField(""));
        } catch (Throwable t) {
            // If either reflective lookup fails, the error is rethrown unchanged and class
            // initialisation is aborted.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

    // Rethrows the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
