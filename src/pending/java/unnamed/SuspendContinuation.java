/*
 * Coroutine frame for CameraViewModel.onCaptureParamsChanged. On resume it stores the result, sets
 * the sign bit of label, and re-enters that method with this frame.
 */
package unnamed;

public final class SuspendContinuation extends CoroutineFrame {
    public final CameraViewModel owner;
    public Object result;
    public int label;

    public SuspendContinuation(CameraViewModel viewModel, CoroutineFrame completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.onCaptureParamsChanged(null, null, this);
    }
}
