package unnamed;

/**
 * Provides a shared handler whose accept always throws CommonUtils2.classCastError for the given
 * value. Class loading also registers an Annotation2 entry with tag annotation 1.
 */
public final class ThrowingHandler9 implements ErrorBiConsumer {
    public static final ThrowingHandler9 INSTANCE;

    static {
        ThrowingHandler9 handler = new ThrowingHandler9();
        INSTANCE = handler;
        ClassRegistry.register(ClassRegistry.entry(Annotation2.class, new ProtobufTagAnnotation(1)));
    }

    @Override // unnamed.ErrorBiConsumer
    public final void accept(Object value, Object context) {
        throw CommonUtils2.classCastError(value);
    }
}
