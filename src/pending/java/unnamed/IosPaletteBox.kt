/*
 * Builds palette content for a BoxWithConstraints: a canvas that draws the palette and receives
 * its size and drag input, and a white circular thumb that a graphics layer places and scales. The
 * same state object is shared by the size handler, drag handler, drawer and thumb layer. The
 * pressed flag is written by pointer input and read back to drive the thumb's scale animation.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp

internal class IosPaletteBox(
    private val state: IosPaletteState,
    private val pressed: MutableState<Boolean>
) {
    /**
     * Each handler is remembered with state as its key, so a new state instance gets fresh
     * handlers instead of ones bound to the old state. The thumb size is derived from maxWidth: at
     * 102dp wide it is 102 / 102 * 8 * 2.65 = 21.2dp. The thumb's scale springs toward 1 while
     * pressed is true and toward 0 otherwise, with stiffness 400.
     */
    val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        val sizeChangedHandler = remember(state) { state::onSizeChanged }
        val dragHandler = remember(state) { PaletteDragHandler(state, pressed) }
        val drawer = remember(state) { PaletteDrawer(state, 25) }
        Canvas(
            Modifier.matchParentSize()
                .onSizeChanged(sizeChangedHandler)
                .pointerInput(Unit, dragHandler),
            drawer
        )
        // The thumb scales with the palette width.
        val thumbSize = maxWidth / 102.0f * 8.0f * 2.65f
        val scale = animateFloatAsState(
            if (pressed.value) 1.0f else 0.0f,
            spring(stiffness = 400.0f)
        )
        val layer = remember(thumbSize, state, scale) { ThumbLayer(thumbSize, state, scale, 2) }
        Box(
            Modifier.size(thumbSize)
                .graphicsLayer(layer)
                .dropShadow(CircleShape, Shadow(10.dp, Color.White, 2.dp))
                .background(Color.White, CircleShape)
        )
    }

    /**
     * The thumb is marked pressed for every drag change, even when the state is not interactive;
     * selection only moves while it is interactive.
     */
    val onPointerDrag: (PointerInputChange, PointerInputChange, Offset) -> Unit = { change, _, _ ->
        pressed.value = true
        val position = change.position
        if (state.isInteractive) {
            state.isDragging = true
            // Records the time of this change alongside the dragging flag.
            state.pressTime = PaletteClock.now()
            // updateSelection runs before notifySelection, so the notification follows the
            // selection derived from this change's position.
            state.updateSelection(position)
            state.notifySelection()
        }
    }
}
