package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntSize

/**
 * The tone picker laid over a palette's picture: across is the saturation, upwards the brightness,
 * both 0..1. A touch or drag reports the pair under the finger; lifting it reports the end.
 */
@Composable
fun PaletteBarSlider(
    saturation: Float,
    brightness: Float,
    onSelect: (Float, Float) -> Unit,
    onSelectFinished: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val select by rememberUpdatedState(onSelect)
    val finish by rememberUpdatedState(onSelectFinished)
    fun report(position: Offset, size: IntSize) = select(
        (position.x / size.width).coerceIn(0f, 1f), (1f - position.y / size.height).coerceIn(0f, 1f)
    )
    Box(
        modifier = modifier
            .pointerInput(enabled) {
                if (enabled) detectTapGestures { report(it, size); finish() }
            }
            .pointerInput(enabled) {
                if (enabled) detectDragGestures(onDragEnd = { finish() }) { change, _ -> report(change.position, size) }
            }
            .drawBehind {
                // The picked tone's mark.
                drawCircle(Color.White, 6f * density, Offset(saturation * size.width, (1f - brightness) * size.height), style = Stroke(1.5f * density))
            }
    )
}
