/*
 * Singleton error consumer whose accept always throws CommonUtils.unexpected for the first
 * argument. Loading the class registers a MarkerType2 binding, wrapped with priority 2 around a
 * PermitRegistry(1) binding.
 */
package unnamed;

public final class TypeErrorHandler implements ErrorBiConsumer {
    public static final TypeErrorHandler INSTANCE = new TypeErrorHandler();

    static {
        Class<MarkerType2> type = MarkerType2.class;
        ComponentErrorHandler.register(ComponentErrorHandler.bind(MarkerType2.class, ComponentErrorHandler.withPriority(ComponentErrorHandler.bind(type, new PermitRegistry(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw CommonUtils.unexpected(obj);
    }
}
