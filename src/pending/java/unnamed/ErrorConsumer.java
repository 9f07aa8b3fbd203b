/*
 * Shared consumer whose accept throws the error ErrorFactory builds from its first argument,
 * ignoring the second.
 */
package unnamed;

public final class ErrorConsumer implements ErrorBiConsumer {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }

    static {
        Class<MarkerType> cls = MarkerType.class;
        Class<MarkerType> cls2 = MarkerType.class;
        Class<MarkerType> cls3 = MarkerType.class;
        Class<MarkerType> cls4 = MarkerType.class;

        // Builds five nested MarkerType bindings around a CallbackFactory(1), with withPosition 2
        // to 5 between the levels, and registers the result once at class initialization.
        ClassRegistry.register(ClassRegistry.bind(MarkerType.class,
                ClassRegistry.withPosition(ClassRegistry.bind(cls4,
                        ClassRegistry.withPosition(ClassRegistry.bind(cls3,
                                ClassRegistry.withPosition(ClassRegistry.bind(cls2,
                                        ClassRegistry.withPosition(ClassRegistry.bind(cls, new CallbackFactory(1)), 2)), 3)), 4)), 5)));
    }
}
