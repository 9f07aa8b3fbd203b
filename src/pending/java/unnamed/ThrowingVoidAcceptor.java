/*
 * Like ThrowingUnitAcceptor, accept always throws the classCastError built from its first
 * argument. Loading the class registers nested ImageMetadata tag entries at levels 2 and 3 around
 * ProtobufTagAnnotation(1).
 */
package unnamed;

public final class ThrowingVoidAcceptor
implements ErrorBiConsumer {
    public static final ThrowingVoidAcceptor INSTANCE = new ThrowingVoidAcceptor();

    @Override
    public final void accept(Object object, Object object2) {
        throw ExceptionFactory.classCastError(object);
    }

    static {
        ClassRegistry.register(ClassRegistry.withTag(ImageMetadata.class, ClassRegistry.atTagLevel(ClassRegistry.withTag(ImageMetadata.class, ClassRegistry.atTagLevel(ClassRegistry.withTag(ImageMetadata.class, new ProtobufTagAnnotation(1)), 2)), 3)));
    }
}
