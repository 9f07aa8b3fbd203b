/*
 * Resume point for SwitchingFlow.collect: on resume it saves the result, sets the sign bit of
 * state and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation5 extends ContinuationImpl {
    public int state;
    public Object result;
    public final SwitchingFlow flow;

    public FlowCollectContinuation5(SwitchingFlow switchingFlow, Continuation continuation) {
        super(continuation);
        this.flow = switchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets collect tell that it is resuming this continuation rather than
        // starting a new call.
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
