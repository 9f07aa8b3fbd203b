/*
 * Continuation that stores the resumed result and re-enters WrappedFlow.collect, passing itself.
 */
package unnamed;

public final class CollectContinuation12 extends cn0 {
    public Object result;
    public final WrappedFlow flow;
    public int label;

    public CollectContinuation12(WrappedFlow wrappedFlow, an0 completion) {
        super(completion);
        this.flow = wrappedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing 0x80000000 sets only the top bit, leaving the lower 31 bits of label unchanged.
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
