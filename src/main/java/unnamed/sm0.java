/*
 * Wraps a CoroutineContext fixed at construction as a CoroutineScope; getCoroutineContext returns
 * that same object, and toString embeds its text form in the scope description.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class sm0 implements CoroutineScope {
    public final CoroutineContext context;

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public sm0(CoroutineContext coroutineContextHolder) {
        this.context = coroutineContextHolder;
    }
}
