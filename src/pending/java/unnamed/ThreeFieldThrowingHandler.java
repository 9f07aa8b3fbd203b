/*
 * Shared PairHandler whose rethrow never returns normally; class loading registers a nested
 * MarkerType descriptor once.
 */
package unnamed;

public final class ThreeFieldThrowingHandler implements PairHandler {
    public static final ThreeFieldThrowingHandler INSTANCE = new ThreeFieldThrowingHandler();

    // Nested MarkerType entries with indices 1 through 3.
    static {
        // The innermost entry wraps CallbackFactory(1); the two enclosing layers add indices 2 and
        // 3.
        ClassRegistry.register(ClassRegistry.classEntryOf(MarkerType.class,
            ClassRegistry.indexedBy(ClassRegistry.classEntryOf(MarkerType.class,
                ClassRegistry.indexedBy(ClassRegistry.classEntryOf(MarkerType.class,
                    new CallbackFactory(1)
                ), 2)
            ), 3)
        ));
    }

    @Override
    public final void rethrow(Object input, Object context) {
        // context is unused.
        throw ErrorFactory.classCastError(input);
    }
}
