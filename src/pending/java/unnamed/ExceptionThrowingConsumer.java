/*
 * Consumer whose accept never returns normally: it throws the error CommonUtils2.classCastError
 * builds from the first argument. The static block registers Annotation2 with ClassRegistry once,
 * at class initialisation, after INSTANCE is created.
 */
package unnamed;

public final class ExceptionThrowingConsumer implements ErrorBiConsumer {
    public static final ExceptionThrowingConsumer INSTANCE = new ExceptionThrowingConsumer();

    @Override
    public final void accept(Object throwable, Object t) {
        throw CommonUtils2.classCastError(throwable);
    }

    static {
        Class<Annotation2> annotationClass = Annotation2.class;
        ClassRegistry.register(ClassRegistry.annotate(Annotation2.class, ClassRegistry.withIndex(ClassRegistry.annotate(annotationClass, new ProtobufTagAnnotation(1)), 2)));
    }
}
