/*
 * Builds a new Clock2 on each get call from two cache stores. The context store's value field is
 * read directly, while the session store is resolved through its own get and then cast to
 * RetryPolicy.
 */
package unnamed;

import android.content.Context;

public final class Clock2Provider implements ResolvedProvider {
    public final CacheStore contextSource;
    public final CacheStore sessionSource;

    public Clock2Provider(
            CacheStore cacheStore,
            CacheStore cacheStore0
    ) {
        this.contextSource = cacheStore;
        this.sessionSource = cacheStore0;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextSource.value;
        Object session = this.sessionSource.get();
        return new Clock2(
                context,
                (RetryPolicy) session
        );
    }
}
