/*
 * Reads events from nestedScrollState.events while the scope is active and ignores them until a
 * ScrollStarted arrives. It then holds the scroll state's mutation at UserInput priority and
 * forwards each ScrollEvent to host.onEvent. A VelocityResult ends the gesture, and its velocity
 * goes to onVelocity once the mutation has ended.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollFlingJob(
    val nestedScrollState: DragHost,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            var event = nestedScrollState.events.receive()
            if (event !is ScrollStarted) continue
            // If mutate is cancelled, for example by a higher-priority mutation, the exception is
            // caught below, no velocity is reported, and the outer loop waits for the next start.
            try {
                // Forwards events until a velocity result ends the gesture.
                nestedScrollState.scrollState.mutate(MutatePriority.UserInput) {
                    while (true) {
                        // The first pass sees the ScrollStarted that opened the gesture, and any
                        // event that is neither a ScrollEvent nor a VelocityResult is skipped.
                        val current = event
                        if (current is VelocityResult) break
                        (current as? ScrollEvent)?.let {
                            host.onEvent(it.amount, it.offset, it.secondaryAmount, it.position)
                        }
                        event = nestedScrollState.events.receive()
                    }
                }
                (event as? VelocityResult)?.let {
                    // This runs after mutate returns, so onVelocity is called outside the
                    // mutation.
                    nestedScrollState.onVelocity(it.velocity)
                }
            } catch (e: CancellationException) {
            }
        }
    }
}
