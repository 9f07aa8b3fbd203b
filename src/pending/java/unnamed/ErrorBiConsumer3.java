/*
 * Provides a shared, stateless BiConsumer whose accept always throws the error that
 * CommonUtils2.classCastError builds from its first argument. Loading the class also registers
 * Annotation2 three times, first with ProtobufTagAnnotation(1) and then with ordinals 2 and 3,
 * before finishing the chain.
 */
package unnamed;

public final class ErrorBiConsumer3 implements ErrorBiConsumer2 {
    public static final ErrorBiConsumer3 INSTANCE = new ErrorBiConsumer3();

    static {
        ClassRegistry.finish(ClassRegistry.register(Annotation2.class, ClassRegistry.withOrdinal(ClassRegistry.register(Annotation2.class, ClassRegistry.withOrdinal(ClassRegistry.register(Annotation2.class, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }
}
