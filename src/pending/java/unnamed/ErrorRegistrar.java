/*
 * Registers a BinaryEncoder entry with ClassRegistry once, when the class loads, and exposes one
 * shared instance whose accept never returns normally.
 */
package unnamed;

public final class ErrorRegistrar implements ErrorBiConsumer {
    public static final ErrorRegistrar instance;

    static {
        instance = new ErrorRegistrar();

        ClassRegistry.o(
            ClassRegistry.g(BinaryEncoder.class,
                    new CountedProbe(1)
            )
        );
    }

    @Override
    public final void accept(Object fact, Object metadata) {
        throw CommonUtils2.classCastError(fact);
    }
}
