/*
 * Draws a horizontally dragged wheel that picks either a white balance temperature or a
 * lookup-table intensity, with the picked value shown in a label above it. CameraWhiteBalanceWheel
 * decides which of the two to show and passes the range, default, label format and colors to
 * WhiteBalanceWheel. WhiteBalanceWheel keeps the committed position and the live drag offset in
 * remembered state, reports every drag step through onChange, and ticks the haptics when a drag
 * crosses a segment edge, the default or a marker. The canvas is drawn from the caller's value, so
 * the wheel only moves once that value comes back changed.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.util.lerp

import com.mellarel.lumefilm.R

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sin
import unnamed.FloatMath.inverseLerp

/**
 * Shows the temperature wheel when whiteBalance is present, otherwise the intensity wheel when
 * currentOption is present, and nothing when both are null; whiteBalance wins when both are given.
 */
@Composable
fun CameraWhiteBalanceWheel(
    whiteBalance: Temperature?,
    currentOption: CameraTakePictureOption?,
    currentLookUpTableIndicatorColors: List<Color>?,
    onWhiteBalanceChange: (Float) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    normalizedWheelValue: Float,
) {
    // The value is converted to kelvin and mapped linearly between 2000 and 8000, so 5000 K sits
    // at 0.5 of the wheel.
    if (whiteBalance != null) {
        WhiteBalanceWheel(
            value = WhiteBalanceLoader.kelvinOf(whiteBalance.value),
            onChange = onWhiteBalanceChange,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            valueMapper = { inverseLerp(2000f, 8000f, it) },
            valueUnmapper = { lerp(2000f, 8000f, it) },
        )
    } else if (currentOption != null) {
        // With indicator colors, at least two are needed and the center sits a quarter of the way
        // from the first to the second; without them the wheel fades from white to a light blue,
        // centered halfway.
        val colors = remember(currentLookUpTableIndicatorColors) {
            if (currentLookUpTableIndicatorColors != null) {
                listOf(
                    currentLookUpTableIndicatorColors[0],
                    lerp(currentLookUpTableIndicatorColors[0], currentLookUpTableIndicatorColors[1], 0.25f),
                    currentLookUpTableIndicatorColors[1],
                )
            } else {
                listOf(
                    Color.White,
                    lerp(Color.White, Color(0xFF92D4F0), 0.5f),
                    Color(0xFF92D4F0),
                )
            }
        }
        // A NaN wheel value gives -1 as the default; otherwise the 0..1 value is scaled to a
        // percentage, e.g. 0.737 becomes 74.
        val defaultValue = remember(normalizedWheelValue) {
            if (normalizedWheelValue.isNaN()) -1 else lerp(0f, 100f, normalizedWheelValue).roundToInt()
        }
        // Five segments of ten ticks give 50 steps of 2 percent, with a labelled major tick every
        // 20 percent.
        WhiteBalanceWheel(
            value = currentOption.lutIntensity,
            onChange = onWhiteBalanceChange,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            range = 0..100,
            defaultValue = defaultValue,
            labelFormatter = ::formatIntensityLabel,
            segments = 5,
            ticks = 10,
            colorTop = colors[0],
            colorCenter = colors[1],
            colorBottom = colors[2],
        )
    }
}

/**
 * valueMapper and valueUnmapper are used as inverses: drags produce a 0..1 position that is
 * unmapped before onChange, while value is mapped to 0..1 for drawing.
 */
