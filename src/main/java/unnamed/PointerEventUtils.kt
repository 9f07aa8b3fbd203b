/*
 * Consumes every change in each pointer event, looping until an event arrives in which no pointer
 * is still pressed.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

suspend fun AwaitPointerEventScope.consumePointerEvents() {
    do {
        val currentEvent = awaitPointerEvent()
        currentEvent.changes.forEach {
            it.consume()
        }
    } while (currentEvent.changes.any { it.pressed } )
}
