/*
 * Error handler whose accept always throws the error that CommonUtils2.classCastError builds from
 * the first argument, ignoring the second.
 */
package unnamed;

public final class FailingHandler implements ErrorBiConsumer {

    public static final FailingHandler instance = new FailingHandler();

    static {
        // Three bind calls on MarkerType.class wrap CallbackFactory(1), with withIndex indices 2
        // and 3 between them. The static field above is set first because Java runs static
        // initializers in textual order.
        ClassRegistry.register(
            ClassRegistry.bind(MarkerType.class,
                ClassRegistry.withIndex(
                    ClassRegistry.bind(MarkerType.class,
                        ClassRegistry.withIndex(
                            ClassRegistry.bind(MarkerType.class,
                                new CallbackFactory(1)), 2)), 3)));
    }

    @Override
    public void accept(Object first, Object second) {
        throw CommonUtils2.classCastError(first);
    }
}
