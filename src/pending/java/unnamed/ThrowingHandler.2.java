package unnamed;

public final class ThrowingHandler implements ErrorBiConsumer {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        ClassRegistry.register(ClassRegistry.bind(MarkerType2.class, ClassRegistry.withCount(ClassRegistry.bind(MarkerType2.class, new CountedProbe(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Always throws. accept never completes normally, whatever the input.
        throw CommonUtils2.classCastError(obj);
    }
}
