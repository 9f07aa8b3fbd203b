/*
 * Ends the given press by emitting its Cancel interaction into the source.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

suspend fun emitPressCancel(source: MutableInteractionSource, press: PressInteraction.Press) {
    source.emit(PressInteraction.Cancel(press))
}
