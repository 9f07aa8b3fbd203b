/*
 * Resume state for a suspended ImageFilePathCollector.emit: invokeSuspend stores the resumed
 * value, sets label's sign bit, then calls emit again with null and this object.
 */
package unnamed;

public final class EmitContinuation6 extends cn0 {
    public Object result;
    public int label;
    public final ImageFilePathCollector collector;

    public EmitContinuation6(ImageFilePathCollector imageFilePathCollector, an0 continuation) {
        super(continuation);
        this.collector = imageFilePathCollector;
    }

    @Override // unnamed.cn0
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
