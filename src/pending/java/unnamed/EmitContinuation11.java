/*
 * Resume point for a suspended emit on EmittingSink. It records the result, sets the top bit of
 * state, and calls owner.emit again with itself and a null value.
 */
package unnamed;

public final class EmitContinuation11 extends ContinuationImpl {
    public final EmittingSink owner;
    public Object result;
    public int state;
    public Object value;

    public EmitContinuation11(EmittingSink owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
