/*
 * Stateless singleton whose accept never completes normally: it throws the error CommonUtils2
 * builds from the value and ignores the context. Loading the class registers one tag chain.
 */
package unnamed;

public final class SequenceThrowingConsumer implements ErrorBiConsumer {
    public static final SequenceThrowingConsumer INSTANCE = new SequenceThrowingConsumer();

    static {
        // The chain is built from EntryTagImpl(1), then wrapped and nested at levels 2, 3 and 4.
        TagChain.register(TagChain.wrapEntryTag(EntryTag.class,
                TagChain.nestEntryTag(TagChain.wrapEntryTag(EntryTag.class,
                TagChain.nestEntryTag(TagChain.wrapEntryTag(EntryTag.class,
                TagChain.nestEntryTag(TagChain.wrapEntryTag(EntryTag.class, new EntryTagImpl(1)), 2)), 3)), 4)));
    }

    // Throwing consumer implementation
    @Override
    public final void accept(Object value, Object context) {
        throw CommonUtils2.errorFor(value);
    }
}
