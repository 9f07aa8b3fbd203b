package unnamed;

public final class SuspendingContinuation3 extends cn0 {

    public Object result;
    public int label;
    public Throwable exception;

    public SuspendingContinuation3(an0 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so the callee can tell it
        // from a fresh call.
        label |= Integer.MIN_VALUE;
        return ErrorHandling.catchAndHandle(null, null, null, this);
    }

}
