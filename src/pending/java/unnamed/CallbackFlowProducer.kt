/*
 * Runs a callback-style producer block through its channel-flow base. If the block returns while
 * the channel is still open for sending, it reports through IllegalStateReporter that awaitClose
 * should end the block.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CallbackFlowProducer(
    @JvmField val producerBlock: Function2<Any?, Any?, Any?>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: Int
) : ChannelFlowWithBlock(producerBlock, context, capacity, onBufferOverflow, 0) {
    override suspend fun collectTo(scope: FlowProducerScope) {
        super.collectTo(scope)
        if ((scope as FlowProducerCoroutine).channel.isClosedForSend()) return
        IllegalStateReporter.report(
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
        )
    }

    /**
     * Builds a copy around the same producer block with the given context, capacity and overflow
     * setting.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: Int
    ): ChannelFlowBase = CallbackFlowProducer(producerBlock, context, capacity, onBufferOverflow)
}
