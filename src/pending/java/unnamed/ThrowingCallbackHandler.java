/*
 * Shared ErrorBiConsumer whose accept always throws; loading the class also registers a MarkerType
 * binding with a CallbackFactory in ClassRegistry.
 */
package unnamed;

public final class ThrowingCallbackHandler implements ErrorBiConsumer {
    public static final ThrowingCallbackHandler INSTANCE;

    static {
        ThrowingCallbackHandler throwingCallbackHandler = new ThrowingCallbackHandler();
        INSTANCE = throwingCallbackHandler;

        ClassRegistry.register(ClassRegistry.binding(MarkerType.class, new CallbackFactory(1)));
    }

    @Override
    public final void accept(Object message, Object arch) {
        // The arch argument is ignored.
        throw CommonUtils2.classCastError(message);
    }
}
