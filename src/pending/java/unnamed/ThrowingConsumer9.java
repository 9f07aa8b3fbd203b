/*
 * Stateless singleton whose accept never completes normally: it throws the error CommonUtils2
 * builds from the value. Loading the class registers a field tag chain.
 */
package unnamed;

// Throwing consumer implementation

public final class ThrowingConsumer9 implements ErrorBiConsumer {
    public static final ThrowingConsumer9 INSTANCE = new ThrowingConsumer9();

    static {
        // The chain starts at FieldTagImpl(1) and is wrapped and nested at levels 2 and 3.
        TagChain.register(TagChain.wrapFieldTag(FieldTag.class,
                TagChain.nestFieldTag(TagChain.wrapFieldTag(FieldTag.class,
                TagChain.nestFieldTag(TagChain.wrapFieldTag(FieldTag.class, new FieldTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw CommonUtils2.errorFor(value);
    }
}
