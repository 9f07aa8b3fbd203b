/*
 * Rethrows its first argument through Throwables.propagate, and loading the class registers a
 * TagAnnotation descriptor tagged 1.
 */
package unnamed;

public final class ThrowingHandler8 implements ErrorBiConsumer {
    public static final ThrowingHandler8 instance = new ThrowingHandler8();

    static {
        FieldDescriptors.register(FieldDescriptors.of(TagAnnotation.class, new TagValue(1)));
    }

    @Override
    public final void accept(Object o, Object o1) {
        throw Throwables.propagate(o);
    }
}
