/*
 * A continuation object that carries block, receiver, result and label between resumptions of
 * SuspendBlocks.run.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendingInvokeContinuation extends Continuation2 {
    public Function2 block;
    public Object receiver;
    public Object result;
    public int label;

    public SuspendingInvokeContinuation(BaseContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of label, then re-enters SuspendBlocks.run
        // with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendBlocks.run(null, null, null, this);
    }
}
