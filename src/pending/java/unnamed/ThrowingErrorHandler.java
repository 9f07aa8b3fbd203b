/*
 * Shared ErrorBiConsumer whose accept always throws; loading the class registers an Annotation2
 * entry backed by a ProtobufTagAnnotation in ClassRegistry.
 */
package unnamed;

public final class ThrowingErrorHandler implements ErrorBiConsumer {
    public static final ThrowingErrorHandler INSTANCE;

    static {
        ThrowingErrorHandler throwingErrorHandler = new ThrowingErrorHandler();
        INSTANCE = throwingErrorHandler;

        ClassRegistry.register(ClassRegistry.entry(Annotation2.class, new ProtobufTagAnnotation(1)));
    }

    @Override
    public final void accept(Object message, Object arch) {
        throw CommonUtils2.classCastError(message);
    }
}
