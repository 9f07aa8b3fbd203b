package unnamed;

public final class ThrowingConsumer implements BiConsumerLike {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        // Runs once at class load, after INSTANCE exists.
        ClassRegistry.build(ClassRegistry.bindClass(JsonEntity.class, ClassRegistry.withLevel(
                ClassRegistry.bindClass(JsonEntity.class, ClassRegistry.withLevel(
                        ClassRegistry.bindClass(JsonEntity.class, new KeyFactory2(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Never returns; always throws the error built from the first argument.
        throw CommonUtils2.classCastError(obj);
    }
}
