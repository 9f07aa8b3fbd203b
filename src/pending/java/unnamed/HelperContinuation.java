/*
 * Continuation frame for the view model's startVideoRecording. Resuming stores the result, sets
 * the sign bit of label, then calls the method again with this frame so that it can carry on where
 * it suspended.
 */
package unnamed;

public final class HelperContinuation extends ContinuationBase {
    public int label;
    public final CameraViewModel outer;
    public Object result;

    public HelperContinuation(CameraViewModel cameraViewModel, ContinuationBase continuation) {
        super(continuation);
        this.outer = cameraViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here, so the lower bits that hold the step are kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.startVideoRecording(null, this);
    }
}
