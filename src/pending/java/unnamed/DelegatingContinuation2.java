/*
 * Continuation frame for SettingsFlagsKt.hasShownRateDialog: on resume it keeps the result, sets
 * label's sign bit, and calls that function again with itself.
 */
package unnamed;

public final class DelegatingContinuation2 extends cn0 {
    public Object result;
    public int label;

    public DelegatingContinuation2(an0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SettingsFlagsKt.hasShownRateDialog(null, this);
    }
}
