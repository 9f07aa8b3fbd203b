/*
 * Continuation frame for CameraViewModel.applyFilterAndSavePhoto: on resume it stores the result,
 * sets the sign bit of label and calls that method again with itself as the continuation.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {
    public String savedText;
    public Object result;
    public int label;
    public final CameraViewModel outer;

    public SuspendStateMachine(CameraViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.applyFilterAndSavePhoto(null, this);
    }
}
