/*
 * Stateless ErrorBiConsumer singleton whose accept never returns normally: it throws the error
 * that CommonUtils2.classCastError builds from its first argument. Initializing the class also
 * registers one ClassRegistry chain.
 */
package unnamed;

public final class NestedThrowingBiConsumer implements ErrorBiConsumer {
    public static final NestedThrowingBiConsumer INSTANCE = new NestedThrowingBiConsumer();

    public NestedThrowingBiConsumer() {
    }

    @Override
    public final void accept(Object dispatcherResult, Object serviceResult) {
        throw CommonUtils2.classCastError(dispatcherResult);
    }

    static {
        // Three bind calls on MarkerType2 are built once at class initialization and registered.
        // The innermost wraps CountedProbe(1), and withIndex 2 and 3 sit between the levels.
        ClassRegistry.register(ClassRegistry.bind(MarkerType2.class, ClassRegistry.withIndex(ClassRegistry.bind(MarkerType2.class, ClassRegistry.withIndex(ClassRegistry.bind(MarkerType2.class, new CountedProbe(1)), 2)), 3)));
    }

}
