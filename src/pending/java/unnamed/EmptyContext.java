/*
 * Singleton coroutine-context element that is also its own key. Lookup, removal and combination
 * are delegated to shared helpers, while folding is done locally.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContextElement, ContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // With a single element, fold applies the operation exactly once, to the initial value and
        // this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextElement get(ContextKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this;
    }

    @Override
    public final CoroutineContextHolder minusKey(ContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final CoroutineContextHolder plus(CoroutineContextHolder context) {
        return ContextCombiner.plus(this, context);
    }
}
