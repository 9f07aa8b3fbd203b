/*
 * Shared consumer whose accept throws the error CommonUtils2.classCastError builds from the first
 * argument, ignoring the second. Loading the class registers an Annotation2 type token.
 */
package unnamed;

public final class ThrowingBiConsumer9 implements ErrorBiConsumer {
    public static final ThrowingBiConsumer9 INSTANCE = new ThrowingBiConsumer9();

    static {
        final Class<Annotation2> type = Annotation2.class;
        TypeTokenFactory.register(TypeTokenFactory.withAnnotation(Annotation2.class, TypeTokenFactory.withTag(TypeTokenFactory.withAnnotation(type, new ProtobufTagAnnotation(1)), 2)));
    }

    @Override
    public final void accept(final Object value, final Object o) {
        throw CommonUtils2.classCastError(value);
    }
}
