/*
 * Caching wrapper for a Provider2. provider wraps a plain provider, but returns w54 and
 * DatabaseProvider instances unchanged, so nothing is wrapped twice.
 */
package unnamed;

// Lazily computes the wrapped provider's value once and caches it.
public final class w54 implements Provider2 {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider2 initializer;
    public volatile Object value;

    @Override
    public final Object get() {
        Object current = this.value;
        if (current == UNINITIALIZED) {
            Provider2 provider2 = this.initializer;
            if (provider2 == null) {
                // value is written before initializer is cleared, and both are volatile, so a null
                // initializer means value already holds the result.
                return this.value;
            }
            current = provider2.get();
            this.value = current;
            // Clearing initializer drops the reference to the wrapped provider once its value is
            // stored.
            this.initializer = null;
        }
        return current;
    }

    public static Provider2 provider(Provider2 provider2) {
        if (!(provider2 instanceof w54)) {
            if (!(provider2 instanceof DatabaseProvider)) {
                w54 check = new w54();
                check.value = UNINITIALIZED;
                check.initializer = provider2;
                return check;
            }
            return provider2;
        }
        return provider2;
    }
}
