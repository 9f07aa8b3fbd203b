/*
 * Coroutine continuation for ItemFlow.collect. On resume it stores the result, sets the top bit of
 * label and calls collect again, passing itself.
 */
package unnamed;

public final class CollectContinuation11 extends cn0 {
    public final ItemFlow flow;
    public Object result;
    public int label;

    public CollectContinuation11(ItemFlow itemFlow, an0 continuation) {
        super(continuation);
        this.flow = itemFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
