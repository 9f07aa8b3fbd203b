/*
 * A flow wrapper that passes collection and value reads to its delegate and keeps a job reference.
 * Fuse returns this unchanged when mode is 2 and capacity is 0, 1 or -2. Any other pair is handed
 * to SentinelValue.create. For example, capacity 1 with mode 2 returns this, and capacity 5 does
 * not.
 */
package unnamed;

public final class UiStateFlow implements ObservableFlow, MergeableFlow, ConfigurableFactory {
    private final CoroutineJob job;
    public final ObservableFlow delegate;

    public UiStateFlow(CombinedComposeScope delegate, JobHandle job) {
        this.delegate = delegate;
        this.job = job;
    }

    @Override
    public final Object collect(FlowCollector2 collector, ResumeHandle continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }

    @Override
    public final MergeableFlow fuse(CoroutineContextHolder context, int capacity, int mode) {
        return (capacity >= 0 && capacity < 2 || capacity == -2) && mode == 2 ? this :
                SentinelValue.create(this, context, capacity, mode);
    }
}
