/*
 * Resume state for a suspended setLong on PreferenceStore: invokeSuspend saves the result, marks
 * label's sign bit as resuming, and re-enters setLong with itself.
 */
package unnamed;

public final class SharedFlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceStore store;

    public SharedFlowContinuation(PreferenceStore preferenceStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = preferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return store.setLong(null, null, this);
    }
}
