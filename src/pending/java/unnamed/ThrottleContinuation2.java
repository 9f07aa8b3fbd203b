/*
 * Saves the resumed result of a suspended fetchData call on a CompositeOperator and calls
 * fetchData again with this frame, passing null, zeros and false for the other arguments.
 */
package unnamed;

public final class ThrottleContinuation2 extends CoroutineFrame {
    public Object result;
    public int label;
    public final CompositeOperator owner;

    public ThrottleContinuation2(CompositeOperator owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchData(null, 0, 0, false, 0L, this);
    }
}
