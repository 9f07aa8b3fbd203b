/*
 * Singleton consumer whose accept always throws the error built from its first argument; loading
 * the class registers a MarkerType binding with ClassRegistry.
 */
package unnamed;

public final class ThrowingConsumer8 implements ErrorBiConsumer {

    public static final ThrowingConsumer8 INSTANCE = new ThrowingConsumer8();

    static {
        Class<MarkerType> markerClass = MarkerType.class;
        ClassRegistry.register(ClassRegistry.bind(MarkerType.class, ClassRegistry.wrap(ClassRegistry.bind(markerClass, new CallbackFactory(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object other) {
        // Always fails for the given value.
        throw CommonUtils2.classCastError(value);
    }
}
