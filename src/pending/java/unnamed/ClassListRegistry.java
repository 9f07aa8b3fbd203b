/*
 * A singleton that, when the class loads, passes JsonEntity.class three times through a nested
 * ClassRegistry chain. The chain starts from KeyFactory2(1), adds 2 and then 3 at the outer
 * levels, and gives the result to ClassRegistry.o. accept never consumes anything: each call
 * throws the error ExceptionFactory.classCastError builds from its first argument.
 */
package unnamed;

public final class ClassListRegistry implements BiConsumerLike {

    public static final ClassListRegistry INSTANCE;

    static {
        INSTANCE = new ClassListRegistry();

        ClassRegistry.o(
                ClassRegistry.g(JsonEntity.class,
                                ClassRegistry.k(
                                        ClassRegistry.g(JsonEntity.class,
                                                        ClassRegistry.k(
                                                                ClassRegistry.g(JsonEntity.class, new KeyFactory2(1)),
                                                                2
                                                        )
                                        ),
                                3
                                )
                )
        );
    }


    @Override
    public final void accept(Object val0, Object val1) {
        throw ExceptionFactory.classCastError(val0);
    }
}
