/*
 * A singleton handler whose accept always throws the error that CommonUtils2.errorFor builds from
 * the first argument. Class setup also creates the instance and registers a nested ClassRegistry
 * chain. The innermost link pairs MarkerType2 with a CountedProbe(1). Four more levels wrap it
 * with depths 2, 3, 4 and 5, and each level is again keyed by MarkerType2.
 */
package unnamed;

public final class ThrowingBiConsumer6 implements ErrorBiConsumer {
    public static final ThrowingBiConsumer6 INSTANCE;

    static {
        // All four locals hold the same class, so every level of the chain uses MarkerType2.
        Class<MarkerType2> firstType = MarkerType2.class;
        Class<MarkerType2> secondType = MarkerType2.class;
        Class<MarkerType2> thirdType = MarkerType2.class;
        Class<MarkerType2> fourthType = MarkerType2.class;

        INSTANCE = new ThrowingBiConsumer6();
        ClassRegistry.register(
                ClassRegistry.of(
                        MarkerType2.class,
                        ClassRegistry.withDepth(
                                ClassRegistry.of(
                                        fourthType,
                                        ClassRegistry.withDepth(
                                                ClassRegistry.of(
                                                        thirdType,
                                                        ClassRegistry.withDepth(
                                                                ClassRegistry.of(
                                                                        secondType,
                                                                        ClassRegistry.withDepth(
                                                                                ClassRegistry.of(
                                                                                        firstType,
                                                                                        new CountedProbe(1)),
                                                                                2)),
                                                                3)),
                                                4)),
                                5)));
    }

    @Override
    public final void accept(Object value, Object other) {
        // This never returns normally. The second argument is ignored, and only value shapes the
        // thrown error.
        throw CommonUtils2.errorFor(value);
    }
}
