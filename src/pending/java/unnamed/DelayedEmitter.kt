/*
 * Sends each emitted value to the channel tagged with its index, then yields.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DelayedEmitter(
    val upstream: ChannelImpl, val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        upstream.send(StatusException2(index, value))
        yieldNow()
    }
}
