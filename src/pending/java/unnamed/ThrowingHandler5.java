/*
 * Handler whose handle always throws the error that ExceptionFactory.classCastError builds from
 * source. Loading the class first registers bindings for JsonEntity with ClassRegistry and exposes
 * a single INSTANCE.
 */
package unnamed;

public final class ThrowingHandler5 implements BiConsumerLike {

    public static final ThrowingHandler5 INSTANCE = new ThrowingHandler5();

    static {
        ClassRegistry.commit(ClassRegistry.bind(JsonEntity.class, ClassRegistry.withLevel(ClassRegistry.bind(JsonEntity.class, new KeyFactory2(1)), 2)));
    }

    @Override
    public final void handle(Object source, Object obj) {
        throw ExceptionFactory.classCastError(source);
    }
}
