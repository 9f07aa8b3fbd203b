/*
 * Error handler whose accept throws an error built from its first argument. The class initializer
 * creates the shared instance and then registers one nested binding of MarkerType.class through
 * ClassRegistry.
 */
package unnamed;

public final class CascadeThrowingHandler implements ErrorBiConsumer {

    public static final CascadeThrowingHandler instance;

    static {
        CascadeThrowingHandler handler = new CascadeThrowingHandler();
        instance = handler;

        // The binding is built inside out. CallbackFactory(1) is wrapped by nine bind calls on
        // MarkerType.class, with withIndex adding the indices 2 up to 9 between them. The
        // outermost value is registered once, when the class initializes.
        ClassRegistry.register(
            ClassRegistry.bind(MarkerType.class,
                ClassRegistry.withIndex(
                    ClassRegistry.bind(MarkerType.class,
                        ClassRegistry.withIndex(
                            ClassRegistry.bind(MarkerType.class,
                                ClassRegistry.withIndex(
                                    ClassRegistry.bind(MarkerType.class,
                                        ClassRegistry.withIndex(
                                            ClassRegistry.bind(MarkerType.class,
                                                ClassRegistry.withIndex(
                                                    ClassRegistry.bind(MarkerType.class,
                                                        ClassRegistry.withIndex(
                                                            ClassRegistry.bind(MarkerType.class,
                                                                ClassRegistry.withIndex(
                                                                    ClassRegistry.bind(MarkerType.class,
                                                                        ClassRegistry.withIndex(
                                                                            ClassRegistry.bind(MarkerType.class,
                                                                                new CallbackFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }

    @Override
    public void accept(Object first, Object second) {
        // Always throws, with an error built from the first argument. The second argument is
        // ignored, so accept never returns normally.
        throw CommonUtils2.classCastError(first);
    }
}
