/*
 * When the class loads, registers MarkerType2 entries that nest a CountedProbe(1) entry at levels
 * 2 and then 3. Touching INSTANCE triggers that load, and accept always throws what castFailure
 * builds from its first argument.
 */
package unnamed;

public final class DoubleLevelRegistrar implements ErrorBiConsumer {

    public static final DoubleLevelRegistrar INSTANCE = new DoubleLevelRegistrar();

    static {
        Class<MarkerType2> type = MarkerType2.class;
        ClassRegistry.register(ClassRegistry.entry(type, ClassRegistry.level(ClassRegistry.entry(type, ClassRegistry.level(ClassRegistry.entry(type, new CountedProbe(1)), 2)), 3)));
    }

    @Override // unnamed.ErrorBiConsumer
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.castFailure(obj);
    }
}
