/*
 * Singleton two-argument consumer, reachable through both static fields, whose accept never
 * returns normally; loading the class runs a fixed sequence of registrations.
 */
package unnamed;

public final class ThrowingConsumer implements ErrorBiConsumer, BiConsumerLike {
    public static final ThrowingConsumer instance = new ThrowingConsumer();
    public static final ThrowingConsumer INSTANCE = instance;

    static {
        // Runs when the class loads, after both instance fields are set; in each nested chain the
        // innermost call runs first, so the CountedProbe(1) registration comes before withIndex 2
        // and 3 and the final seal.
        Class<MarkerType2> markerType2 = MarkerType2.class;
        ClassRegistry.seal(ClassRegistry.register(markerType2, ClassRegistry.withIndex(ClassRegistry.register(markerType2, ClassRegistry.withIndex(ClassRegistry.register(markerType2, new CountedProbe(1)), 2)), 3)));
        Class<RegisteredType> type = RegisteredType.class;
        Registry.register(Registry.bind(RegisteredType.class, Registry.withFlags(Registry.bind(type, new TypeProvider(1)), 2)));
        ClassRegistry.build(ClassRegistry.bindClass(JsonEntity.class, ClassRegistry.withLevel(
                ClassRegistry.bindClass(JsonEntity.class, ClassRegistry.withLevel(
                        ClassRegistry.bindClass(JsonEntity.class, new KeyFactory2(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object other) {
        // accept always ends by throwing what classCastError produces for value.
        throw CommonUtils2.classCastError(value);
    }
}
