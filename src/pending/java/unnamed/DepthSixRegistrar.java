/*
 * When the class loads, registers MarkerType2 entries nested from the innermost CountedProbe(1)
 * out to level 6. Touching INSTANCE triggers that load, and accept always throws what castFailure
 * builds from its first argument.
 */
package unnamed;

public final class DepthSixRegistrar implements ErrorBiConsumer {

    public static final DepthSixRegistrar INSTANCE = new DepthSixRegistrar();

    static {
        Class<MarkerType2> type = MarkerType2.class;
        // Levels apply from the inside out: the CountedProbe entry is wrapped at level 2, then in
        // a new entry for the same type, and so on up to level 6.
        ClassRegistry.register(ClassRegistry.entry(type, ClassRegistry.level(ClassRegistry.entry(type, ClassRegistry.level(ClassRegistry.entry(type, ClassRegistry.level(ClassRegistry.entry(type, ClassRegistry.level(ClassRegistry.entry(type, ClassRegistry.level(ClassRegistry.entry(type, new CountedProbe(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override // unnamed.ErrorBiConsumer
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils2.castFailure(obj);
    }
}
