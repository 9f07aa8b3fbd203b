/*
 * Holds the state of a suspended gesture call on its owner. It saves the result it is resumed
 * with, marks the label and calls continueWith again with itself, so the call can pick up from its
 * saved spec and state.
 */
package unnamed;

import androidx.compose.animation.core.SnapSpec;

public final class SuspendContinuation3 extends ContinuationImpl {
    public SnapSpec spec;
    public SpatialOffset state;
    public int label;
    public Object result;
    public final PointerGestureHandler owner;

    public SuspendContinuation3(PointerGestureHandler pointerGestureHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = pointerGestureHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, which lets continueWith tell a resumed
        // call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, null, this);
    }
}
