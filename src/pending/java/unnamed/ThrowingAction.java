/*
 * Provides a shared singleton whose two-argument accept always throws the error that
 * CommonUtils2.errorFor builds from the first argument. Its static initializer runs two registry
 * chains once, when the class is initialized.
 */
package unnamed;

public final class ThrowingAction implements ErrorBiConsumer, BiConsumerLike {
    /**
     * Assigned at the start of the static block, before either registry chain runs.
     */
    public static final ThrowingAction INSTANCE;

    static {
        // Both locals hold the same MarkerType2 class. The innermost call runs first, so the
        // CountedProbe(1) registration is wrapped by depth 2 and then by depth 3.
        Class<MarkerType2> firstType = MarkerType2.class;
        Class<MarkerType2> secondType = MarkerType2.class;

        INSTANCE = new ThrowingAction();
        ClassRegistry.register(
                ClassRegistry.of(
                        MarkerType2.class,
                        ClassRegistry.withDepth(
                                ClassRegistry.of(
                                        secondType,
                                        ClassRegistry.withDepth(
                                                ClassRegistry.of(
                                                        firstType,
                                                        new CountedProbe(1)),
                                                2)),
                                3)));
        // Runs once at class load, binding JsonEntity through levels 2, 3 and 4.
        ClassRegistry.build(ClassRegistry.bindClass(JsonEntity.class, ClassRegistry.withLevel(
                ClassRegistry.bindClass(JsonEntity.class, ClassRegistry.withLevel(
                        ClassRegistry.bindClass(JsonEntity.class, ClassRegistry.withLevel(
                                ClassRegistry.bindClass(JsonEntity.class, new KeyFactory2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object other) {
        // The second argument is ignored, and the method never returns normally.
        throw CommonUtils2.errorFor(value);
    }
}
