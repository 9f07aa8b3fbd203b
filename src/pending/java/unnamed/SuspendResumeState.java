/*
 * invokeSuspend stores the resumed result in result2, sets the top bit of label2, and calls
 * awaitConstraints on the owner again, passing this object, which also carries saved across the
 * suspension.
 */
package unnamed;

public final class SuspendResumeState extends cn0 {
    public StateHolder saved;
    public int label2;
    public Object result2;
    public final SuspendOwner this$0;

    public SuspendResumeState(SuspendOwner suspendOwner, cn0 continuation) {
        super(continuation);
        this.this$0 = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label2 |= Integer.MIN_VALUE;
        return this.this$0.awaitConstraints(this);
    }
}
