/*
 * Shared stateless instance whose accept always throws the classCastError built from its first
 * argument. Loading the class registers nested JsonEntity key entries at levels 2 and 3 around
 * KeyFactory2(1).
 */
package unnamed;

public final class ThrowingUnitAcceptor
implements ErrorBiConsumer {
    public static final ThrowingUnitAcceptor INSTANCE = new ThrowingUnitAcceptor();

    @Override
    public final void accept(Object object, Object object2) {
        throw ExceptionFactory.classCastError(object);
    }

    static {
        ClassRegistry.register(ClassRegistry.withKey(JsonEntity.class, ClassRegistry.atLevel(ClassRegistry.withKey(JsonEntity.class, ClassRegistry.atLevel(ClassRegistry.withKey(JsonEntity.class, new KeyFactory2(1)), 2)), 3)));
    }
}