@Composable
fun WhiteBalanceWheel(
    value: Float,
    onChange: (Float) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    range: IntRange = 2000..8000,
    defaultValue: Int = 5500,
    valueMapper: (Float) -> Float = { it },
    valueUnmapper: (Float) -> Float = { it },
    labelFormatter: (Int) -> String = { it.toString() },
    segments: Int = 8,
    ticks: Int = 3,
    colorTop: Color = Color(0xFF2D80F6),
    colorCenter: Color = Color.White,
    colorBottom: Color = Color(0xFFFFE24B),
    markers: List<Float> = emptyList(),
) {
    val haptics = HapticsKt.rememberHaptics(currentComposer)
    val textMeasurer = rememberTextMeasurer()
    val normalizedValue = valueMapper(value)
    val rangeStart = range.first
    val rangeEnd = range.last
    // With the default range, a normalized 0.5 gives lerp(2000, 8000, 0.5) = 5000 for the label.
    val currentValue = lerp(rangeStart.toFloat(), rangeEnd.toFloat(), normalizedValue).roundToInt()
    // The default 5500 sits at (5500 - 2000) / 6000 ≈ 0.583; this feeds the reset action, the
    // default marker and the haptic stops.
    val defaultPosition = inverseLerp(rangeStart.toFloat(), rangeEnd.toFloat(), defaultValue.toFloat())
    val isDefault = currentValue == defaultValue

    // Gesture state
    val dragState = remember { mutableStateOf(false) }
    // Position committed when the last drag ended; during a drag the live position is this shifted
    // by dragOffset.
    val rawValue = remember { mutableFloatStateOf(normalizedValue) }
    val dragOffset = remember { mutableFloatStateOf(0f) }
    // Remembers the stop that last ticked, so jittering across one stop ticks once until another
    // stop is crossed or a new drag starts.
    val lastHapticStop = remember { mutableStateOf<Float?>(null) }

    // Drawing constants
    val tickInterval = segments * ticks
    // Integer division: the default 6000 / (8 * 3) gives 250 per tick, so major labels read 2000,
    // 2750, and so on up to 8000.
    val tickSpacing = (rangeEnd - rangeStart) / tickInterval
    // Segment edges including both ends, e.g. 8 segments give 0, 0.125, up to 1.
    val edgeSpacing = remember(segments) {
        (0..segments).map { it.toFloat() / segments }
    }

    // Positions at which dragging gives haptic feedback
    val hapticStops = rememberUpdatedState(
        remember(edgeSpacing, defaultPosition, markers, valueMapper) {
            // Markers arrive in value units and are mapped to 0..1 first, so every stop shares the
            // units of dragPosition.
            markers.map { valueMapper(it) } + (edgeSpacing + defaultPosition)
        }
    )

    // Sync the wheel position when the value changes outside of a drag
    LaunchedEffect(normalizedValue) {
        // Skipped mid-drag so an incoming value cannot move the committed position while
        // dragOffset is still added on top of it.
        if (!dragState.value) {
            rawValue.floatValue = normalizedValue
        }
    }

    val defaultBitmap = ImageBitmap.imageResource(R.drawable.feature_camera_white_balance_default)
    val tickBitmap = ImageBitmap.imageResource(R.drawable.feature_camera_white_balance_tick)
    // The pointerInput blocks are keyed on Unit and never restart, so they read enabled, onChange
    // and valueUnmapper through these states to see current values.
    val currentEnabled = rememberUpdatedState(enabled)
    val currentOnChange = rememberUpdatedState(onChange)
    val currentValueUnmapper = rememberUpdatedState(valueUnmapper)

    Column(
        modifier = modifier.pointerInput(Unit) {
            // Taps anywhere in the column go to an empty handler and do nothing.
            detectTapGestures { }
        },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .background(
                    color = Color.Black.copy(alpha = 0.55f), shape = RoundedCornerShape(50)
                )
                .animateContentSize()
                .padding(horizontal = 9.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = labelFormatter(currentValue),
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.Monospace
            )

            // The reset button shows only while the rounded value differs from the default, and
            // sends the default back through valueUnmapper.
            if (!isDefault) {
                Spacer(
                    Modifier.width(4.dp)
                )
                Image(
                    painter = painterResource(R.drawable.feature_camera_white_balance_reset),
                    contentDescription = stringResource(R.string.cancel),
                    modifier = Modifier.clickable(enabled = enabled) {
                        onChange(valueUnmapper(defaultPosition))
                    },
                )
            }
        }

        Spacer(Modifier.height(11.dp))

        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(PANEL_RATIO)
                .clipToBounds()
                .pointerInput(Unit) {
                    // Live position clamped to 0..1; the drag is subtracted because the ticks
                    // follow the finger, so dragging right lowers the value.
                    fun dragPosition(): Float {
                        // Radius times WHEEL_ARC, the arc length of the whole range; e.g. 1000 px
                        // wide gives radius ≈ 930.6 and arc ≈ 1055.7, so a 100 px drag moves about
                        // 0.095.
                        val arcLength = size.width / 2f / sin(WHEEL_ARC / 2).toFloat() * WHEEL_ARC.toFloat()
                        return (rawValue.floatValue - dragOffset.floatValue / arcLength).coerceIn(0f, 1f)
                    }

                    // A drag only acts if the wheel was enabled when it began; end and cancel fold
                    // the offset into rawValue so the next drag continues from there.
                    detectHorizontalDragGestures(
                        onDragStart = {
                            dragState.value = currentEnabled.value
                            dragOffset.floatValue = 0f
                            lastHapticStop.value = null
                        },
                        onDragEnd = {
                            rawValue.floatValue = dragPosition()
                            dragOffset.floatValue = 0f
                            dragState.value = false
                        },
                        onDragCancel = {
                            rawValue.floatValue = dragPosition()
                            dragOffset.floatValue = 0f
                            dragState.value = false
                        },
                    ) { change, dragAmount ->
                        if (!dragState.value) return@detectHorizontalDragGestures
                        change.consume()
                        val previous = dragPosition()
                        dragOffset.floatValue += dragAmount
                        val next = dragPosition()
                        // A stop counts as crossed if it lies between the positions before and
                        // after this step, in either direction; at most one tick per step even if
                        // several stops are passed.
                        val crossedStop = hapticStops.value.firstOrNull {
                            it in minOf(previous, next)..maxOf(previous, next)
                        }
                        if (crossedStop != null && crossedStop != lastHapticStop.value) {
                            haptics.tick()
                            lastHapticStop.value = crossedStop
                        }
                        // onChange fires on every step with the unmapped live position.
                        currentOnChange.value(currentValueUnmapper.value(next))
                    }
                }
        ) {
            val centerX = size.width / 2f
            // Chosen so that angles of ±WHEEL_ARC/2 land on the panel edges, since centerX +
            // radius·sin(WHEEL_ARC/2) equals the width.
            val radius = centerX / sin(WHEEL_ARC / 2).toFloat()

            for (index in 0..tickInterval) {
                val tickPosition = index.toFloat() / tickInterval
                // The whole range spans one WHEEL_ARC with the current value at angle zero, so
                // ticks more than half the arc away are off the panel and skipped.
                val angle = (tickPosition - normalizedValue) * WHEEL_ARC
                if (abs(angle) > WHEEL_ARC / 2) continue
                val x = centerX + radius * sin(angle).toFloat()
                // Colors run top to center over the first half and center to bottom over the
                // second, e.g. 0.25 is halfway between colorTop and colorCenter.
                val color = if (tickPosition < 0.5f) {
                    lerp(colorTop, colorCenter, tickPosition * 2f)
                } else {
                    lerp(colorCenter, colorBottom, tickPosition * 2f - 1f)
                }
                // Every ticks-th index is major: it starts at 40 percent of the height instead of
                // 60 and gets a label centered above it in its own color.
                val isMajorTick = index % ticks == 0
                drawLine(
                    color = color,
                    start = Offset(x, if (isMajorTick) size.height * 0.4f else size.height * 0.6f),
                    end = Offset(x, size.height),
                    strokeWidth = 1.dp.toPx(),
                )
                if (isMajorTick) {
                    val textLayout = textMeasurer.measure(
                        text = labelFormatter(rangeStart + index * tickSpacing),
                        style = TextStyle(
                            color = color,
                            fontSize = 9.sp,
                            fontFamily = FontFamily.Monospace
                        )
                    )
                    drawText(
                        textLayoutResult = textLayout,
                        topLeft = Offset(x - textLayout.size.width / 2f, 0f)
                    )
                }
            }

            // The default marker is drawn bottom-aligned only while the default falls within the
            // visible arc.
            val defaultAngle = (defaultPosition - normalizedValue) * WHEEL_ARC
            if (abs(defaultAngle) <= WHEEL_ARC / 2) {
                val x = centerX + radius * sin(defaultAngle).toFloat()
                drawImage(
                    image = defaultBitmap,
                    topLeft = Offset(x - defaultBitmap.width / 2f, size.height - defaultBitmap.height)
                )
            }
            // The fixed center indicator is drawn last so it sits above the ticks.
            drawImage(
                image = tickBitmap,
                topLeft = Offset(centerX - tickBitmap.width / 2f, size.height - tickBitmap.height)
            )
        }
    }
}

/**
 * Width to height ratio of the canvas, e.g. 320 dp wide gives about 104 dp tall.
 */
private const val PANEL_RATIO = 3.0769231f

// 65 degrees in radians
private const val WHEEL_ARC = 1.1344640137963142
