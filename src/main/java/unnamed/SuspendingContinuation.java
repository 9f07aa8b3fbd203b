/*
 * Continuation that stores the value it is resumed with and re-enters
 * MediaStoreSource.debounceReload, passing itself so that method can continue from its saved
 * label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {

    public final MediaStoreSource owner;

    public Object result;
    public int label;

    public SuspendingContinuation(MediaStoreSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so a label of 2 becomes 2 | Integer.MIN_VALUE while the lower
        // bits still hold 2.
        label |= Integer.MIN_VALUE;
        return owner.debounceReload(this);
    }
}
