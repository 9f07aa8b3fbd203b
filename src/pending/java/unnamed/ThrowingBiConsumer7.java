/*
 * Shared consumer whose accept always throws the exception that ExceptionFactory.classCastError
 * builds from its first argument.
 */
package unnamed;

public final class ThrowingBiConsumer7 implements BiConsumerLike {

    public static final ThrowingBiConsumer7 INSTANCE = new ThrowingBiConsumer7();

    @Override
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.classCastError(first);
    }

    static {
        // Class loading attaches ConfigEnum three times, starting from ReflectArg 1 and tagging
        // the intermediate results 2 and 3, and then calls finish.
        ClassRegistry.finish(ClassRegistry.attach(ConfigEnum.class, ClassRegistry.tag(ClassRegistry.attach(ConfigEnum.class, ClassRegistry.tag(ClassRegistry.attach(ConfigEnum.class, new ReflectArg(
                1)), 2)), 3)));
    }
}
