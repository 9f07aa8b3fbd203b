/*
 * Single shared ErrorBiConsumer whose accept raises CommonUtils2.classCastError built from the
 * first argument and ignores the second.
 */
package unnamed;

public final class ThrowingConsumer17 implements ErrorBiConsumer {
    public static final ThrowingConsumer17 INSTANCE = new ThrowingConsumer17();

    static {
        Class<MarkerType> type = MarkerType.class;
        Class<MarkerType> sameType = MarkerType.class;
        // Runs once at class load. MarkerType is bound three times around a CallbackFactory, the
        // inner bindings are wrapped with levels 2 and then 3, and the result is registered.
        ClassRegistry.register(ClassRegistry.bind(MarkerType.class, ClassRegistry.withLevel(ClassRegistry.bind(sameType, ClassRegistry.withLevel(ClassRegistry.bind(type, new CallbackFactory(1)), 2)), 3)));
    }

    // Always fails for the given value.
    @Override
    public final void accept(Object value, Object other) {
        throw CommonUtils2.classCastError(value);
    }
}
