/*
 * A shared BiConsumerLike whose accept always throws the error that CommonUtils2.classCastError
 * builds from the first argument. Loading the class registers an Annotation2 chain built around
 * ProtobufTagAnnotation(1), with indices 2 and 3.
 */
package unnamed;

public final class ThrowingBiConsumer10 implements BiConsumerLike {
    public static final ThrowingBiConsumer10 INSTANCE = new ThrowingBiConsumer10();

    static {
        ClassRegistry.register(ClassRegistry.wrap(Annotation2.class, 
        ClassRegistry.withIndex(ClassRegistry.wrap(Annotation2.class, 
        ClassRegistry.withIndex(ClassRegistry.wrap(Annotation2.class, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object object, Object obj2) {
        throw CommonUtils2.classCastError(object);
    }
}
