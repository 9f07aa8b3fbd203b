/*
 * Draws a colour picker over a canvas. The picker keeps a sample point as fractions of the canvas
 * size, asks the suspend sampler for the colour there, and draws a dot in that colour under a
 * centred crosshair icon. Pressing and dragging updates the point and launches sampleColorAt in
 * the remembered scope, cancelling the previous job before starting the next one. A LaunchedEffect
 * also samples whenever the point changes. Both paths write the shared color state and report it
 * through onColorChanged, and nothing is drawn until a sample has produced a specified colour.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.mellarel.lumefilm.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

/**
 * 取色器
 *
 * @param sampler 采样器，返回采样点的颜色
 * @param onColorChanged 颜色变化时的回调
 * @param onClick 点击回调
 */
@Composable
fun Eyedropper(
    sampler: suspend (Offset) -> Color,
    onColorChanged: (Color) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    // Stored as fractions of the canvas size, starting at the centre, so the effect below samples
    // (0.5, 0.5) as soon as it first collects.
    val offset = remember { mutableStateOf(Offset(0.5f, 0.5f)) }
    // Stays Unspecified until the first sample returns, which keeps the draw block empty until
    // then.
    val color = remember { mutableStateOf(Color.Unspecified) }
    // rememberUpdatedState lets the long-running effect and gesture coroutines call the latest
    // lambdas without restarting when the caller passes new ones.
    val updatedSampler = rememberUpdatedState(newValue = sampler)
    val updatedOnColorChanged = rememberUpdatedState(newValue = onColorChanged)
    LaunchedEffect(Unit) {
        // conflate drops intermediate offsets while a slow sampler is still running, so only the
        // newest waiting point is sampled next.
        snapshotFlow { offset.value }.conflate().collect {
            color.value = updatedSampler.value(it)
            updatedOnColorChanged.value(color.value)
        }
    }

    val updatedOnClick = rememberUpdatedState(newValue = onClick)

    val painter =
        rememberVectorPainter(image = ImageVector.vectorResource(id = R.drawable.feature_image_hsl_eyedropper_cross))
    val size = remember { mutableStateOf(IntSize.Zero) }
    Canvas(modifier = modifier
        .onSizeChanged { size.value = it }
        .pointerInput(Unit) {
            // onPress runs at the moment of touch-down; onTap runs only after a release that was
            // not cancelled.
            detectTapGestures(
                onTap = {
                    updatedOnClick.value()
                },
                onPress = {
                    //  将坐标转换为百分比
                    offset.value = Offset(it.x / size.value.width, it.y / size.value.height)
                    var job: Job? = coroutineScope.launch {
                        // The first sample for a press uses the fraction just computed; for
                        // example, a press at (150, 50) on a 300 by 200 canvas samples (0.5,
                        // 0.25).
                        sampleColorAt(updatedSampler.value, updatedOnColorChanged.value, color, offset.value)
                    }
                    awaitPointerEventScope {
                        // The loop ends when an event has no changes or its first pointer is no
                        // longer pressed, that is, on release.
                        while (true) {
                            val event = awaitPointerEvent()
                            val change = event.changes.firstOrNull()
                                ?: break
                            if (!change.pressed) {
                                break
                            }
                            // Dragging past the edge gives fractions below 0 or above 1, and these
                            // go to the sampler unchanged.
                            offset.value = Offset(
                                change.position.x / size.value.width,
                                change.position.y / size.value.height
                            )
                            // The older sampling job is cancelled so that a slow result for an
                            // earlier point is less likely to overwrite a newer one; cancellation
                            // only takes effect where the sampler suspends.
                            job?.cancel()
                            job = coroutineScope.launch {
                                sampleColorAt(
                                    updatedSampler.value,
                                    updatedOnColorChanged.value,
                                    color,
                                    offset.value
                                )
                            }
                            // Marks the move as consumed, and other pointer handlers in the same
                            // pass can check this.
                            change.consume()
                        }
                    }
                }
            )
        }
    ) {
        // An Unspecified colour means no sample has finished yet, so neither dot nor icon is
        // drawn.
        if (color.value.isSpecified) {
            // Converts fractions back to pixels with the current size: (0.5, 0.25) on 300 by 200
            // gives (150, 50).
            val center = Offset(
                offset.value.x * size.value.width,
                offset.value.y * size.value.height
            )
            // 8 dp is converted with the current density, so the dot keeps the same physical size
            // on different screens.
            drawCircle(
                color = color.value,
                radius = 8.dp.toPx(),
                center = center
            )
            // For a vector painter, intrinsicSize is the vector's default size in pixels.
            val iconSize = painter.intrinsicSize
            // 让图标以取色点为中心
            translate(center.x - iconSize.width / 2, center.y - iconSize.height / 2) {
                with(painter) {
                    // Drawn inside the translated area, so a 24 by 24 icon centred on (150, 50)
                    // has its top-left corner at (138, 38).
                    draw(size = iconSize)
                }
            }
        }
    }
}

/**
 * The state is written first and the callback then reads it back, so the listener gets exactly the
 * colour being drawn; if the job is cancelled while the sampler is suspended, neither the state
 * nor the callback is touched.
 */
suspend fun sampleColorAt(
    sampler: suspend (Offset) -> Color,
    onColorChanged: (Color) -> Unit,
    color: MutableState<Color>,
    offset: Offset
) {
    color.value = sampler(offset)
    onColorChanged(color.value)
}
