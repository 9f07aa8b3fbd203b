package unnamed;

public final class ThrowingConsumer implements ErrorBiConsumer {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Class<RegisteredType> type = RegisteredType.class;
        Registry.register(Registry.bind(RegisteredType.class, Registry.withFlags(Registry.bind(type, new TypeProvider(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorUtils.toUnchecked(obj);
    }
}
