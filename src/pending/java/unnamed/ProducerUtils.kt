package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the channel is closed, then runs block; block also runs if the wait fails.
suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
    // Only the producer's own Job may wait here. From any other coroutine it reports an error and
    // returns without running block.
    if (kotlin.coroutines.coroutineContext[Job] !== this) {
        StateErrors.fail("awaitClose() can only be invoked from the producer context")
        return
    }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } catch (t: Throwable) {
        // Runs on cancellation too, before the failure is rethrown.
        block()
        throw t
    }
    block()
}
