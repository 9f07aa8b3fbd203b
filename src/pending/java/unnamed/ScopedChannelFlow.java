/*
 * An operator flow that carries a Function3 block. Collecting it runs a ScopedCollectBlock, built
 * from this flow and the collector, inside a new scope.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ScopedChannelFlow extends OperatorFlow {
    public final Function3 block;

    public ScopedChannelFlow(Function3 function3, Flow flow, CoroutineContextHolder coroutineContext, int capacity, int bufferMode) {
        super(capacity, bufferMode, coroutineContext, flow);
        this.block = function3;
    }

    @Override
    public final ChannelFlowCopy copyWith(CoroutineContextHolder coroutineContext, int capacity, int bufferMode) {
        // A copy keeps the block and the upstream flow and takes only the new context, capacity
        // and buffer mode.
        return new ScopedChannelFlow(this.block, this.flow, coroutineContext, capacity, bufferMode);
    }

    @Override
    public final Object collectTo(FlowCollector flowCollector, Continuation continuation) {
        Object object = CoroutineUtils2.withScope(new ScopedCollectBlock(this, flowCollector, null), continuation);
        // Passes the suspended marker through so the caller suspends; any completed result is
        // replaced by Unit.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
