/*
 * Forwards each apply call to holder's delegate, which is cast to Function5 and read anew on every
 * call.
 */
package unnamed;

public final class FunctionApplier implements Function5 {
    public final ExtractConfig holder;
    public final Object function;

    public FunctionApplier(ExtractConfig holder, Object function) {
        this.holder = holder;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        // Access the field and directly call it.
        return ((Function5) holder.delegate).apply(input);
    }
}
