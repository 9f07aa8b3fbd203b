/*
 * Singleton ErrorBiConsumer whose accept always throws CommonUtils2.classCastError of its first
 * argument. Loading the class also builds a ClassRegistry chain that wraps MarkerType three times.
 */
package unnamed;

public final class ThrowingTypeHandler implements ErrorBiConsumer {
    public static final ThrowingTypeHandler INSTANCE;

    static {
        INSTANCE = new ThrowingTypeHandler();
        ClassRegistry.build(ClassRegistry.wrap(MarkerType.class, ClassRegistry.withIndex(ClassRegistry.wrap(MarkerType.class, ClassRegistry.withIndex(ClassRegistry.wrap(MarkerType.class, new CallbackFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Never returns normally; the second argument plays no part.
        throw CommonUtils2.classCastError(obj);
    }
}
