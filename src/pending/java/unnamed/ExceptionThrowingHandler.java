/*
 * A singleton BiConsumerLike whose accept never returns normally. It throws the exception that
 * ExceptionFactory builds from the first argument and ignores the second.
 */
package unnamed;

public final class ExceptionThrowingHandler implements BiConsumerLike {
    public static final ExceptionThrowingHandler INSTANCE = new ExceptionThrowingHandler();

    static {
        // On class load, runs a nested chain of ClassRegistry bind and tag calls on
        // ConfigEnum.class, then commits it.
        ClassRegistry.commit(ClassRegistry.bind(ConfigEnum.class, ClassRegistry.tag(ClassRegistry.bind(ConfigEnum.class, new ReflectArg(1)), 2)));
    }

    @Override
    public final void accept(Object object, Object object2) {
        throw ExceptionFactory.create(object);
    }
}
