/*
 * Continuation state for the suspending takePhoto call on a CameraViewModel. On resume it stores
 * the result, marks label and calls takePhoto again with itself.
 */
package unnamed;

public final class SuspendContinuation8 extends ContinuationBase {
    public Object result;

    public int label;

    public final CameraViewModel owner;

    public SuspendContinuation8(CameraViewModel owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, so a label of 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.takePhoto(null, this);
    }
}
