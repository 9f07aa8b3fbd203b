/*
 * Singleton BiConsumerLike whose accept always throws the classCastError built from its first
 * argument. Loading the class registers an Annotation2 chain once.
 */
package unnamed;

public final class ThrowingConsumerB implements BiConsumerLike {
    public static final ThrowingConsumerB INSTANCE;

    @Override
    public final void accept(Object first, Object second) {
        throw ExceptionFactory.classCastError(first);
    }

    static {
        final ThrowingConsumerB obj = new ThrowingConsumerB();
        INSTANCE = obj;
        // ProtobufTagAnnotation(1) is bound to Annotation2, tagged 2 by withTag, bound again and
        // then registered.
        ClassRegistry.register(ClassRegistry.bindType(Annotation2.class,
                ClassRegistry.withTag(ClassRegistry.bindType(Annotation2.class,
                        new ProtobufTagAnnotation(1)), 2)));
    }
}
