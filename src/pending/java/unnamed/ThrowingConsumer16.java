/*
 * Error-path consumer whose accept always throws the error built by CommonUtils2.classCastError
 * for its first argument. Loading the class also registers a nested ClassRegistry entry for
 * MarkerType.
 */
package unnamed;

public final class ThrowingConsumer16 implements ErrorBiConsumer {
    public static final ThrowingConsumer16 INSTANCE = new ThrowingConsumer16();

    static {
        final int i = 1;
        // Runs once at class load, after INSTANCE is assigned. The inner forClass result is passed
        // through withMode with 2 before being wrapped by the outer forClass and registered.
        ClassRegistry.register(ClassRegistry.forClass(MarkerType.class, ClassRegistry.withMode(ClassRegistry.forClass(MarkerType.class, new CallbackFactory(i)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored, and no path returns normally.
        throw CommonUtils2.classCastError(obj);
    }
}
