/*
 * Serializer that rejects every value by throwing from ThrowHelper.unsupported. Loading the class
 * registers Annotation2 with two annotate layers: ProtobufTagAnnotation(1) inside and tag 2
 * outside.
 */
package unnamed;

public final class ErrorFieldSerializer implements ErrorBiConsumer {
    public static final ErrorFieldSerializer INSTANCE = new ErrorFieldSerializer();

    static {
        Class<Annotation2> type = Annotation2.class;
        ClassRegistry.register(ClassRegistry.annotate(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.annotate(type,
                        new ProtobufTagAnnotation(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ThrowHelper.unsupported(value);
    }
}
