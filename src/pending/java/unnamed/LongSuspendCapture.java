/*
 * Keeps the result, a saved timestamp and the resume point while PlaygroundItemCache.loadItem is
 * suspended.
 */
package unnamed;

// Continuation state for a suspended PlaygroundItemCache.loadItem call.
public final class LongSuspendCapture extends ContinuationImpl {
    public Object result;
    public long timestamp;
    public int label;
    public final PlaygroundItemCache owner;

    public LongSuspendCapture(PlaygroundItemCache composerOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = composerOwner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit is set on label, then loadItem is re-entered with 0L and this object.
        label = label | Integer.MIN_VALUE;
        return this.owner.loadItem(0L, this);
    }

}
