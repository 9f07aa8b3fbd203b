/*
 * A consumer that accepts no value: accept always throws the exception that ExceptionFactory
 * builds from the value, and ignores the context argument.
 */
package unnamed;

public final class ErrorThrowingHandler3 implements ErrorBiConsumer {
    public static final ErrorThrowingHandler3 INSTANCE = new ErrorThrowingHandler3();

    static {
        Class<MarkerType> cls = MarkerType.class;
        // Runs once, when the class loads. Five bind calls on MarkerType nest around
        // CallbackFactory(1), with withIndex 2 to 5 between them, and only the outermost result is
        // registered.
        ClassRegistry.register(ClassRegistry.bind(cls, ClassRegistry.withIndex(ClassRegistry.bind(cls, ClassRegistry.withIndex(ClassRegistry.bind(cls, ClassRegistry.withIndex(ClassRegistry.bind(cls, ClassRegistry.withIndex(ClassRegistry.bind(cls, new CallbackFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ExceptionFactory.forUnsupportedValue(value);
    }
}
