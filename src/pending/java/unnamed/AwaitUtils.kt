/*
 * Turns Cancellable callbacks into suspend functions, and hands a thrown error back through a
 * dispatcher.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Cancellable.awaitSuccess(): T =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation(CancelOnFailure(this, 0))
        // The handler built from this Cancellable is registered before enqueue, so it is already
        // in place for a cancellation that arrives while the request runs.
        this.enqueue(ContinuationCallback(continuation, 2))
    }

suspend fun <T> Cancellable.awaitFailure(): T =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation(CancelOnFailure(this, 1))
        this.enqueue(ContinuationCallback(continuation, 3))
    }

// Suspends and rethrows the error once resumed from the dispatcher.
suspend fun dispatchError(e: Throwable): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> {
        DispatcherDefaults.dispatcher.dispatch(
            it.context,
            CameraEventTask(28, it, e)
        )
        // Returning COROUTINE_SUSPENDED leaves resumption to the dispatched task.
        COROUTINE_SUSPENDED
    }
}
