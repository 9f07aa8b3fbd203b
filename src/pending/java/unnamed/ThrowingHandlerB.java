package unnamed;

public final class ThrowingHandlerB implements ErrorBiConsumer {
    public static final ThrowingHandlerB INSTANCE;

    @Override
    public final void accept(Object t, Object ignored) {
        // Always throws the error built from t, so accept never returns normally.
        throw CommonUtils2.classCastError(t);
    }

    static {
        INSTANCE = new ThrowingHandlerB();
        final Class<SpecType> specType = SpecType.class;
        TypeSpecs.build(TypeSpecs.of(SpecType.class, TypeSpecs.wrap(TypeSpecs.of(specType, new RootSpec(1)), 2)));
    }
}
