/*
 * Registers one nested entry with ClassRegistry when the class loads and exposes a shared instance
 * whose accept always throws.
 */
package unnamed;

public final class ReflectionRegistrar implements ErrorBiConsumer {
    public static final ReflectionRegistrar instance;

    static {
        instance = new ReflectionRegistrar();

        // The chain is built inside out: CallbackFactory(1) is passed to ClassRegistry.h with
        // MarkerType, that to ClassRegistry.l with 2, and so on with 3 and 4, giving four h
        // layers.
        ClassRegistry.o(
            ClassRegistry.h(MarkerType.class,
                ClassRegistry.l(
                    ClassRegistry.h(MarkerType.class,
                        ClassRegistry.l(
                            ClassRegistry.h(MarkerType.class,
                                ClassRegistry.l(
                                    ClassRegistry.h(MarkerType.class,
                                        new CallbackFactory(1)
                                    ), 2
                                )
                            ), 3
                        )
                    ), 4
                )
            )
        );
    }

    @Override
    public final void accept(Object fact, Object metadata) {
        throw CommonUtils2.classCastError(fact);
    }
}
