/*
 * Registers bindings for MarkerType once, when the class loads, by nesting three bind calls with
 * field indices 2 and 3 around a base callback factory. The singleton's accept never returns
 * normally and throws a class cast error built from its first argument.
 */
package unnamed;

public final class ReportTypeRegistrar implements ErrorBiConsumer {
    public static final ReportTypeRegistrar INSTANCE = new ReportTypeRegistrar();

    static {
        Class<MarkerType> cls = MarkerType.class;

        ClassRegistry.register(ClassRegistry.bindField(cls, ClassRegistry.withFieldIndex(ClassRegistry.bindField(cls, ClassRegistry.withFieldIndex(ClassRegistry.bindField(cls, new CallbackFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.classCastError(obj);
    }
}
