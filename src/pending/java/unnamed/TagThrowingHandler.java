/*
 * Singleton error consumer whose accept always throws the class-cast error built from the value.
 * At class load its static block registers an adapted tag-annotation setup with the hashing
 * helper.
 */
package unnamed;

public final class TagThrowingHandler implements ErrorBiConsumer {
    public static final TagThrowingHandler INSTANCE = new TagThrowingHandler();

    @Override
    public final void accept(Object value, Object context) {
        throw CommonUtils2.classCastError(value);
    }

    static {
        // Runs once during class initialization, after INSTANCE has been created, because it comes
        // later in the text.
        Class<TagAnnotation> type = TagAnnotation.class;
        HashingUtil.install(HashingUtil.adapt(TagAnnotation.class, HashingUtil.nest(HashingUtil.adapt(type, new TagAnnotationImpl(1)), 2)));
    }
}
