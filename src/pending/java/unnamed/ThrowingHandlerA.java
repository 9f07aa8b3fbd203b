package unnamed;

public final class ThrowingHandlerA implements ErrorBiConsumer {
    public static final ThrowingHandlerA INSTANCE;

    @Override
    public final void accept(Object t, Object ignored) {
        // Always throws the error built from t, so accept never returns normally.
        throw CommonUtils2.classCastError(t);
    }

    static {
        INSTANCE = new ThrowingHandlerA();
        final Class<SpecType> specType = SpecType.class;
        TypeSpecs.build(TypeSpecs.of(SpecType.class, TypeSpecs.wrap(TypeSpecs.of(specType, new RootSpec(1)), 2)));
    }
}
