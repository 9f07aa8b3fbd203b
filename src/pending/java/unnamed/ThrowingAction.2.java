package unnamed;

public final class ThrowingAction implements BiConsumerLike {
    public static final ThrowingAction INSTANCE = new ThrowingAction();

    static {
        // Runs once at class load, binding JsonEntity through levels 2, 3 and 4.
        ClassRegistry.build(ClassRegistry.bindClass(JsonEntity.class, ClassRegistry.withLevel(
                ClassRegistry.bindClass(JsonEntity.class, ClassRegistry.withLevel(
                        ClassRegistry.bindClass(JsonEntity.class, ClassRegistry.withLevel(
                                ClassRegistry.bindClass(JsonEntity.class, new KeyFactory2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Never returns; always throws the error built from the first argument.
        throw CommonUtils2.classCastError(obj);
    }
}
