/*
 * Singleton two-argument consumer that rejects every call by throwing whatever Errors.unsupported
 * returns for the first argument; the second argument is ignored. Its static block registers a
 * nested descriptor when the class loads.
 */
package unnamed;

/**
 * A handler that always throws the error built for its first argument.
 */
public final class FailingHandler2 implements ErrorBiConsumer {

    public static final FailingHandler2 INSTANCE = new FailingHandler2();

    @Override
    public final void accept(Object exception, Object outputParams) {
        throw Errors.unsupported(exception);
    }

    static {
        // Registers a TaggedMessage descriptor tagged 3 that wraps one tagged 2, which wraps one
        // annotated with tag 1.
        DescriptorHelper.register(
                DescriptorHelper.describe(TaggedMessage.class,
                        DescriptorHelper.withTag(
                                DescriptorHelper.describe(TaggedMessage.class,
                                        DescriptorHelper.withTag(
                                                DescriptorHelper.describe(TaggedMessage.class, new ProtobufTagAnnotation(1)),
                                                2)),
                                3))
        );
    }
}
