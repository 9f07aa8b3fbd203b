/*
 * Supplies a singleton PairConsumer whose accept always throws an exception built from the first
 * argument. Its static block runs one schema chain and one class registry chain at initialization.
 */
package unnamed;

public final class ThrowingHandler implements PairConsumer, ErrorBiConsumer {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    @Override // unnamed.PairConsumer
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.createException(first);
    }

    static {
        Class<ConfigEnum> type = ConfigEnum.class;
        SchemaBuilder.build(SchemaBuilder.bind(ConfigEnum.class, SchemaBuilder.withVersion(SchemaBuilder.bind(type, new FieldCodec(1)), 2)));
        ClassRegistry.register(ClassRegistry.bind(MarkerType2.class, ClassRegistry.withCount(ClassRegistry.bind(MarkerType2.class, new CountedProbe(1)), 2)));
    }
}
