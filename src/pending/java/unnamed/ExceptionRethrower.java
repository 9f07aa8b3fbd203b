/*
 * Rethrows the first argument through Throwables.propagate and ignores the second. Loading the
 * class registers a TagAnnotation field descriptor.
 */
package unnamed;

public final class ExceptionRethrower implements ErrorBiConsumer {
    public static final ExceptionRethrower instance = new ExceptionRethrower();

    static {
        FieldDescriptors.register(FieldDescriptors.of(TagAnnotation.class, new TagValue(1)));
    }

    @Override
    public final void accept(Object o, Object o1) {
        throw Throwables.propagate(o);
    }
}
