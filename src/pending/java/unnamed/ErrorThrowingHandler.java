/*
 * ErrorBiConsumer singleton whose accept always throws; loading the class also installs type
 * bindings.
 */
package unnamed;

public final class ErrorThrowingHandler implements ErrorBiConsumer {
    /**
     * Static initialisers run in textual order, so this instance exists before the bindings below
     * are installed.
     */
    public static final ErrorThrowingHandler instance = new ErrorThrowingHandler();

    static {
        TypeBindings.install(TypeBindings.bind(MarkerType.class, TypeBindings.withFlags(TypeBindings.bind(MarkerType.class, new CallbackFactory(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The thrown error is the one CommonUtils2.classCastError builds from obj alone.
        throw CommonUtils2.classCastError(obj);
    }
}
