/*
 * Singleton two-argument consumer whose accept always throws a class-cast error built from its
 * first argument. Its static block registers bindings for MarkerType with ClassRegistry when the
 * class loads.
 */
package unnamed;

public final class FailingAcceptor implements ErrorBiConsumer {

    public static final FailingAcceptor INSTANCE = new FailingAcceptor();


    @Override
    public final void accept(Object first, Object second) {
        // The second argument is ignored; CommonUtils2.classCastError builds the throwable from
        // the first.
        throw CommonUtils2.classCastError(first);
    }


    static {
        Class<MarkerType> c = MarkerType.class;
        Class<MarkerType> cClass = MarkerType.class;

        // Nests three bind calls on MarkerType: the innermost binds a CallbackFactory(1), its
        // result is annotated with 2 and bound again, that result is annotated with 3 and bound
        // once more, and the outermost result is registered.
        ClassRegistry.register(
                ClassRegistry.bind(
                        MarkerType.class,
                        ClassRegistry.annotate(
                                ClassRegistry.bind(
                                        cClass,
                                        ClassRegistry.annotate(
                                                ClassRegistry.bind(
                                                        c,
                                                        new CallbackFactory(1)
                                                ),
                                                2
                                        )
                                ),
                                3
                        )
                )
        );
    }

}
