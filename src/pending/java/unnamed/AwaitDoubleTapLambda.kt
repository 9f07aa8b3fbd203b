package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Waits for the first down event that comes no earlier than the double-tap minimum time
 * after the given change.
 */
class AwaitDoubleTapLambda(
    val change: PointerInputChange
) : suspend AwaitPointerEventScope.() -> PointerInputChange {
    override suspend fun AwaitPointerEventScope.invoke(): PointerInputChange {
        // Downs before this time are skipped, so a second tap that comes too soon after the first
        // is never returned.
        val minUptime = change.uptimeMillis + viewConfiguration.doubleTapMinTimeMillis
        var pointerInputChange: PointerInputChange
        // The loop only ends on a down at or after minUptime.
        do {
            val pass = PointerEventPass.Main
            // With the first argument true, a down already consumed elsewhere is not returned.
            pointerInputChange = awaitFirstDown(true, pass)
        } while (pointerInputChange.uptimeMillis < minUptime)

        return pointerInputChange
    }
}
