/*
 * Provides one shared BiConsumerLike whose onFailure throws the exception that
 * ExceptionFactory.classCastError builds from its first argument. Loading the class registers an
 * annotated ImageMetadata entry with ClassRegistry.
 */
package unnamed;

public final class ErrorRethrower2 implements BiConsumerLike {
    public static final ErrorRethrower2 INSTANCE = new ErrorRethrower2();

    static {
        ClassRegistry.register(
                ClassRegistry.annotate(ImageMetadata.class,
                        ClassRegistry.withIntValue(
                                ClassRegistry.annotate(ImageMetadata.class,
                                        ClassRegistry.withIntValue(
                                                ClassRegistry.annotate(ImageMetadata.class, new ProtobufTagAnnotation(1)),
                                                2)),
                                3)));
    }

    @Override
    public final void onFailure(Object o, Object o2) {
        // The second argument is ignored.
        throw ExceptionFactory.classCastError(o);
    }
}
