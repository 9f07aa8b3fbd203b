/*
 * Shared ErrorBiConsumer whose class initializer, run when the class is first initialized,
 * registers four nested MarkerType2 bindings, at levels 2 to 4, around CountedProbe(1). accept
 * throws CommonUtils2.classCastError for its first argument.
 */
package unnamed;

public final class ErrorBiConsumerLazyClass implements ErrorBiConsumer {
    public static final ErrorBiConsumerLazyClass INSTANCE = new ErrorBiConsumerLazyClass();

    static {
        ClassRegistry.register(ClassRegistry.bind(
                MarkerType2.class, ClassRegistry.withLevel(ClassRegistry.bind(
                        MarkerType2.class, ClassRegistry.withLevel(ClassRegistry.bind(
                                MarkerType2.class, ClassRegistry.withLevel(ClassRegistry.bind(
                                        MarkerType2.class, new CountedProbe(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object t, Object u) {
        throw CommonUtils2.classCastError(t);
    }
}
