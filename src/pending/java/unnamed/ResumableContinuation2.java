/*
 * Resumes a suspended VideoExport.exportWithEffects call: invokeSuspend saves the resumed value in
 * result, then calls the export again with this object as its continuation.
 */
package unnamed;

import java.io.IOException;

public final class ResumableContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        // Flags the call as a resumption of the suspended export.
        label |= 0x80000000;
        return VideoExport.exportWithEffects(null, null, null, null, null, 0, 0, null, null, this);
    }

    public ResumableContinuation2(CoroutineContinuation completion) {
        super(completion);
    }
}
