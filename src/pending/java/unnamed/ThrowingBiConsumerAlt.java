/*
 * Provides a singleton ErrorBiConsumer whose accept never returns normally, and registers a nested
 * binding built around MarkerType when the class loads.
 */
package unnamed;

public final class ThrowingBiConsumerAlt implements ErrorBiConsumer {

    public static final ThrowingBiConsumerAlt INSTANCE = new ThrowingBiConsumerAlt();

    static {
        // Runs once, at class initialization. A CallbackFactory bound to MarkerType is wrapped
        // with index 2, bound again, wrapped with index 3, bound a third time and registered.
        ClassRegistry.register(
                ClassRegistry.bindAlt(
                        MarkerType.class,
                        ClassRegistry.withIndexAlt(
                                ClassRegistry.bindAlt(
                                        MarkerType.class,
                                        ClassRegistry.withIndexAlt(
                                                ClassRegistry.bindAlt(
                                                        MarkerType.class, new CallbackFactory(1)),
                                                2)),
                                3)));
    }

    @Override
    public final void accept(Object left, Object right) {
        // Always throws the error built from left and ignores right.
        throw CommonUtils2.classCastError(left);
    }
}
