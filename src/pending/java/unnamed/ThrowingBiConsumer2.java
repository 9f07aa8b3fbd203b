/*
 * A singleton consumer whose accept always throws the result of CommonUtils2.failure(value) and
 * ignores the second argument. Its static block performs a registration when the class loads.
 */
package unnamed;

public final class ThrowingBiConsumer2 implements ErrorBiConsumer {
    public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

    static {
        ClassRegistry.register(ClassRegistry.keyed(Annotation2.class, new ProtobufTagAnnotation(1)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw CommonUtils2.failure(value);
    }
}
