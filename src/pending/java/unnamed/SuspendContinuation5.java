/*
 * Continuation frame for CallbackFlowProducer.produce: on resume it saves the result, sets the top
 * bit of labelBits and calls produce again with itself; holder is not set here.
 */
package unnamed;

public final class SuspendContinuation5 extends cn0 {
    public Object result;
    public final CallbackFlowProducer processor;
    public kj3 holder;
    public int labelBits;

    public SuspendContinuation5(CallbackFlowProducer processor, cn0 continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.processor.produce(null, this);
    }
}
