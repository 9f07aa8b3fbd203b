/*
 * Holds the continuation state for the owner's suspend load. It keeps the last resumed value and a
 * label. On resume it sets the sign bit of label and calls owner.load with itself again, so load
 * can continue where it stopped.
 */
package unnamed;

public final class ResumableContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public ResultHolder resultHolder;
    public final ResumableOwner owner;

    public ResumableContinuation3(ResumableOwner resumableOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = resumableOwner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
