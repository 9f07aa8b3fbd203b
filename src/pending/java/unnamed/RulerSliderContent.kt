/*
 * Draws a horizontal ruler of 41 ticks, with a long tick at every tenth, that scrolls under a
 * fixed centre line to pick a fraction from 0 to 1. One offset holds the ruler's position and is
 * converted to and from the fraction as value = (center − offset) / width, clamped so the offset
 * stays in [−center, center]. Drags shift the offset by the pointer delta. A tap moves the tapped
 * point to the centre and ends the gesture at once. While a drag is in progress, outside fraction
 * changes are ignored so that the user's position is not overwritten.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

@Composable
internal fun BoxWithConstraintsScope.RulerSliderContent(
    fraction: Float,
    sliderState: SliderState,
    onValueChange: (newValue: Float) -> Unit,
    sensitivity: Float,
    enabled: Boolean,
    onDragFinished: () -> Unit,
) {
    val scaleCount = 40
    val maxWidthPx = constraints.maxWidth.toFloat()
    val center = maxWidthPx / 2f
    // Tick i sits at fraction i/40, and indices 0, 10, 20, 30 and 40 are the long ticks; the list
    // is built once because scaleCount never changes.
    val points = remember(scaleCount) {
        List(scaleCount + 1) {
            val fraction = it / 40f
            ColorFadeState(
                point = fraction,
                isLongTick = it % 10 == 0,
            )
        }
    }
    val spacing = maxWidthPx / scaleCount
    // Initial position places the current fraction under the centre. For example, with width 400,
    // center 200 and fraction 0.25, the offset is 100, and tick 10 lands at 100 + 10·10 = 200.
    val offsetX = remember { mutableFloatStateOf((-fraction * maxWidthPx + center).coerceIn(-center, center)) }
    val haptics = rememberHaptics()
    var isBeingDragged by remember { mutableStateOf(false) }
    // A tap sets this flag, and while it stays true playFeedback is called with a callback that
    // clears it again.
    if (isBeingDragged) {
        playFeedback(feedback = haptics.feedback) { isBeingDragged = false }
    }
    var isFeedbackApplied by remember { mutableStateOf(false) }

    // Follows value changes from outside while the user is not dragging.
    LaunchedEffect(fraction) {
        // Skipped while a drag is active, so that the parent echoing back the values it receives
        // cannot snap the ruler away from the finger.
        if (!isFeedbackApplied) {
            offsetX.floatValue = (-fraction * maxWidthPx + center).coerceIn(-center, center)
        }
    }
    val gradient = remember {
        Brush.verticalGradient(
            listOf(
                Color(0xffefffdd),
                Color(0xff9cbbe4),
            ),
        )
    }

    // A positive delta (dragging right) moves the ruler right and lowers the value; the clamp
    // keeps every reported value within 0..1.
    val dragState = rememberDraggableState { delta ->
        val newOffset = (offsetX.floatValue + delta).coerceIn(-center, center)
        offsetX.floatValue = newOffset
        onValueChange((center - newOffset) / maxWidthPx)
    }

    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .draggable(
                state = dragState,
                orientation = Orientation.Horizontal,
                enabled = enabled,
                onDragStarted = { isFeedbackApplied = true },
                onDragStopped = {
                    isFeedbackApplied = false
                    onDragFinished()
                },
            )
            .pointerInput(enabled) {
                // The detector restarts when enabled changes because enabled is the key; while it
                // is disabled the block returns at once and taps are ignored.
                if (enabled) {
                    detectTapGestures { position ->
                        isBeingDragged = true
                        // Shifts the ruler so that the tapped x moves to the centre. For example,
                        // with offset 100 a tap at x 300 (tick 20) gives 100 + 200 − 300 = 0,
                        // which reports 0.5.
                        val newOffset = (offsetX.floatValue + center - position.x).coerceIn(-center, center)
                        offsetX.floatValue = newOffset
                        onValueChange((center - newOffset) / maxWidthPx)
                        onDragFinished()
                    }
                }
            },
    ) {
        // Reading offsetX here keeps scrolling in the draw phase. Long ticks span the full height
        // and short ticks half of it, both drawn upward from the bottom edge.
        points.forEachIndexed { index, tick ->
            val x = offsetX.floatValue + index * spacing
            val tickHeight = if (tick.isLongTick) size.height else size.height / 2f
            drawLine(
                brush = gradient,
                start = Offset(x, size.height - tickHeight),
                end = Offset(x, size.height),
            )
        }
    }
}
