/*
 * Flow operator that wraps another flow unchanged: collecting it collects the wrapped flow
 * directly, and create builds a new wrapper over the same flow with new context, capacity and
 * overflow values.
 */
package unnamed;

public final class ChannelFlowImpl extends FlowOperatorBase {

    public ChannelFlowImpl(kc1 flow, CoroutineContextHolder context, int capacity, int overflow, int defaultsMask) {
        // Mask bits pick defaults: 2 uses EmptyContext2.INSTANCE, 4 uses capacity -3, 8 uses
        // overflow 1; mask 12 keeps only the given context.
        super((defaultsMask & 4) != 0 ? -3 : capacity, (defaultsMask & 8) != 0 ? 1 : overflow, (defaultsMask & 2) != 0 ? EmptyContext2.INSTANCE : context, flow);
    }

    @Override
    public final ChannelFlowCopy create(CoroutineContextHolder context, int capacity, int overflow) {
        return new ChannelFlowImpl(capacity, overflow, context, this.flow);
    }

    @Override
    public final kc1 getFlow() {
        return this.flow;
    }

    @Override
    public final Object flowCollect(FlowCollector2 collector, an0 continuation) {
        Object result = this.flow.collect(collector, continuation);
        // The suspension marker passes through; any other result is replaced by go4.a.
        return result == lo0.COROUTINE_SUSPENDED ? result : go4.a;
    }

    public ChannelFlowImpl(int capacity, int overflow, CoroutineContextHolder context, kc1 flow) {
        super(capacity, overflow, context, flow);
    }
}
