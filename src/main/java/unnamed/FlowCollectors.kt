/*
 * Collects a flow into a collector while telling upstream failures, collector failures and
 * cancellation of the current job apart.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.Serializable
import kotlin.coroutines.coroutineContext

object FlowCollectors {
    /**
     * Collects [flow] into [collector] and returns the upstream failure, or null when
     * collection completes. Failures thrown by the collector itself are rethrown.
     */
    @OptIn(InternalCoroutinesApi::class)
    suspend fun collectSafely(
        flow: Flow<Any?>,
        collector: FlowCollector<Any?>
    ): Serializable? {
        var fromDownstream: Throwable? = null
        try {
            flow.collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    // Kept so the outer catch can compare what reaches it with the collector's own
                    // failure.
                    fromDownstream = e
                    throw e
                }
            }
        } catch (thrown: Throwable) {
            val downstream = fromDownstream
            // If the caught exception is the collector's or the job's cancellation exception, it
            // falls through to the plain rethrow at the end.
            if (downstream == null || downstream != thrown) {
                val job = coroutineContext[Job]
                val cancellation = if (job != null && job.isCancelled) job.getCancellationException() else null
                if (cancellation == null || cancellation != thrown) {
                    if (downstream == null) {
                        // Throwable is Serializable, so an upstream-only failure becomes the
                        // return value instead of propagating.
                        return thrown
                    }
                    // When both sides failed, an upstream cancellation is attached as suppressed
                    // to the collector's failure; any other upstream failure is thrown and carries
                    // the collector's failure.
                    if (thrown is CancellationException) {
                        downstream.addSuppressed(thrown)
                        throw downstream
                    }
                    thrown.addSuppressed(downstream)
                    throw thrown
                }
            }
            throw thrown
        }
        return null
    }
}
