/*
 * Registers bindings for Annotation2 once, when the class loads, by nesting three bind calls with
 * indices 2 and 3 around a ProtobufTagAnnotation. The singleton's accept never returns normally
 * and throws a class cast error built from its first argument.
 */
package unnamed;

public final class ServiceTypeRegistrar implements ErrorBiConsumer {
    public static final ServiceTypeRegistrar INSTANCE = new ServiceTypeRegistrar();

    static {
        Class<Annotation2> cls = Annotation2.class;
        ClassRegistry.register(ClassRegistry.bind(cls, ClassRegistry.withIndex(ClassRegistry.bind(cls, ClassRegistry.withIndex(ClassRegistry.bind(cls, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }
}
