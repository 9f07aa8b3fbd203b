/*
 * Holds the suspended state of AuthRepository.signIn: the result received on resume, a label and a
 * state holder. invokeSuspend stores the result and calls signIn again with this object as its
 * continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationBase {
    public StateHolder stateHolder;
    public Object result;
    public int label;
    public final AuthRepository this$0;

    public SuspendCallContinuation(AuthRepository authRepository, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label tells signIn it is resuming through this continuation
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are passed because signIn is expected to restore its state from this
        // continuation on resume.
        return this.this$0.signIn(null, null, null, null, this);
    }
}
