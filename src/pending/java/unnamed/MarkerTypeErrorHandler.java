/*
 * Singleton error consumer that throws CommonUtils.unexpected for its first argument. Loading the
 * class registers one MarkerType binding built from CallbackFactory(1).
 */
package unnamed;

public final class MarkerTypeErrorHandler implements ErrorBiConsumer {
    public static final MarkerTypeErrorHandler INSTANCE = new MarkerTypeErrorHandler();

    static {
        ComponentErrorHandler.register(ComponentErrorHandler.bindSingle(MarkerType.class, new CallbackFactory(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils.unexpected(obj);
    }
}
