/*
 * Continuation for owner.loadImages. invokeSuspend stores the resumed result, sets the top bit of
 * labelBits, and calls loadImages again with this object. items and results keep values across
 * those calls.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class SuspendingContinuation4 extends Continuation2 {
    public ArrayList items;
    public final SyncRepository owner;
    public int labelBits;
    public ArrayList results;
    public Object lastResult;
    public SuspendingContinuation4(SyncRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public Object invokeSuspend(Object result) throws IOException {
        this.lastResult = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.loadImages(this);
    }

}
