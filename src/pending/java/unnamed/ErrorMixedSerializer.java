/*
 * Serializer that rejects every value by throwing from ThrowHelper.unsupported. Loading the class
 * registers Annotation2 in three annotate layers: ProtobufTagAnnotation(1) innermost, then tags 2
 * and 3.
 */
package unnamed;

public final class ErrorMixedSerializer implements ErrorBiConsumer {
    public static final ErrorMixedSerializer INSTANCE = new ErrorMixedSerializer();

    static {
        Class<Annotation2> type = Annotation2.class;
        Class<Annotation2> type2 = Annotation2.class;
        ClassRegistry.register(ClassRegistry.annotate(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.annotate(type2,
                        ClassRegistry.withTag(ClassRegistry.annotate(type,
                                new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ThrowHelper.unsupported(value);
    }
}
