package unnamed;

public final class ChainedContinuation extends cn0 {
    public int state;
    public Object result;
    public final ProfileViewModel delegate;

    public ChainedContinuation(ProfileViewModel delegate, cn0 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so the delegate reenters
        // instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.delegate.shouldShowLocalStorageWarning(this);
    }
}
