/*
 * Shared ErrorBiConsumer whose class initializer registers three nested MarkerType bindings, at
 * levels 2 and 3, around CallbackFactory(1). accept throws CommonUtils2.classCastError for its
 * first argument and ignores the second.
 */
package unnamed;

public final class ClassFieldErrorHandler implements ErrorBiConsumer {
    public static final ClassFieldErrorHandler INSTANCE = new ClassFieldErrorHandler();

    static {
        ClassRegistry.register(ClassRegistry.bindTo(
                MarkerType.class, ClassRegistry.atLevel(ClassRegistry.bindTo(
                        MarkerType.class, ClassRegistry.atLevel(ClassRegistry.bindTo(
                                MarkerType.class, new CallbackFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object a, Object b) {
        throw CommonUtils2.classCastError(a);
    }
}
