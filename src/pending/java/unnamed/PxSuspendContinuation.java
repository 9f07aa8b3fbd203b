package unnamed;

public final class PxSuspendContinuation extends ContinuationImpl {
    public final CloseableCameraEffect owner;

    public Object result;
    public int resultFlags;

    /**
     * Creates a new instance of a completion continuation.
     *
     * @param completion The continuation to which to resume after this suspending function
     *   invocation.
     */
    public PxSuspendContinuation(CloseableCameraEffect owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of resultFlags before re-entering the owner with this continuation.
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = owner.invokeWithKey(null, null, this);
        // A suspended marker is passed up unchanged so the caller suspends too. Any other outcome
        // is wrapped in rs3.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new rs3(outcome);
    }
}
