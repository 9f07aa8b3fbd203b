/*
 * Continuation for LocalTextStyleSource.edit that stores the resumed result and re-enters edit
 * with itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {
    public Object result;
    public final LocalTextStyleSource owner;
    public int label;

    public SuspendingContinuation2(LocalTextStyleSource owner, an0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation, so edit can tell a resumption
        // apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.edit(this, null);
    }
}
