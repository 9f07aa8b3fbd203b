/*
 * Holds a singleton whose static initializer passes ConfigEnum.class through one nested chain of
 * ClassRegistry calls and hands the result to ClassRegistry.o. accept does not consume its
 * arguments: every call throws the error that ExceptionFactory.classCastError builds from the
 * first argument.
 */
package unnamed;

public final class ClassCacheRegistry implements BiConsumerLike {

    public static final ClassCacheRegistry INSTANCE;

    static {
        INSTANCE = new ClassCacheRegistry();
        // The innermost h call wraps ReflectArg(1). Each enclosing l and h pair adds the next
        // integer, from 2 at the innermost level to 15 at the outermost, before o receives the
        // whole chain.
        ClassRegistry.o(ClassRegistry.h(ConfigEnum.class,
                ClassRegistry.l(ClassRegistry.h(ConfigEnum.class,
                ClassRegistry.l(ClassRegistry.h(ConfigEnum.class,
                ClassRegistry.l(ClassRegistry.h(ConfigEnum.class,
                ClassRegistry.l(ClassRegistry.h(ConfigEnum.class,
                ClassRegistry.l(ClassRegistry.h(ConfigEnum.class,
                ClassRegistry.l(ClassRegistry.h(ConfigEnum.class,
                ClassRegistry.l(ClassRegistry.h(ConfigEnum.class,
                ClassRegistry.l(ClassRegistry.h(ConfigEnum.class,
                ClassRegistry.l(ClassRegistry.h(ConfigEnum.class,
                ClassRegistry.l(ClassRegistry.h(ConfigEnum.class,
                ClassRegistry.l(ClassRegistry.h(ConfigEnum.class,
                ClassRegistry.l(ClassRegistry.h(ConfigEnum.class,
                ClassRegistry.l(ClassRegistry.h(ConfigEnum.class,
                ClassRegistry.l(ClassRegistry.h(ConfigEnum.class, new ReflectArg(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
    }

    @Override
    public final void accept(Object val0, Object val1) {
        throw ExceptionFactory.classCastError(val0);
    }
}
