/*
 * When the class loads, registers an entry for MarkerType that wraps a CallbackFactory(1) entry at
 * nesting level 2. Touching INSTANCE triggers that load. accept always throws what castFailure
 * builds from its first argument.
 */
package unnamed;

public final class DepthOneRegistrar implements ErrorBiConsumer {

    public static final DepthOneRegistrar INSTANCE = new DepthOneRegistrar();

    static {
        Class<MarkerType> type = MarkerType.class;
        ClassRegistry.register(ClassRegistry.typedEntry(type, ClassRegistry.nestedLevel(ClassRegistry.typedEntry(type, new CallbackFactory(1)), 2)));
    }

    @Override // unnamed.ErrorBiConsumer
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.castFailure(obj);
    }
}
