/*
 * Singleton whose accept always throws ExceptionFactory.classCastError for its first argument and
 * ignores the second. Class initialization registers ConfigEnum with ClassRegistry, linked three
 * times with indexes 2 and 3 nested around a ConfigKeyFactory(1).
 */
package unnamed;

public final class ExceptionRethrowingSink implements BiConsumerLike {
    public static final ExceptionRethrowingSink INSTANCE = new ExceptionRethrowingSink();

    static {
        Class<ConfigEnum> cls = ConfigEnum.class;
        Class<ConfigEnum> cls2 = ConfigEnum.class;
        ClassRegistry.register(ClassRegistry.linkConfigClass(ConfigEnum.class, ClassRegistry.withConfigIndex(ClassRegistry.linkConfigClass(cls2, ClassRegistry.withConfigIndex(ClassRegistry.linkConfigClass(cls, new ConfigKeyFactory(1)), 2)), 3)));
    }

    @Override // unnamed.BiConsumerLike
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.classCastError(obj);
    }
}
