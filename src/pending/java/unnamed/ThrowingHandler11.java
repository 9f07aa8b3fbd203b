/*
 * Provides one shared instance whose handle always throws the cast error that
 * ExceptionFactory.createCastError builds from its first argument.
 */
package unnamed;

public final class ThrowingHandler11 implements BiConsumerLike {

    public static final ThrowingHandler11 INSTANCE;

    static {
        ThrowingHandler11 instance = new ThrowingHandler11();
        INSTANCE = instance;

        Class<ImageMetadata> metadataClass = ImageMetadata.class;
        // Loading the class also registers ImageMetadata with ClassRegistry, wrapped with a
        // ProtobufTagAnnotation of 1 and a level of 2.
        ClassRegistry.register(ClassRegistry.attach(ImageMetadata.class, ClassRegistry.setLevel(ClassRegistry.attach(metadataClass, new ProtobufTagAnnotation(1)), 2)));
    }

    @Override
    public final void handle(Object handleDescriptor, Object body) {
        throw ExceptionFactory.createCastError(handleDescriptor);
    }
}
