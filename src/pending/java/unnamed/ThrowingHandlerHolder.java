/*
 * A singleton handler whose accept always throws the error that ErrorFactory builds from its first
 * argument, ignoring the second. Class initialization nests FieldAnnotationImpl(1) inside
 * FieldAnnotation wrappers with tags 2 and 3.
 */
package unnamed;

public final class ThrowingHandlerHolder implements ErrorBiConsumer {

    public static final ThrowingHandlerHolder INSTANCE = new ThrowingHandlerHolder();

    static {
        // Builds the nested field descriptor; the result is not kept.
        DescriptorBuilder.build(DescriptorBuilder.withFieldAnnotation(FieldAnnotation.class, DescriptorBuilder.withFieldTag(
                DescriptorBuilder.withFieldAnnotation(FieldAnnotation.class, DescriptorBuilder.withFieldTag(
                DescriptorBuilder.withFieldAnnotation(FieldAnnotation.class, new FieldAnnotationImpl(1)),
                2)), 3)));
    }

    @Override
    public final void accept(Object error, Object context) {
        throw ErrorFactory.fromObject(error);
    }
}
