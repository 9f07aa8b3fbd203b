/*
 * Stateless ErrorBiConsumer singleton whose accept always throws the error
 * CommonUtils2.classCastError builds from dispatcherResult. Loading the class registers one
 * ClassRegistry chain.
 */
package unnamed;

public final class ThrowingBiConsumer3 implements ErrorBiConsumer {
    public static final ThrowingBiConsumer3 INSTANCE = new ThrowingBiConsumer3();

    public ThrowingBiConsumer3() {
    }

    @Override
    public final void accept(Object dispatcherResult, Object serviceResult) {
        throw CommonUtils2.classCastError(dispatcherResult);
    }

    static {
        // Six nested bind calls on MarkerType2 are built at class initialization. The innermost
        // wraps CountedProbe(1), and withIndex values 2 through 6 sit between successive levels,
        // from inside out. The whole chain is registered once.
        ClassRegistry.register(ClassRegistry.bind(MarkerType2.class, ClassRegistry.withIndex(ClassRegistry.bind(MarkerType2.class, ClassRegistry.withIndex(ClassRegistry.bind(MarkerType2.class, ClassRegistry.withIndex(ClassRegistry.bind(MarkerType2.class, ClassRegistry.withIndex(ClassRegistry.bind(MarkerType2.class, ClassRegistry.withIndex(ClassRegistry.bind(MarkerType2.class, new CountedProbe(1)), 2)), 3)), 4)), 5)), 6)));
    }

}
