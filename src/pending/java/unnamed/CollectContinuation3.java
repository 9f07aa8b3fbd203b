/*
 * Stores the value it is resumed with and calls SwitchingFlow.collect again with itself, so the
 * suspended collect can continue from its saved label.
 */
package unnamed;

public final class CollectContinuation3 extends ContinuationFrame {
    public Object result;
    public int label;
    public final SwitchingFlow flow;

    public CollectContinuation3(SwitchingFlow operatorFlowStub, ContinuationHandle continuation) {
        super(continuation);
        flow = operatorFlowStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        return flow.collect(null, this);
    }
}
