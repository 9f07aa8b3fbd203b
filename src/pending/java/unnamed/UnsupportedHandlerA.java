/*
 * Singleton ErrorBiConsumer whose accept throws whatever CommonUtils2.classCastError builds from
 * its first argument, ignoring the second.
 */
package unnamed;

public final class UnsupportedHandlerA implements ErrorBiConsumer {
    public static final UnsupportedHandlerA INSTANCE = new UnsupportedHandlerA();

    // Builds the field descriptor; the result is not kept
    static {
        // INSTANCE is created before this block runs, because static initializers run in source
        // order.
        Class<Annotation2> annotationType = Annotation2.class;
        ProtocolBuffersFactory.finish(ProtocolBuffersFactory.create(Annotation2.class, ProtocolBuffersFactory.withTag(ProtocolBuffersFactory.create(annotationType, new ProtobufTagAnnotation(1)), 2)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        throw CommonUtils2.classCastError(o);
    }
}
