package unnamed;

public final class SuspendContinuation6 extends cn0 {
    public final StickerExporter owner;
    public Object result;
    public int label;

    public SuspendContinuation6(StickerExporter stickerExporter, cn0 continuation) {
        super(continuation);
        this.owner = stickerExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells renderBitmap it is resuming from label rather than starting over.
        // result holds the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.renderBitmap(this);
    }
}
