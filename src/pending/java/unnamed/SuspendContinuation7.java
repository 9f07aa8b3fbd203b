/*
 * Holds a suspended RegisterDeviceUseCase.registerDevice call; invokeSuspend saves the resumed
 * value, sets the top bit of label and calls registerDevice again with this object.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationImpl {
    public int label;
    public Object result;
    public final RegisterDeviceUseCase owner;

    public Result2 flow;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerDevice(this);
    }

    public SuspendContinuation7(RegisterDeviceUseCase registerDeviceUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = registerDeviceUseCase;
    }
}
