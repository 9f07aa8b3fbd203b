/*
 * Single ErrorBiConsumer instance whose accept throws the error built by
 * CommonUtils2.classCastError from its first argument. The static initializer creates INSTANCE and
 * then builds a nested type spec: RootSpec(1) inside SpecType, wrapped with 2, wrapped again in
 * SpecType with 3, and finally in SpecType again.
 */
package unnamed;

public final class ThrowingHandlerC implements ErrorBiConsumer {
    public static final ThrowingHandlerC INSTANCE;

    @Override
    public final void accept(Object t, Object ignored) {
        // Always throws the error built from t, so accept never returns normally.
        throw CommonUtils2.classCastError(t);
    }

    static {
        INSTANCE = new ThrowingHandlerC();
        final Class<SpecType> specType = SpecType.class;
        final Class<SpecType> specType2 = SpecType.class;
        // specType and specType2 are both SpecType.class, so all three levels use the same class.
        TypeSpecs.build(TypeSpecs.of(SpecType.class, TypeSpecs.wrap(TypeSpecs.of(specType2, TypeSpecs.wrap(TypeSpecs.of(specType, new RootSpec(1)), 2)), 3)));
    }
}
