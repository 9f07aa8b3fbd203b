package unnamed;

public final class ThrowingAction implements ErrorBiConsumer {
    public static final ThrowingAction INSTANCE;

    static {
        Class<MarkerType2> firstType = MarkerType2.class;
        Class<MarkerType2> secondType = MarkerType2.class;

        INSTANCE = new ThrowingAction();
        ClassRegistry.register(
                ClassRegistry.of(
                        MarkerType2.class,
                        ClassRegistry.withDepth(
                                ClassRegistry.of(
                                        secondType,
                                        ClassRegistry.withDepth(
                                                ClassRegistry.of(
                                                        firstType,
                                                        new CountedProbe(1)),
                                                2)),
                                3)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw CommonUtils2.errorFor(value);
    }
}
