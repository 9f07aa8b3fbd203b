/*
 * Adapts a channel into a flow that is collected either directly or through the buffered
 * ChannelFlowCopy path. When consume is true, the first collection flips consumed$volatile from 0
 * to 1, and every later collection reports an illegal-state error and returns null. With capacity
 * -3, which the two-argument constructor passes, the channel itself is used; any other capacity,
 * set through fuseContext, asks the superclass to produce a channel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ChannelAsFlow extends ChannelFlowCopy {

    private volatile int consumed$volatile;
    /**
     * Field updater over consumed$volatile, so the flag can be set atomically without a separate
     * AtomicInteger; the name string must match the declared field exactly.
     */
    public static final AtomicIntegerFieldUpdater CONSUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ChannelAsFlow.class, "consumed$volatile");

    public final pb0 channel;
    public final boolean consume;


    public ChannelAsFlow(pb0 channel, boolean consume, CoroutineContextHolder context, int capacity, int onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.channel = channel;
        this.consume = consume;
    }

    public ChannelAsFlow(pb0 channel, boolean consume) {
        this(channel, consume, EmptyContext2.INSTANCE, -3, 1);
    }


    @Override
    public final String describe() {
        return "channel=" + channel;
    }

    @Override
    public final ChannelFlowCopy fuseContext(CoroutineContextHolder context, int capacity, int onBufferOverflow) {
        return new ChannelAsFlow(channel, consume, context, capacity, onBufferOverflow);
    }

    @Override
    public final kc1 fuse() {
        return new ChannelAsFlow(channel, consume);
    }

    @Override
    public final pb0 produceChannel(ko0 scope) {
        // getAndSet returns the previous value, so only the first caller sees 0; a second
        // collection of a consuming flow sees 1 and fails.
        if (consume && CONSUMED_UPDATER.getAndSet(this, 1) == 1) {
            IllegalStateReporter.report("ReceiveChannel.consumeAsFlow can be collected just once");
            return null;
        } else {
            return capacity == -3 ? channel : super.produceChannel(scope);
        }
    }

    @Override
    public final Object emit(kj3 scope, an0 continuation) {
        Object result = ChannelUtils.collectChannel(new ProducerScopeCollector(scope), channel, consume, continuation);
        // Any result other than COROUTINE_SUSPENDED is replaced by go4.a.
        return result == lo0.COROUTINE_SUSPENDED ? result : go4.a;
    }

    @Override
    public final Object collect(FlowCollector2 collector, an0 continuation) {
        // With capacity -3 the channel is drained straight into the collector, skipping the
        // superclass buffer; that path applies the same once-only check as produceChannel.
        if (capacity == -3) {
            if (consume && CONSUMED_UPDATER.getAndSet(this, 1) == 1) {
                IllegalStateReporter.report("ReceiveChannel.consumeAsFlow can be collected just once");
                return null;
            }

            Object result = ChannelUtils.collectChannel(collector, channel, consume, continuation);
            if (result == lo0.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            Object result = super.collect(collector, continuation);
            if (result == lo0.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return go4.a;
    }
}
