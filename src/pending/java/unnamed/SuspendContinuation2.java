/*
 * Resumption frame for ProducerUtils.awaitClose2: stores the incoming result, sets the sign bit of
 * label and re-enters awaitClose2 with two nulls and itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SuspendContinuation2 extends ContinuationFrame {
    public Object result;
    public Function0 block;
    public int label;

    public SuspendContinuation2(CallerContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProducerUtils.awaitClose2(null, null, this);
    }
}
