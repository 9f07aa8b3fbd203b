/*
 * Singleton error consumer whose accept always throws the first argument wrapped by Failures.
 * Loading the class registers MarkerType through two bindTo calls around a CallbackFactory, with
 * the outer one at index 2.
 */
package unnamed;

public final class MarkerTypeRegistrar implements ErrorBiConsumer {
    public static final MarkerTypeRegistrar INSTANCE = new MarkerTypeRegistrar();

    static {
        Class<MarkerType> first = MarkerType.class;
        ClassRegistry.register(ClassRegistry.bindTo(MarkerType.class, ClassRegistry.withIndex(ClassRegistry.bindTo(first, new CallbackFactory(1)), 2)));
    }

    @Override // unnamed.ErrorBiConsumer
    public final void accept(Object obj, Object obj2) {
        throw Failures.wrap(obj);
    }
}
