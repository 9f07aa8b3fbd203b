/*
 * Waits for a pointer down, then reads pointer events until every pointer is lifted or the gesture
 * is canceled, turning them into zoom, pan and rotation messages on a channel. Nothing is sent
 * until a touch slop check passes. Pan only counts when the callback accepts the pan change.
 * Velocity is tracked for the first pointer only. A zero velocity is sent when another consumer
 * takes the event. After the main pass, the loop checks the final pass.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlin.math.PI
import kotlin.math.abs

public suspend fun AwaitPointerEventScope.awaitTransformGesture(
    channel: ChannelImpl,
    callback: DragCallbackAdapter,
    velocityTracker: VelocityTracker,
) {
    var rotation = 0f
    var zoom = 1f
    var pan = Offset.Zero
    var pastTouchSlop = false
    var locked = false
    // Passing requireUnconsumed = false lets a down that is already consumed still start the
    // gesture.
    val pointerId = awaitFirstDown(requireUnconsumed = false).id

    do {
        val event = awaitPointerEvent()
        val previousTouchSlop = pastTouchSlop
        val previousLocked = locked
        // Any consumed change cancels the gesture: a zero velocity is offered and the loop
        // condition then stops.
        val canceled = event.changes.any { it.isConsumed }
        if (canceled) {
            channel.offer(VelocityEvent(Velocity.Zero))
        } else {
            event.changes.forEach {
                if (it.id == pointerId) {
                    velocityTracker.addPointerInputChange(it)
                }
            }
            val zoomChange = event.calculateZoom()

            val rotationChange = event.calculateRotation()

            val panChange = event.calculatePan()

            // pastTouchSlop is set true here and restored below unless the slop test passes.
            if (!pastTouchSlop) {
                zoom *= zoomChange
                rotation += rotationChange
                pan += panChange
                pastTouchSlop = true
                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                // Zoom becomes a distance in pixels; zoom 1.1 with a centroid size of 100 gives
                // 10.
                val zoomMotion = abs(1 - zoom) * centroidSize
                // Converts rotation degrees into arc length at the centroid radius.
                val rotationMotion = abs(rotation * PI.toFloat() * centroidSize / 180f)
                val panMotion = pan.getDistance()
                // Mouse input uses a much smaller slop than touch input
                val touchSlopMulti = if (event.changes[0].type == PointerType.Mouse) {
                    // The ratio 0.125 / 18 scales the slop, so a touch slop of 18 px becomes 0.125
                    // px for a mouse.
                    Dp(0.125f) / Dp(18f) * viewConfiguration.touchSlop
                } else {
                    viewConfiguration.touchSlop
                }
                // Multiple pointers pass at once; pan crosses the slop only if the callback also
                // returns true for the change.
                if (event.changes.size > 1 ||
                    zoomMotion > touchSlopMulti ||
                    rotationMotion > touchSlopMulti ||
                    (panMotion > touchSlopMulti) && callback(panChange)
                ) {
                    // TransformCancel is offered once, on the event that crosses the slop.
                    channel.offer(TransformCancel)
                    pastTouchSlop = true
                    locked = false
                } else {
                    pastTouchSlop = previousTouchSlop
                    locked = previousLocked
                }
            }

            if (pastTouchSlop) {
                val centroid = event.calculateCentroid(useCurrent = false)
                val effectiveRotation = if (locked) 0f else rotationChange
                // Thanks to short-circuiting, the callback runs only when rotation and zoom are
                // unchanged, and a pan alone is reported only if the callback accepts it.
                if (effectiveRotation != 0f ||
                    zoomChange != 1f ||
                    panChange != Offset.Zero && callback(panChange)
                ) {
                    channel.offer(
                        TransformEvent(
                            zoomChange, panChange, effectiveRotation, centroid
                        )
                    )
                }
                // Moved changes are consumed so other handlers do not act on them.
                event.changes.forEach {
                    if (it.positionChanged())
                        it.consume()
                }
            }
        }

        // A consumer in the final pass cancels the gesture until the touch slop has been passed
        val finalEvent = awaitPointerEvent(PointerEventPass.Final)
        // The loop also ends once no pointer is still pressed.
        val finallyCanceled = finalEvent.changes.any { it.isConsumed } && !pastTouchSlop
    } while (!canceled && !finallyCanceled && event.changes.any { it.pressed })
}
