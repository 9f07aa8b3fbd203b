/*
 * Wraps a ValueProvider so the delegate runs at most once and its value is cached. Double-checked
 * locking on volatile fields keeps concurrent callers to that one result.
 */
package unnamed;

public final class SingletonProvider implements ValueProvider {

    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider delegate;
    public volatile Object instance;

    public static ValueProvider of(ValueProvider provider) {
        // A provider that is already wrapped is returned as it is, so wrapping never nests.
        if (provider instanceof SingletonProvider) {
            return provider;
        }
        SingletonProvider singletonProvider = new SingletonProvider();
        singletonProvider.instance = UNINITIALIZED;
        singletonProvider.delegate = provider;
        return singletonProvider;
    }

    @Override
    public final Object get() {
        Object uninitialized = this.instance;
        Object obj = UNINITIALIZED;
        // Once a value is cached, reads skip the lock.
        if (uninitialized == obj) {
            synchronized (this) {
                uninitialized = this.instance;
                if (uninitialized == obj) {
                    Object obj2 = this.delegate.get();
                    Object obj3 = this.instance;
                    // If the delegate re-entered get on this thread and stored a different value
                    // first, the circular dependency is reported. A matching value is accepted.
                    if (obj3 != obj && obj3 != obj2) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj2 + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj2;
                    // Dropping the delegate releases it once the value is cached.
                    this.delegate = null;
                    uninitialized = obj2;
                }
            }
        }
        return uninitialized;
    }
}
