/*
 * Singleton ErrorBiConsumer whose accept always throws CommonUtils2.unexpected for the given
 * value, ignoring the context.
 */
package unnamed;

public final class ThrowingAction2 implements ErrorBiConsumer {
    public static final ThrowingAction2 INSTANCE = new ThrowingAction2();

    static {
        // Loading the class registers MarkerType through nested ClassRegistry link and index
        // calls, starting from CallbackFactory(1).
        Class cls = MarkerType.class;
        Class sameType = cls;
        ClassRegistry.register(ClassRegistry.link(cls, ClassRegistry.index(ClassRegistry.link(sameType, ClassRegistry.index(ClassRegistry.link(sameType, new CallbackFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw CommonUtils2.unexpected(value);
    }
}
