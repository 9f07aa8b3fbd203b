/*
 * Continuation state for a suspending call into ErrorHandling.catchAndHandle: it stores the
 * resumed result and label, and re-enters that function when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {

    public Object result;
    public int label;
    public Throwable exception;

    public SuspendingContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption, so the callee can tell it
        // apart from a fresh call that uses this continuation.
        label |= Integer.MIN_VALUE;
        return ErrorHandling.catchAndHandle(null, null, null, this);
    }

}
