/*
 * A singleton consumer that throws ErrorFactory.create's error for its first argument. Loading the
 * class registers MarkerType with a CallbackFactory(1).
 */
package unnamed;

public final class ThrowingConsumer4 implements ErrorBiConsumer {
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static {
        ClassRegistry.register(ClassRegistry.bind(MarkerType.class, new CallbackFactory(1)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        throw ErrorFactory.create(o);
    }
}
