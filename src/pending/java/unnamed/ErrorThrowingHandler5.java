/*
 * A shared two-argument callback whose only behaviour is to fail, throwing an error built from its
 * first argument, while its static initializer nests registry calls seven levels deep.
 */
package unnamed;

public final class ErrorThrowingHandler5 implements ErrorBiConsumer {
    /**
     * Single shared instance, so callers need no new object per use.
     */
    public static final ErrorThrowingHandler5 INSTANCE = new ErrorThrowingHandler5();

    @Override // unnamed.ErrorBiConsumer
    public final void accept(Object obj, Object obj2) {
        // The second argument is never read, and this call never returns normally.
        throw CommonUtils2.classCastError(obj);
    }

    static {
        // Runs once at class initialization, after INSTANCE has been created.
        ClassRegistry.register(ClassRegistry.attach(MarkerType.class, ClassRegistry.wrapIndex(ClassRegistry.attach(MarkerType.class, ClassRegistry.wrapIndex(ClassRegistry.attach(MarkerType.class, ClassRegistry.wrapIndex(ClassRegistry.attach(MarkerType.class, ClassRegistry.wrapIndex(ClassRegistry.attach(MarkerType.class, ClassRegistry.wrapIndex(ClassRegistry.attach(MarkerType.class, ClassRegistry.wrapIndex(ClassRegistry.attach(MarkerType.class, new CallbackFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
