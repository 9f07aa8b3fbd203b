/*
 * Renders the palette adjustment menu for the camera: an info header, a square picker for
 * saturation and brightness, and a row with a collapse button, an intensity slider and a reset
 * button. Values flow one way. PaletteMenu reads saturation, brightness and intensity from
 * CameraConfig3, and every user action becomes a LayoutIntent.PaletteIntent sent through a single
 * onSelect callback. The controls keep no value state of their own, so they move only when the
 * caller updates config in response to those intents.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.mellarel.lumefilm.R
import kotlin.math.roundToInt

/**
 * Calls PaletteInfoContent(config, 0) to get a composable, invokes it at once, and places the
 * result inside BoxWithTitle.
 */
@Composable
fun Info(config: CameraConfig3, modifier: Modifier = Modifier) {
    BoxWithTitle(
        modifier = modifier,
        content = {
            PaletteInfoContent(config, 0)()
        }
    )
}

/**
 * Shows a fixed 64dp row with a dimmed label and the value as a whole-number percentage.
 */
@Composable
fun InfoTab(
    labelRes : Int,
    value : Float,
    modifier : Modifier = Modifier
) {

    Row(
        modifier = modifier.width(64.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(14.dp))
        Text(
            text = stringResource(labelRes),
            color = Color.White.copy(alpha = 0.5f),
            fontSize = 9.sp
        )
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(6.dp))
        // Scales by 100 and rounds before padding to at least two digits, so 0.05 gives "05", 0.5
        // gives "50" and 1.0 gives "100". Padding sets a minimum width only, so values at or above
        // 1.0 widen the text.
        Text(
            text = String.format("%02d", (value * 100).roundToInt()),
            color = Color.White,
            fontSize = 9.sp
        )
    }
}

/**
 * Stacks a 92dp palette image and a PaletteBarSlider in the same box, so touches on the slider
 * land over the picture.
 */
@Composable
fun Palette(
    saturation : Float,
    brightness : Float,
    palette: PaletteConfig,
    onSelect: (Float, Float) -> Unit,
    onSelectFinished: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.size(92.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The image is inset 10dp while the slider fills the whole box, which leaves a margin for
        // the slider around the picture. The drawWithContent block only calls drawContent, so it
        // draws the image unchanged.
        AsyncImage(
            model = palette.background,
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .padding(10.dp)
                .drawWithContent {
                    // 绘制图片内容
                    drawContent()
                },
        )
        // Receives saturation and brightness as plain values, so the picker only moves when the
        // caller feeds updated config values back in.
        PaletteBarSlider(
            saturation = saturation,
            brightness = brightness,
            onSelect = onSelect,
            onSelectFinished = onSelectFinished,
            enabled = enabled,
            modifier = Modifier.matchParentSize(),
        )
    }
}

/**
 * Maps each control to an intent. Value changes carry the new numbers, while the finish, collapse
 * and toggle intents carry none of the user's input.
 */
@Composable
fun PaletteMenu(
    config: CameraConfig3,
    onSelect: (LayoutIntent) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Renders nothing at all when either holder or its palette is null.
    val palette = config.holder?.palette ?: return
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Together with the weight(5f) spacer at the bottom, this splits leftover height 17:5,
        // which pushes the content toward the bottom of the column.
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(17f))
        Info(
            config = config
        )
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(18.dp))
        // Each callback is wrapped in remember(onSelect), so the lambda keeps its identity across
        // recompositions and is rebuilt only when onSelect changes.
        Palette(
            saturation = config.saturation,
            brightness = config.brightness,
            palette = palette,
            onSelect = remember(onSelect) {
                { saturation: Float, brightness: Float ->
                    onSelect(LayoutIntent.PaletteIntent.OnPaletteValueChange(saturation to brightness))
                }
            },
            onSelectFinished = remember(onSelect) {{
                // The finish intent always carries 0f, 0f, so the last picked values reach the
                // caller only through OnPaletteValueChange.
                onSelect(LayoutIntent.PaletteIntent.OnPaletteValueChangeFinished(0f, 0f))
            }},
            enabled = enabled
        )
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(5.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This weight(1f) row and the matching row after the slider share the width left over
            // after the 80dp slider equally.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Spacing of 31:78 around the collapse icon places it about 28% of the way into
                // its half.
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(31f))
                Image(
                    modifier =
                    Modifier.clickable(enabled = enabled) {
                        onSelect(LayoutIntent.PaletteIntent.OnCollapse)
                    },
                    painter = painterResource(R.drawable.feature_camera_collapse_menu),
                    contentDescription = stringResource(R.string.collapse),
                )
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(78f))
            }
            // Intensity comes straight from config.intensity. The caller must apply
            // OnPaletteSliderValueChange to config, or the thumb will not follow the drag.
            PaletteSlider(
                value = config.intensity,
                onValueChange =
                remember(onSelect) {
                    {
                        onSelect(LayoutIntent.PaletteIntent.OnPaletteSliderValueChange(it))
                    }
                },
                onValueChangeFinished =
                remember(onSelect) {
                    {
                        // As with the picker, the finish intent sends a fixed 0f instead of the
                        // final slider value.
                        onSelect(LayoutIntent.PaletteIntent.OnPaletteSliderValueChangeFinished(0f))
                    }
                },
                startColor = Color(palette.sliderStartColor),
                endColor = Color(palette.sliderEndColor),
                modifier = Modifier.width(80.dp),
                enabled = enabled
            )
            // The spacers are mirrored (78 before, 31 after), so the reset icon sits at the same
            // distance from the right edge as the collapse icon sits from the left.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(78f))
                // The reset icon fades in and out with config.isInfoVisible(). Its spacers keep
                // their size while it is hidden.
                AnimatedVisibility(
                    visible = config.isInfoVisible(),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // The reset button (ResetFilterButtonContent's camera case).
                    Image(
                        painter = painterResource(R.drawable.feature_camera_reset_filter),
                        contentDescription = stringResource(R.string.cancel),
                        modifier = Modifier.clickable(
                            onClick = remember(onSelect) {
                                {
                                    // Tapping sends OnToggleInfo rather than a reset of the
                                    // values.
                                    onSelect(LayoutIntent.PaletteIntent.OnToggleInfo)
                                }
                            }
                        )
                    )
                }
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(31f))
            }
        }
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(5f))
    }
}

/**
 * Wraps the Material3 Slider with a custom thumb and track. The range is left at the Slider's
 * default of 0f to 1f.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaletteSlider(
    value : Float,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
    startColor : Color,
    endColor : Color,
    modifier: Modifier = Modifier,
    enabled: Boolean,
) {
    // The track is 1dp high. The part before the thumb is drawn in startColor and the part after
    // it in endColor. The empty drawTick lambda means no tick marks are drawn whatever colors are
    // given.
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.height(17.dp),
        enabled = enabled,
        onValueChangeFinished = onValueChangeFinished,
        thumb = {
            Box(
                modifier = Modifier
                    .size(9.dp)
                    .background(Color.White, CircleShape)
            )
        },
        track = {
            SliderDefaults.Track(
                modifier = Modifier.height(1.dp),
                colors = SliderDefaults.colors(
                    activeTrackColor = startColor,
                    inactiveTrackColor = endColor,
                    activeTickColor = startColor,
                    inactiveTickColor = endColor.copy(alpha = 0.2f)
                ),
                sliderState = it,
                drawTick = { _: Offset, _: Color -> },
            )
        },
    )
}
