/*
 * Computes a value on the first get and returns it on every later call. A volatile read comes
 * first, and the lock is taken only while value is still the UNINITIALIZED sentinel.
 */
package unnamed;

public final class SynchronizedLazy implements LazyValue {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value;
    public volatile LazyValue initializer;

    public SynchronizedLazy(LazyValue initializer) {
        this.value = UNINITIALIZED;
        this.initializer = initializer;
    }

    @Override
    public final Object get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock because another thread may have finished initialization
                // in the meantime. If initializer.get throws, value stays unset and the next call
                // retries; a null result is cached like any other.
                result = value;
                if (result == UNINITIALIZED) {
                    result = initializer.get();
                    value = result;
                    // Dropping the initializer after success lets it be garbage-collected.
                    initializer = null;
                }
            }
        }
        return result;
    }
}
