/*
 * Class initialization registers one deeply nested binding in ClassRegistry, and accept throws
 * ThrowingCasts.classCastError(first) for any input.
 */
package unnamed;

public final class ClassRegistrarB implements ErrorBiConsumer {
    public static final ClassRegistrarB INSTANCE = new ClassRegistrarB();

    static {
        // The chain is built from the inside out: the innermost bind ties MarkerType2 to
        // CountedProbe(1), then each level wraps the previous binding with the next number, 2
        // through 7, and binds it to MarkerType2 again; only the outermost result is registered.
        ClassRegistry.register(ClassRegistry.bind(MarkerType2.class,
                ClassRegistry.wrap(ClassRegistry.bind(MarkerType2.class,
                        ClassRegistry.wrap(ClassRegistry.bind(MarkerType2.class,
                                ClassRegistry.wrap(ClassRegistry.bind(MarkerType2.class,
                                        ClassRegistry.wrap(ClassRegistry.bind(MarkerType2.class,
                                                ClassRegistry.wrap(ClassRegistry.bind(MarkerType2.class,
                                                        ClassRegistry.wrap(ClassRegistry.bind(MarkerType2.class, new CountedProbe(1)),
                                                                2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ThrowingCasts.classCastError(first);
    }
}
