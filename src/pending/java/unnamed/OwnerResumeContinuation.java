/*
 * Keeps ProcessorPipeline.process's locals across suspension in the typed L fields and I$0.
 * invokeSuspend records the result, sets the high bit of labelBits and re-enters process with six
 * null arguments and itself.
 */
package unnamed;

public final class OwnerResumeContinuation extends cn0 {
    public PipelineInput L$0;
    public PipelineContext L$1;
    public PipelineRequest L$2;
    public Object L$3;
    public PipelineOptions L$4;
    public PipelineState L$5;
    public int I$0;
    public Object result;
    public int labelBits;
    public final ProcessorPipeline this$0;

    public OwnerResumeContinuation(ProcessorPipeline processorPipeline, cn0 continuationImpl) {
        super(continuationImpl);
        this.this$0 = processorPipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, null, null, null, null, this);
    }
}
