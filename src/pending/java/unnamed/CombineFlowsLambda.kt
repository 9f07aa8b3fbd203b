/*
 * Collects the flow at the given index into the shared channel through a DelayedEmitter tagged
 * with that index. The shared counter should start at the number of such collectors, since finally
 * decrements it even when collection throws.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CombineFlowsLambda(
    private val flows: Array<ValueFlow>,
    private val index: Int,
    private val count: AtomicInteger,
    private val channel: ResultChannel
) : suspend (WorkScope) -> Unit {

    override suspend fun invoke(p1: WorkScope) {
        try {
            val flow = flows[index]
            val delayedEmitter = DelayedEmitter(channel, index)
            flow.collect(delayedEmitter)
        } finally {
            // the last flow to finish closes the channel
            if (count.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }
}
