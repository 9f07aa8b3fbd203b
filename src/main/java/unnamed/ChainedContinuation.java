/*
 * Continuation for the suspending ProfileViewModel.shouldShowLocalStorageWarning call: on resume
 * it stores the result and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final ProfileViewModel delegate;

    public ChainedContinuation(ProfileViewModel delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets the delegate recognise this object as its own resumed
        // continuation, not a fresh caller's.
        this.state |= Integer.MIN_VALUE;
        return this.delegate.shouldShowLocalStorageWarning(this);
    }
}
