/*
 * Resumes collector.emit after a suspension: invokeSuspend stores the result, sets the sign bit of
 * label and re-enters emit with a null value and itself.
 */
package unnamed;

public final class CollectorEmitContinuation extends cn0 {
    public final ImageFilePathCollector collector;
    public Object result;
    public int label;

    public CollectorEmitContinuation(ImageFilePathCollector imageFilePathCollector, an0 continuation) {
        super(continuation);
        this.collector = imageFilePathCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
