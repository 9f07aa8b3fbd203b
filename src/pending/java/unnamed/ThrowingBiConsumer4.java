/*
 * A shared bi-consumer whose accept never returns normally; loading the class also registers a
 * chained annotation and tag description.
 */
package unnamed;

public final class ThrowingBiConsumer4 implements ErrorBiConsumer {
    public static final ThrowingBiConsumer4 INSTANCE = new ThrowingBiConsumer4();

    static {
        ClassRegistry.register(ClassRegistry.annotate(Annotation2.class, ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class, ClassRegistry.withTag(ClassRegistry.annotate(Annotation2.class, new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object obj, final Object value) {
        // The value argument is ignored, and the thrown error is built from obj alone.
        throw CommonUtils2.classCastError(obj);
    }
}
