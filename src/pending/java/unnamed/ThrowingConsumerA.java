/*
 * Singleton BiConsumerLike whose accept never returns normally: it throws the error that
 * ExceptionFactory.classCastError builds from its first argument.
 */
package unnamed;

public final class ThrowingConsumerA implements BiConsumerLike {
    public static final ThrowingConsumerA INSTANCE;

    @Override
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.classCastError(first);
    }

    static {
        final ThrowingConsumerA obj = new ThrowingConsumerA();
        INSTANCE = obj;
        // Runs once, at class initialisation. Working from the inside out, CallbackFactory(1) is
        // bound to ConfigEnum, then wrapped by withLevel 2, 3, 4 and 5 with a ConfigEnum binding
        // after each wrap, and register receives the outermost result.
        ClassRegistry.register(ClassRegistry.bindClass(ConfigEnum.class,
                ClassRegistry.withLevel(ClassRegistry.bindClass(ConfigEnum.class,
                        ClassRegistry.withLevel(ClassRegistry.bindClass(ConfigEnum.class,
                                ClassRegistry.withLevel(ClassRegistry.bindClass(ConfigEnum.class,
                                        ClassRegistry.withLevel(ClassRegistry.bindClass(ConfigEnum.class,
                                                new CallbackFactory(1)), 2)), 3)), 4)), 5)));
    }
}
