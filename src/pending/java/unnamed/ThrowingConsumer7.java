/*
 * A consumer whose accept always throws the error that ExceptionFactory.classCastError builds for
 * its first argument. Loading the class also registers ConfigEnum with ClassRegistry.
 */
package unnamed;

public final class ThrowingConsumer7 implements BiConsumerLike {
    public static final ThrowingConsumer7 INSTANCE = new ThrowingConsumer7();

    static {
        ClassRegistry.install(ClassRegistry.register(ConfigEnum.class, new ReflectArg(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.classCastError(obj);
    }
}
