/*
 * Singleton ErrorBiConsumer whose accept always throws the error that CommonUtils2.classCastError
 * builds from the first argument. Loading the class also builds a ClassRegistry chain that wraps
 * MarkerType seven times, with indices 2 through 7 applied between the wraps.
 */
package unnamed;

public final class NestedThrowingTypeHandler implements ErrorBiConsumer {
    public static final NestedThrowingTypeHandler INSTANCE;

    static {
        INSTANCE = new NestedThrowingTypeHandler();
        ClassRegistry.build(ClassRegistry.wrap(MarkerType.class, ClassRegistry.withIndex(ClassRegistry.wrap(MarkerType.class, ClassRegistry.withIndex(ClassRegistry.wrap(MarkerType.class, ClassRegistry.withIndex(ClassRegistry.wrap(MarkerType.class, ClassRegistry.withIndex(ClassRegistry.wrap(MarkerType.class, ClassRegistry.withIndex(ClassRegistry.wrap(MarkerType.class, ClassRegistry.withIndex(ClassRegistry.wrap(MarkerType.class, new CallbackFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Never returns normally; the second argument plays no part.
        throw CommonUtils2.classCastError(obj);
    }
}
