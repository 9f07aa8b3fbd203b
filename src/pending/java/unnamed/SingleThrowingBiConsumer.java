/*
 * Stateless ErrorBiConsumer singleton whose accept always throws the error
 * CommonUtils2.classCastError builds from dispatcherResult. Class initialization registers one
 * ClassRegistry chain.
 */
package unnamed;

public final class SingleThrowingBiConsumer implements ErrorBiConsumer {
    public static final SingleThrowingBiConsumer INSTANCE = new SingleThrowingBiConsumer();

    public SingleThrowingBiConsumer() {
    }

    @Override
    public final void accept(Object dispatcherResult, Object serviceResult) {
        throw CommonUtils2.classCastError(dispatcherResult);
    }

    static {
        // Two bind levels on MarkerType2 around CountedProbe(1), joined by withIndex 2, are
        // registered once.
        ClassRegistry.register(ClassRegistry.bind(MarkerType2.class, ClassRegistry.withIndex(ClassRegistry.bind(MarkerType2.class, new CountedProbe(1)), 2)));
    }

}
