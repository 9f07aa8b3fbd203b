/*
 * Continuation for StickerExporter.renderBitmap. It records the resumed result, sets the label's
 * sign bit as Kotlin state machines do on resume, and re-enters renderBitmap with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public final StickerExporter owner;
    public Object result;
    public int label;

    public SuspendContinuation6(StickerExporter stickerExporter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stickerExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.renderBitmap(this);
    }
}
