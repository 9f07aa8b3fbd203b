/*
 * Wraps an upstream flow and a job: collect hands the collector straight to upstream, and create
 * builds a fused flow through SentinelValue.fuse with the given context, capacity and overflow.
 */
package unnamed;

// Flow delegation wrapper class
public final class FlowDelegate implements ReadableSource, Flow, ConfigurableFactory {
    public final UpstreamFlow upstream;
    private final CoroutineJob job;

    public FlowDelegate(final UpstreamFlow upstream, final JobHandle job) {
        this.upstream = upstream;
        this.job = job;
    }

    // Collecting the upstream never completes normally, so suspension is always reported
    @Override
    public final Object collect(final FlowCollector2 flowCollector, final Continuation continuation) {
        // Whatever upstream.collect returns is dropped.
        this.upstream.collect(flowCollector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Flow create(final CoroutineContextHolder coroutineContextHolder, final int capacity, final int overflow) {
        // This wrapper itself is passed as the source being fused.
        return SentinelValue.fuse(this, coroutineContextHolder, capacity, overflow);
    }
}
