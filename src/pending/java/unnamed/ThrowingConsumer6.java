/*
 * Singleton whose class load registers a nested binding of MarkerType2 with ClassRegistry, and
 * whose accept never returns normally.
 */
package unnamed;

public final class ThrowingConsumer6 implements ErrorBiConsumer {
    public static final ThrowingConsumer6 INSTANCE = new ThrowingConsumer6();

    static {
        Class<MarkerType2> innerType = MarkerType2.class;
        Class<MarkerType2> middleType = MarkerType2.class;
        // Binds BaseEntry(1) innermost, wraps it at depth 2, then again at depth 3, before
        // registering the result.
        ClassRegistry.register(ClassRegistry.bind(MarkerType2.class, ClassRegistry.withDepth(ClassRegistry.bind(middleType, ClassRegistry.withDepth(ClassRegistry.bind(innerType, new BaseEntry(1)), 2)), 3)));
    }

    @Override
    public void accept(Object element, Object index) {
        // Throws the error built from the element on every call; index is ignored.
        throw CommonUtils2.classCastError(element);
    }
}
