package unnamed;

/**
 * Only wraps the context; getCoroutineContext returns the instance given to the constructor.
 */
public final class sm0 implements ko0 {
    public final CoroutineContextHolder context;

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }

    @Override
    public final CoroutineContextHolder getCoroutineContext() {
        return this.context;
    }

    public sm0(CoroutineContextHolder coroutineContextHolder) {
        this.context = coroutineContextHolder;
    }
}
