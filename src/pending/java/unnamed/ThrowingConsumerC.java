/*
 * Throwing singleton with the same shape as ThrowingConsumerA, except that its class initialiser
 * registers a ConfigEnum chain with four levels.
 */
package unnamed;

public final class ThrowingConsumerC implements BiConsumerLike {
    public static final ThrowingConsumerC INSTANCE;

    @Override
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.classCastError(first);
    }

    static {
        final ThrowingConsumerC obj = new ThrowingConsumerC();
        INSTANCE = obj;
        // Working from the inside out, CallbackFactory(1) is bound to ConfigEnum, then wrapped by
        // withLevel 2, 3 and 4, each followed by another ConfigEnum binding. There is no level 5
        // wrap.
        ClassRegistry.register(ClassRegistry.bindClass(ConfigEnum.class,
                ClassRegistry.withLevel(ClassRegistry.bindClass(ConfigEnum.class,
                        ClassRegistry.withLevel(ClassRegistry.bindClass(ConfigEnum.class,
                                ClassRegistry.withLevel(ClassRegistry.bindClass(ConfigEnum.class,
                                        new CallbackFactory(1)), 2)), 3)), 4)));
    }
}
