/*
 * Singleton BiConsumerLike: accept ignores its second argument and always throws
 * ExceptionFactory.classCastError(obj); class loading registers the JsonEntity chain, linked twice
 * with index 2, in ClassRegistry.
 */
package unnamed;

public final class ExceptionRethrowingCallback implements BiConsumerLike {
    public static final ExceptionRethrowingCallback INSTANCE = new ExceptionRethrowingCallback();

    static {
        Class<JsonEntity> cls = JsonEntity.class;
        ClassRegistry.register(ClassRegistry.linkClass(JsonEntity.class, ClassRegistry.withIndex(ClassRegistry.linkClass(cls, new KeyFactory2(1)), 2)));
    }

    @Override // unnamed.BiConsumerLike
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.classCastError(obj);
    }
}
