/*
 * Provides a shared ErrorBiConsumer whose accept always throws a class-cast error for its first
 * argument. Class loading registers one Annotation2 type over ProtobufTagAnnotation(1).
 */
package unnamed;

public final class UnitFailureHandler implements ErrorBiConsumer {
    public static final UnitFailureHandler instance = new UnitFailureHandler();

    static {
        ClassRegistry.register(ClassRegistry.typeOf(Annotation2.class, new ProtobufTagAnnotation(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }
}
