/*
 * Continuation for SettingsFlagsKt.setUpAnalyticsOnStartUp that records the resume value and
 * re-enters that function with itself.
 */
package unnamed;

public final class SuspendResultContinuation extends cn0 {
    public Object result;
    public int label;

    public SuspendResultContinuation(an0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering; for example, 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return SettingsFlagsKt.setUpAnalyticsOnStartUp(null, this);
    }
}
