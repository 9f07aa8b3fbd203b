/*
 * When the class loads, registers a single MarkerType2 entry holding a CountedProbe(1). accept
 * always throws what castFailure builds from its first argument.
 */
package unnamed;

public final class SingleLevelRegistrar implements ErrorBiConsumer {

    public static final SingleLevelRegistrar INSTANCE = new SingleLevelRegistrar();

    static {
        ClassRegistry.register(ClassRegistry.entry(MarkerType2.class, new CountedProbe(1)));
    }

    @Override // unnamed.ErrorBiConsumer
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.castFailure(obj);
    }
}
