/*
 * Singleton ErrorBiConsumer whose accept always throws the error built from the receiver. Its
 * static block also registers a MarkerType binding with ClassRegistry.
 */
package unnamed;

public final class ErrorRejector implements ErrorBiConsumer {
    public static final ErrorRejector INSTANCE;

    static {
        final ErrorRejector errorRejector = new ErrorRejector();
        INSTANCE = errorRejector;
        ClassRegistry.register(ClassRegistry.bind(MarkerType.class, ClassRegistry.wrap(ClassRegistry.bind(MarkerType.class, new CallbackFactory(1)), 2)));
    }

    @Override
    public final void accept(final Object receiver, final Object value) {
        // The value argument is unused, and accept never returns normally.
        throw CommonUtils2.classCastError(receiver);
    }
}
