/*
 * Runs a drag transform gesture inside a pointer input scope and ends it by dispatching a
 * DragStoppedEvent with the release velocity from the finally block. The VelocityTracker is filled
 * by transformGesture and read there, capped at the view configuration's maximum fling velocity on
 * both axes.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

class VelocityTrackingCoroutine(
    private val velocityNode: DragHost,
    private val pointerJob: CoroutineScope,
) {
    suspend fun AwaitPointerEventScope.run() {
        val channel = velocityNode.dragEvents
        val velocityTracker = VelocityTracker()
        var dragCompleted = true
        try {
            transformGesture(channel, velocityNode.dragSettings, velocityTracker)
        } catch (e: CancellationException) {
            dragCompleted = false
            // A cancellation while the pointer job is still active is swallowed so only the
            // gesture stops; otherwise it is rethrown after the finally block sends the stop
            // event.
            if (!pointerJob.isActive) throw e
        } finally {
            // A cancelled drag ends with zero velocity, otherwise with the tracked one
            val configuration = velocityNode.currentValueOf(LocalViewConfiguration)
            val maximumVelocity = Velocity(configuration.maximumFlingVelocity, configuration.maximumFlingVelocity)
            val velocity = if (dragCompleted) {
                val calculated = velocityTracker.calculateVelocity(maximumVelocity)
                // If either axis is NaN, both fall back to zero velocity.
                if (!calculated.x.isNaN() && !calculated.y.isNaN()) calculated else Velocity.Zero
            } else {
                Velocity.Zero
            }
            channel.dispatch(DragStoppedEvent(velocity))
        }
    }
}
