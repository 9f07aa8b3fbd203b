/*
 * Singleton error consumer whose accept always throws the class-cast error built from the value.
 * At class load its static block registers a wrapped field-annotation setup with the hashing
 * helper.
 */
package unnamed;

public final class FieldThrowingHandler implements ErrorBiConsumer {
    public static final FieldThrowingHandler INSTANCE = new FieldThrowingHandler();

    @Override
    public final void accept(Object value, Object context) {
        throw CommonUtils2.classCastError(value);
    }

    static {
        // Runs once during class initialization, after INSTANCE has been created, because it comes
        // later in the text.
        Class<FieldAnnotation> type = FieldAnnotation.class;
        HashingUtil.install(HashingUtil.wrap(FieldAnnotation.class, HashingUtil.repeat(HashingUtil.wrap(type, new FieldAnnotationImpl(1)), 2)));
    }
}
