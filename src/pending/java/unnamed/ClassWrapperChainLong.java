/*
 * Provides a singleton BiConsumer whose accept always throws the error that
 * CommonUtils2.classCastError builds from its first argument. When the class loads, its
 * initializer registers one nested chain with ClassChain. The chain starts from a CountedProbe(1);
 * each step wraps the result with MarkerType2 and tags it with the next depth from 2 up to 10, and
 * a final MarkerType2 wrapper goes on the outside.
 */
package unnamed;

public final class ClassWrapperChainLong implements ErrorBiConsumer {
    public static final ClassWrapperChainLong INSTANCE;

    static {
        INSTANCE = new ClassWrapperChainLong();
        // Registers a ten-level wrapper chain when the class is loaded
        ClassChain.registerSingle(ClassChain.addWrapper(MarkerType2.class,
                ClassChain.withDepth(ClassChain.addWrapper(MarkerType2.class,
                ClassChain.withDepth(ClassChain.addWrapper(MarkerType2.class,
                ClassChain.withDepth(ClassChain.addWrapper(MarkerType2.class,
                ClassChain.withDepth(ClassChain.addWrapper(MarkerType2.class,
                ClassChain.withDepth(ClassChain.addWrapper(MarkerType2.class,
                ClassChain.withDepth(ClassChain.addWrapper(MarkerType2.class,
                ClassChain.withDepth(ClassChain.addWrapper(MarkerType2.class,
                ClassChain.withDepth(ClassChain.addWrapper(MarkerType2.class,
                ClassChain.withDepth(ClassChain.addWrapper(MarkerType2.class, new CountedProbe(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)));
    }

    @Override
    public void accept(final Object o, final Object o2) {
        // accept never returns normally, and the second argument is ignored.
        throw CommonUtils2.classCastError(o);
    }
}
