/*
 * Resumes a completion with the outcome taken from a cancellable continuation's state, wrapping
 * any exception found in FailureResult2. In stack-aware mode it resumes the ny0's inner
 * continuation instead, swapping a context value in beforehand and putting it back in the finally
 * block.
 */
package unnamed;

public abstract class ContinuationResumer {
    public static final void resumeWithCallback(CancellableContinuation2 state, an0 completion, boolean useStackAware) {
        Object exceptionalResult = state.takeState();
        Throwable throwable = state.exceptionOf(exceptionalResult);
        Object outcome = throwable != null ? new FailureResult2(throwable) : state.resultOf(exceptionalResult);
        if (!useStackAware) {
            completion.resumeWith(outcome);
            return;
        }
        ny0 dispatched = (ny0) completion;
        an0 continuation = dispatched.f;
        Object oldValue = dispatched.h;
        bo0 context = continuation.getContext();
        Object updateState = bb5.b(context, oldValue);
        ThreadContextState undispatchedCompletion = updateState != bb5.a ? CoroutineContexts.updateUndispatchedContext(continuation, context, updateState) : null;
        try {
            dispatched.f.resumeWith(outcome);
        } finally {
            // Restoration is skipped only when an undispatched completion exists and reports that
            // no restore is needed.
            if (undispatchedCompletion == null || undispatchedCompletion.needsRestore()) {
                bb5.a(context, updateState);
            }
        }
    }
}
