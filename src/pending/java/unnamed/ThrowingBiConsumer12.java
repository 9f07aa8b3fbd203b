/*
 * Provides a singleton ErrorBiConsumer whose accept never returns normally, and registers a nested
 * binding built around MarkerType2 when the class loads.
 */
package unnamed;

public final class ThrowingBiConsumer12 implements ErrorBiConsumer {

    public static final ThrowingBiConsumer12 INSTANCE = new ThrowingBiConsumer12();

    static {
        // Runs once, at class initialization. A CountedProbe bound to MarkerType2 is wrapped with
        // index 2, bound again, wrapped with index 3, bound a third time and registered.
        ClassRegistry.register(
                ClassRegistry.bind(
                        MarkerType2.class,
                        ClassRegistry.withIndex(
                                ClassRegistry.bind(
                                        MarkerType2.class,
                                        ClassRegistry.withIndex(
                                                ClassRegistry.bind(
                                                        MarkerType2.class, new CountedProbe(1)),
                                                2)),
                                3)));
    }

    @Override
    public final void accept(Object left, Object right) {
        // Always throws the error built from left and ignores right.
        throw CommonUtils2.classCastError(left);
    }
}
