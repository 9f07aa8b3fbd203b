/*
 * Holds suspended state for MappingCollector.emit. invokeSuspend stores the resumed result, sets
 * the high bit of labelBits and calls emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation8 extends cn0 {
    public final MappingCollector this$0;
    public int labelBits;
    public Object result;

    public EmitContinuation8(MappingCollector mappingCollector, an0 continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
