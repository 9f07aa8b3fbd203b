package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Object item;
    public Object result;
    public int flags;

    public ResumableContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int flags = this.flags;
        // Sets the sign bit while keeping the other flag bits, then re-enters emitSuspending with
        // this continuation and returns its result.
        this.flags = flags | Integer.MIN_VALUE;
        return SuspendEmitter.emitSuspending(null, null, null, this);
    }
}
