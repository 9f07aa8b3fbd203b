/*
 * Shared PairHandler whose rethrow never returns normally; loading the class registers a nested
 * FieldTag descriptor once.
 */
package unnamed;

public final class FiveFieldThrowingHandler implements PairHandler {
    public static final FiveFieldThrowingHandler INSTANCE = new FiveFieldThrowingHandler();

    // Nested FieldTag entries with indices 1 through 5.
    static {
        // The innermost entry holds ProtobufTagAnnotation(1); each enclosing indexed call wraps it
        // with the next index, from 2 outward to 5.
        ClassRegistry.register(ClassRegistry.classEntry(FieldTag.class,
            ClassRegistry.indexed(ClassRegistry.classEntry(FieldTag.class,
                ClassRegistry.indexed(ClassRegistry.classEntry(FieldTag.class,
                    ClassRegistry.indexed(ClassRegistry.classEntry(FieldTag.class,
                        ClassRegistry.indexed(
                            ClassRegistry.classEntry(FieldTag.class, new ProtobufTagAnnotation(1)), 2
                        )
                    ), 3)
                ), 4)
            ), 5)
        ));
    }

    @Override
    public final void rethrow(Object input, Object context) {
        // context is ignored; the error built from input is thrown.
        throw ErrorFactory.classCastError(input);
    }
}
