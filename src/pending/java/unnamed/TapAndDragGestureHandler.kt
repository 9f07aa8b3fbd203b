/*
 * Recognises a press, tap, long press, double tap, or a vertical drag that starts on the second
 * tap, for one pointer. After the first down it waits for release under the long-press timeout. It
 * then waits for a second down within the double-tap timeout. That second down is either reported
 * as a double tap or, when a drag handler exists and the touch stays near the first one, tracked
 * as a vertical drag ending with `End`.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration

class TapAndDragGestureHandler(
    private val onTap: ((Offset) -> Unit)?,
    private val onLongPress: ((Offset) -> Unit)?,
    private val onDoubleTap: ((Offset) -> Unit)?,
    private val onDrag: ((VerticalDragEvent) -> Unit)?,
    private val onPress: (Offset) -> Unit,
    private val pointerInputScope: PointerInputScope
) {
    suspend fun AwaitPointerEventScope.awaitGestures() {
        // With no handler at all, it just waits for a down on the final pass and consumes nothing.
        if (onTap == null && onLongPress == null && onDoubleTap == null && onDrag == null) {
            awaitFirstDown(pass = PointerEventPass.Final)
            return
        }

        val down = awaitFirstDown()
        down.consume()
        onPress(down.position)

        // Without `onLongPress`, the timeout is so large that it effectively never fires.
        val longPressTimeout = onLongPress?.let { viewConfiguration.longPressTimeoutMillis }
            ?: (Long.MAX_VALUE / 2)
        var upOrCancel: PointerInputChange? = null
        try {
            upOrCancel = withTimeout(longPressTimeout) {
                waitForUpOrCancellation()
            }
            upOrCancel?.consume()
        } catch (e: PointerEventTimeoutCancellationException) {
            onLongPress?.invoke(down.position)
            consumeUntilUp()
        }

        // Also null when the first press is cancelled rather than released.
        if (upOrCancel == null) {
            return
        }

        val scaledTouchSize = with(pointerInputScope) {
            viewConfiguration.minimumTouchTargetSize.toSize()
        }

        // A second down is awaited only when `onDoubleTap` is set; otherwise the tap is reported
        // at once.
        val secondDown = onDoubleTap?.let {
            withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) {
                awaitFirstDown()
            }
        }
        val secondDownTime = TimeSource.Monotonic.markNow()
        secondDown?.consume()
        if (secondDown == null) {
            onTap?.invoke(upOrCancel.position)
            return
        }

        val distance = secondDown.position - upOrCancel.position
        // The second down must land within the minimum touch target size of the first release on
        // each axis. For example, with a 48 by 48 target, `dx` must be under 48 and `dy` under 48.
        val isInTouchRegion = (abs(distance.x) < scaledTouchSize.width && abs(distance.y) < scaledTouchSize.height)
        // Without a drag handler, a nearby second tap is a double tap only if it is released
        // before the double-tap timeout, measured from the second down.
        if (onDrag == null && isInTouchRegion) {
            val secondUp = waitForUpOrCancellation()
            secondUp?.consume()
            if (secondUp != null && secondDownTime.elapsedNow() < viewConfiguration.doubleTapTimeoutMillis.toDuration(DurationUnit.MILLISECONDS)) {
                onDoubleTap?.invoke(secondDown.position)
            }
            return
        }
        // A far second down, or a nearby one with no drag handler left to serve, ends the gesture
        // without any callback.
        if (onDrag == null || !isInTouchRegion) {
            return
        }

        // Returns null if the pointer is lifted or cancelled before crossing the touch slop.
        // Otherwise the first `Drag` carries the distance beyond the slop.
        val afterFirstDrag = awaitVerticalTouchSlopOrCancellation(secondDown.id) { change, overSlop ->
            change.consume()
            onDrag(VerticalDragEvent.Drag(secondDown.position, overSlop))
        }

        if (afterFirstDrag == null) {
            // A second tap without a drag only counts as a double tap while still inside the timeout
            if (secondDownTime.elapsedNow() < viewConfiguration.doubleTapTimeoutMillis.toDuration(DurationUnit.MILLISECONDS)) {
                onDoubleTap?.invoke(secondDown.position)
            }
            return
        } else {
            // Later moves are reported as vertical deltas. `End` follows once the pointer lifts or
            // the drag is cancelled.
            verticalDrag(secondDown.id) { change ->
                change.consume()
                onDrag(VerticalDragEvent.Drag(secondDown.position, change.positionChange().y))
            }
            onDrag(VerticalDragEvent.End)
            return
        }
    }
}
