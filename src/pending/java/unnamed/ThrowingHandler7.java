/*
 * Acts as an error consumer whose accept throws whatever
 * MessageCountingOutputChannel.handleThrowException returns for the first argument; the second
 * argument is ignored.
 */
package unnamed;

public final class ThrowingHandler7 implements ErrorBiConsumer {
    public static final ThrowingHandler7 INSTANCE = new ThrowingHandler7();

    // registers the annotation type nested under tags 1, 2 and 3
    static {
        // Both local Class variables and the literal refer to the same class, so all three nested
        // annotate calls use MessageAnnotation.
        Class<MessageAnnotation> annotationType = MessageAnnotation.class;
        Class<MessageAnnotation> sameType = MessageAnnotation.class;
        RuntimeHttpUtils.setConverterRegistry(RuntimeHttpUtils.annotate(MessageAnnotation.class, RuntimeHttpUtils.withTag(RuntimeHttpUtils.annotate(sameType, RuntimeHttpUtils.withTag(RuntimeHttpUtils.annotate(annotationType, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object thost, Object tport) {
        throw MessageCountingOutputChannel.handleThrowException(thost);
    }
}
