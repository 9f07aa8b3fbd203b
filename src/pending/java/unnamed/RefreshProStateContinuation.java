/*
 * Suspension frame for RefreshProStateWorker.doWork. invokeSuspend stores the resumed value, sets
 * label's top bit and calls doWork again with this frame, so the work continues where it
 * suspended.
 */
package unnamed;

import com.mellarel.lumefilm.data.worker.RefreshProStateWorker;

public final class RefreshProStateContinuation extends cn0 {
    public Object result;
    public int label;
    public final RefreshProStateWorker worker;

    public RefreshProStateContinuation(RefreshProStateWorker worker, an0 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
