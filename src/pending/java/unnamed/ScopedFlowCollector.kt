/*
 * Forwards each value to a transform while letting at most one transform run. A new value cancels
 * the previous job and waits for it before a new job is launched and stored in jobRef.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScopedFlowCollector(
    private val jobRef: AdHolder,
    private val scope: CoroutineScope,
    private val transform: ScopedChannelFlow,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val currentJob = jobRef.job
        if (currentJob != null) {
            currentJob.cancel(ChildFlowCancellation("Child of the scoped flow was cancelled"))
            // Wait for it to finish before emitting the new value
            currentJob.join()
        }

        // UNDISPATCHED starts the transform at once in the emitter's thread, up to its first
        // suspension.
        jobRef.job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            transform(downstream, value)
        }
    }
}
