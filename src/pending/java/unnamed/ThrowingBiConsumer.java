/*
 * Stateless singleton whose accept always throws the error that CommonUtils2.classCastError builds
 * from the first argument; loading the class also registers a CallbackFactory for MarkerType.
 */
package unnamed;

public final class ThrowingBiConsumer implements ErrorBiConsumer {
    public static final ThrowingBiConsumer INSTANCE;

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }

    static {
        ThrowingBiConsumer throwingBiConsumer = new ThrowingBiConsumer();
        INSTANCE = throwingBiConsumer;
        ClassRegistry.register(ClassRegistry.entry(MarkerType.class, new CallbackFactory(1)));
    }
}
