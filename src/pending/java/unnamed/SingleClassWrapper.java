/*
 * Provides a singleton BiConsumer whose accept always throws a class-cast error for its first
 * argument. When the class loads, it registers with ClassChain one MarkerType wrapper around a
 * CallbackFactory(1).
 */
package unnamed;

public final class SingleClassWrapper implements ErrorBiConsumer {
    public static final SingleClassWrapper INSTANCE;

    static {
        INSTANCE = new SingleClassWrapper();
        ClassChain.registerSingle(ClassChain.wrapSingle(MarkerType.class, new CallbackFactory(1)));
    }

    @Override
    public void accept(final Object o, final Object o2) {
        throw CommonUtils2.classCastError(o);
    }
}
