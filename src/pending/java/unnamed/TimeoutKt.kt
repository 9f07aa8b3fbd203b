package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the given suspending [block] within a [TimeoutCoroutine], applying a timeout defined by [coroutine].
 * The block executes with a timeout hook that cancels the coroutine if it exceeds the specified time.
 *
 * @param coroutine The [TimeoutCoroutine] managing the timeout.
 * @param block The suspending block to execute.
 * @return The result produced by the block, or the suspension marker if the block suspended.
 */
fun <T> runWithTimeout(coroutine: TimeoutCoroutine, block: suspend CoroutineScope.() -> T): Any? {
    // The timeout is scheduled before the block starts, so a block that never suspends is still
    // covered. The caller's continuation context supplies the dispatcher.
    val disposable = getDispatcher(coroutine.uCont.context)
        .invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context) // Schedules timeout cancellation

    // Ensure the disposable handle is cleaned up on cancellation.
    invokeOnJobCompletion(coroutine, true, DisposeOnCancelHandler(disposable)) // Attaches cleanup logic

    // Execute the block and return its result.
    return runUndispatched(coroutine, false, coroutine, block) // Runs the block directly
}

/**
 * Executes the given suspending [block] with a specified [timeMillis] timeout, throwing a [TimeoutCancellationException]
 * if the execution exceeds the timeout duration.
 *
 * If [timeMillis] is zero or negative, a [TimeoutCancellationException] is thrown immediately.
 *
 * @param timeMillis The time limit in milliseconds for the block to complete.
 * @param block The suspending block to execute.
 * @return The result of type [T] produced by the block.
 * @throws TimeoutCancellationException If the coroutine times out.
 */
suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // Check for non-positive timeout, which means immediate timeout.
    if (timeMillis <= 0L) {
        // No TimeoutCoroutine exists yet, so none is attached to the exception.
        throw TimeoutCancellationException("Timed out immediately", null) // Immediate timeout exception
    }

    // Start a new coroutine with the specified timeout.
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        runWithTimeout(TimeoutCoroutine(timeMillis, uCont), block) // Executes with timeout
    }
}

/**
 * Executes the given suspending [block] with a specified [timeMillis] timeout, returning `null` if the execution
 * exceeds the timeout duration.
 *
 * If [timeMillis] is zero or negative, `null` is returned immediately.
 *
 * @param timeMillis The time limit in milliseconds for the block to complete.
 * @param block The suspending block to execute.
 * @return The result of type [T] produced by the block, or `null` if the timeout occurs.
 * @throws TimeoutCancellationException If the timeout belongs to another coroutine.
 */
suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    // Return null immediately for non-positive timeouts.
    if (timeMillis <= 0L) return null

    // Use an AdHolder to track the coroutine for exception handling.
    val holder = AdHolder(0) // Container for coroutine tracking
    // Only timeouts raised by this call become null. Any other exception from the block propagates
    // unchanged.
    return try {
        // Start a new coroutine with the specified timeout.
        suspendCoroutineUninterceptedOrReturn<T> { uCont ->
            val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
            // This is stored before the block runs, so the catch below can match the exception's
            // coroutine even if the timeout fires during undispatched execution.
            holder.value = timeoutCoroutine // Initializes the holder
            // This returns either the block's result or the suspension marker, which
            // suspendCoroutineUninterceptedOrReturn passes on.
            runWithTimeout(timeoutCoroutine, block) // Executes with timeout
        }
    } catch (e: TimeoutCancellationException) {
        // Return null only if the exception belongs to this coroutine.
        if (e.coroutine === holder.value) {
            null
        } else {
            // A timeout owned by a different TimeoutCoroutine, such as an enclosing one, keeps
            // propagating so that coroutine's caller can handle it.
            throw e // Rethrows unrelated timeout
        }
    }
}
