/*
 * Provides a singleton BiConsumer whose accept always throws the error CommonUtils2.classCastError
 * builds from its first argument. When the class loads, it registers with ClassChain a chain of
 * MarkerType2 wrappers around a CountedProbe(1), tagged with depths 2 through 6.
 */
package unnamed;

public final class ClassWrapperChainMedium implements ErrorBiConsumer {
    public static final ClassWrapperChainMedium INSTANCE;

    static {
        INSTANCE = new ClassWrapperChainMedium();
        // Registers a six-level wrapper chain when the class is loaded
        ClassChain.registerSingle(ClassChain.addWrapper(MarkerType2.class,
                ClassChain.withDepth(ClassChain.addWrapper(MarkerType2.class,
                ClassChain.withDepth(ClassChain.addWrapper(MarkerType2.class,
                ClassChain.withDepth(ClassChain.addWrapper(MarkerType2.class,
                ClassChain.withDepth(ClassChain.addWrapper(MarkerType2.class,
                ClassChain.withDepth(ClassChain.addWrapper(MarkerType2.class, new CountedProbe(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public void accept(final Object o, final Object o2) {
        // accept never returns normally, and the second argument is ignored.
        throw CommonUtils2.classCastError(o);
    }
}
