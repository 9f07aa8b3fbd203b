package unnamed;

import sun.misc.Unsafe;

public final class AtomicRef {

    public static final long VALUE_OFFSET;
    // Field name "a" is looked up reflectively for the Unsafe offset.
    public volatile Object a;

    static {
        try {
            // The offset is resolved once; any lookup failure makes class initialization fail.
            VALUE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(AtomicRef.class.getDeclaredField("a"));
        } catch (Throwable th) {
            throw AtomicRef.<RuntimeException>sneakyThrow(th);
        }
    }

    public final boolean compareAndSet(Object expect, Object update) {
        Unsafe unsafe;
        // A failed swap is retried while a volatile read still shows expect (compared by
        // reference), so false means the value really differed.
        do {
            unsafe = UnsafeHolder.UNSAFE;
            if (unsafe.compareAndSwapObject(this, VALUE_OFFSET, expect, update)) {
                return true;
            }
        } while (unsafe.getObjectVolatile(this, VALUE_OFFSET) == expect);
        return false;
    }

    // Atomically replaces the value and returns the previous one.
    public final Object setValue(Object value) {
        return UnsafeHolder.UNSAFE.getAndSetObject(this, VALUE_OFFSET, value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
