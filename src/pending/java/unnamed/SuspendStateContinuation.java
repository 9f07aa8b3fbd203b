/*
 * Holds the state of the suspending ImageEditViewModel.saveImage call between suspensions. It
 * stores the label and an EditorScreenState across suspension points. On resume, it records the
 * result, sets the sign bit of label to mark the call as a resumption, and calls saveImage again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public final ImageEditViewModel viewModel;
    public EditorScreenState state;
    public int label;
    public Object result;

    public SuspendStateContinuation(ImageEditViewModel imageEditViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = imageEditViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.saveImage(this);
    }
}
