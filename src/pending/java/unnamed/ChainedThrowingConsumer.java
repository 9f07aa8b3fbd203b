/*
 * Stateless singleton consumer whose accept never completes normally: it throws the error
 * CommonUtils2 builds from the value and ignores the context. Loading the class registers one tag
 * chain with TagChain.
 */
package unnamed;

public final class ChainedThrowingConsumer implements ErrorBiConsumer {
    public static final ChainedThrowingConsumer INSTANCE = new ChainedThrowingConsumer();

    static {
        // The chain starts from EntryTagImpl(1) and is wrapped and nested seven more times with
        // levels 2 to 8, so the outermost tag sits eight deep.
        TagChain.register(TagChain.wrapEntryTag(EntryTag.class,
                TagChain.nestEntryTag(TagChain.wrapEntryTag(EntryTag.class,
                TagChain.nestEntryTag(TagChain.wrapEntryTag(EntryTag.class,
                TagChain.nestEntryTag(TagChain.wrapEntryTag(EntryTag.class,
                TagChain.nestEntryTag(TagChain.wrapEntryTag(EntryTag.class,
                TagChain.nestEntryTag(TagChain.wrapEntryTag(EntryTag.class,
                TagChain.nestEntryTag(TagChain.wrapEntryTag(EntryTag.class,
                TagChain.nestEntryTag(TagChain.wrapEntryTag(EntryTag.class, new EntryTagImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw CommonUtils2.errorFor(value);
    }
}
