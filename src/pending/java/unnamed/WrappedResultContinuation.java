/*
 * Resume state for CameraEffectImpl.perform: invokeSuspend re-enters perform with null arguments
 * and itself, passes the suspended marker straight up, and otherwise wraps the value in a new rs3.
 */
package unnamed;

public final class WrappedResultContinuation extends cn0 {
    public Object result;
    public int label;
    public final CameraEffectImpl effect;

    public WrappedResultContinuation(CameraEffectImpl cameraEffectImpl, cn0 continuation) {
        super(continuation);
        this.effect = cameraEffectImpl;
    }

    @Override // unnamed.cn0
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.effect.perform(null, null, this);
        if (value == lo0.COROUTINE_SUSPENDED) {
            return value;
        }
        return new rs3(value);
    }
}
