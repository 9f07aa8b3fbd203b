/*
 * Installs tap detection for a slider when it is enabled. Each tap is handed to a
 * TapGestureListener built from the slider's thumb width, value range, raw value state, coroutine
 * scope and callbacks. Long presses are not handled.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class TapGestureHandler(
    val enabled: Boolean,
    val pressedState: MutableState<Any>,
    val interactionSource: CoroutineScope,
    val thumbWidth: Float,
    val onDragStarted: () -> Unit,
    val rawValueState: MutableFloatState,
    val onValueChange: (Float) -> Unit,
    val minValue: Float,
    val maxValue: Float,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // When disabled, invoke returns at once, so no tap is ever detected for this pointer
        // input.
        if (enabled) {
            detectTapGestures(
                onLongPress = null,
                onTap = TapGestureListener(
                    interactionSource = interactionSource, thumbWidth = thumbWidth,
                    onDragStarted = onDragStarted, rawValueState = rawValueState,
                    onValueChange = onValueChange, minValue = minValue, maxValue = maxValue
                ),
            )
        }
    }
}
