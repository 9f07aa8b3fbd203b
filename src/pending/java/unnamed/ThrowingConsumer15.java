/*
 * Provides a shared consumer whose accept always throws the error that CommonUtils2.classCastError
 * builds for the value. Loading the class also registers an Annotation2 entry.
 */
package unnamed;

public final class ThrowingConsumer15 implements ErrorBiConsumer {
    public static final ThrowingConsumer15 INSTANCE;

    static {
        ThrowingConsumer15 consumer = new ThrowingConsumer15();
        INSTANCE = consumer;
        ClassRegistry.register(ClassRegistry.entry(Annotation2.class, new ProtobufTagAnnotation(1)));
    }

    @Override // unnamed.ErrorBiConsumer
    public final void accept(Object value, Object context) {
        throw CommonUtils2.classCastError(value);
    }
}
