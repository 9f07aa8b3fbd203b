/*
 * Singleton bi-consumer that always throws the failure built from its first argument; its static
 * initializer registers MarkerType with ClassRegistry.
 */
package unnamed;

public final class ThrowingConsumer10 implements ErrorBiConsumer {
    public static final ThrowingConsumer10 INSTANCE;

    @Override
    public final void accept(Object object, Object object2) {
        throw Failures.unexpected(object);
    }

    static {
        INSTANCE = new ThrowingConsumer10();
        Class<MarkerType> markerClass = MarkerType.class;
        // Nesting runs inside out from a CallbackFactory(1), tagged 2, 3 and 4 between
        // registrations, and the result is then sealed.
        ClassRegistry.seal(ClassRegistry.register(MarkerType.class, ClassRegistry.tag(ClassRegistry.register(markerClass, ClassRegistry.tag(ClassRegistry.register(markerClass, ClassRegistry.tag(ClassRegistry.register(markerClass, new CallbackFactory(1)), 2)), 3)), 4)));
    }
}
