/*
 * Transforms a future's value: decode casts the function to Function5 and applies it to the
 * source, and consume passes values to handle.
 */
package unnamed;

public final class FunctionBinding extends TransformingFuture {
    public FunctionBinding(ListenableFuture m, Object function) {
        super(m, function);
    }

    @Override
    public final Object decode(Object arg, Object source) {
        Function5 requestDecorator = (Function5) arg;
        return requestDecorator.apply(source);
    }

    @Override
    public final void consume(Object x) {
        handle(x);
    }
}
