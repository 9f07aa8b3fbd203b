/*
 * Shared consumer whose accept always throws the error built from its first argument, ignoring the
 * second.
 */
package unnamed;

public final class FailingBiConsumerAlt implements ErrorBiConsumer {
    public static final FailingBiConsumerAlt INSTANCE = new FailingBiConsumerAlt();

    static {
        // Installed once at class load: three MarkerType2 bindings, nested with 4 and then 5,
        // around a CountedProbe given 3.
        ClassRegistry.install(ClassRegistry.bind(MarkerType2.class, ClassRegistry.nest(ClassRegistry.bind(MarkerType2.class, ClassRegistry.nest(ClassRegistry.bind(MarkerType2.class, new CountedProbe(3)), 4)), 5)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        throw CommonUtils2.classCastError(o);
    }
}
