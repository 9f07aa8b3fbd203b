/*
 * Continuation object that stores a resumed result and re-enters ItemFlow.collect, passing itself
 * as the continuation.
 */
package unnamed;

public final class CollectContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemFlow this$0;

    public CollectContinuation7(ItemFlow itemFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = itemFlow;
    }

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        // ORing sets bit 31 and keeps the lower bits, so label turns negative.
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
