/*
 * ErrorBiConsumer that throws the error classCastError builds from its first argument. One static
 * block creates the instance before registration.
 */
package unnamed;

public final class FailingHandlerAlt implements ErrorBiConsumer {

    public static final FailingHandlerAlt instance;

    static {
        FailingHandlerAlt handler = new FailingHandlerAlt();
        instance = handler;

        // CallbackFactory(1) is wrapped by three MarkerType.class bindings, with withIndex indices
        // 2 then 3 between them, and registered once.
        ClassRegistry.register(
            ClassRegistry.bind(MarkerType.class,
                ClassRegistry.withIndex(
                    ClassRegistry.bind(MarkerType.class,
                        ClassRegistry.withIndex(
                            ClassRegistry.bind(MarkerType.class,
                                new CallbackFactory(1)), 2)), 3)));
    }

    @Override
    public void accept(Object first, Object second) {
        // The second argument is ignored, and accept never returns normally.
        throw CommonUtils2.classCastError(first);
    }
}
