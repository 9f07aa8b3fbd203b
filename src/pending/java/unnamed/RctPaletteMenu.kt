/*
 * Builds a camera palette menu from CameraConfig3 and sends every user action through the single
 * onSliderEvent callback. Its layout stacks the readouts, a 92dp palette square, and a row with
 * the collapse and reset controls. The readouts show either the refine values or the hue,
 * brightness and saturation values as two-digit percentages. The palette square draws a gradient
 * whose corners come from labToColor and places a bar slider over it. Touches and clicks are
 * wrapped in dispatcher objects tagged with fixed integer codes.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils
import com.mellarel.lumefilm.R

@Composable
fun Info(info: RctInfo, modifier: Modifier = Modifier) {
    BoxWithTitle(
        modifier = modifier,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Refine mode swaps the three color readouts for two refine readouts, and a null
            // texture or sharpen value shows as 0.
            if (info.isRefineEnable) {
                InfoTab(R.string.texture, info.texture ?: 0f)
                Spacer(Modifier.width(8.dp))
                InfoTab(R.string.sharpen, info.sharpen ?: 0f)
            } else {
                InfoTab(R.string.hue, info.hue)
                Spacer(Modifier.width(8.dp))
                InfoTab(R.string.brightness, info.light)
                Spacer(Modifier.width(8.dp))
                InfoTab(R.string.saturation, info.saturation)
            }
        }
    }
}

@Composable
fun InfoTab(@StringRes labelRes: Int, fraction: Float, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.width(64.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SpacerHelper.horizontalSpacer(14f)
        Text(
            text = stringResource(labelRes),
            color = Color.White.copy(alpha = 0.5f),
            fontSize = 9.sp,
        )
        Spacer(Modifier.width(6.dp))
        // Scales the fraction to a percent, rounds it and pads it to at least two digits, so 0.07
        // shows "07". A value of 1.0 shows "100" because padding never truncates.
        Text(
            text = "%02d".format(Math.round(fraction * 100)),
            color = Color.White,
            fontSize = 9.sp,
        )
    }
}

@Composable
fun Palette(
    info: RctInfo,
    onBarTouch: (Boolean, Float) -> Unit,
    onBarPress: () -> Unit,
    enableMenu: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = info.colors
    val colorHue0 = Color.White
    // Each corner scales the LAB source by lightness and chroma. For L=50, a=20, b=-30, (1f, 0f)
    // gives LAB(50, 0, 0), a neutral gray; (0f, 1f) gives LAB(0, 20, -30); and (1f, 1f) keeps all
    // three values.
    val color01 = labToColor(colors, 1f, 0f)
    val color10 = labToColor(colors, 0f, 1f)
    val color11 = labToColor(colors, 1f, 1f)
    // Keyed on colors, so the brush is rebuilt only when the list changes; the constant white
    // corner is passed first, then color10, color01 and color11 in that order.
    val rectColors = remember(colors) { DualGradientBrush(colorHue0, color10, color01, color11) }
    Box(
        modifier = modifier
            .size(92.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .matchParentSize()
                .withPadding(10.dp)
                .drawBehind {
                    drawRply(
                        10.dp, 0.dp, rectColors, false
                    )
                }
        )
        // Declared after the gradient box and filling the same 92dp bounds, so it is drawn on top
        // and receives the touches.
        PaletteBarSlider(
            info.selected,
            info.count,
            onBarTouch,
            Modifier.matchParentSize(),
            enableMenu,
            onBarPress,
        )
    }
}

@Composable
fun RctPaletteMenu(
    config: CameraConfig3,
    onSliderEvent: (SliderEvent) -> Unit,
    enableMenu: Boolean,
    modifier: Modifier
) {
    // Nothing is shown until the palette info is available
    val info = config.info ?: return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weights 17 and 5 split the column's leftover height above and below the content in a
        // 17:5 ratio.
        Spacer(Modifier.weight(17f))
        Info(info)

        SpacerHelper.verticalSpacer(18f)
        Palette(
            info,
            remember(onSliderEvent) { GestureCallbackDispatcher(onSliderEvent, 3) },
            remember(onSliderEvent) { ClickInvoker(onSliderEvent, 21) },
            enableMenu
        )
        SpacerHelper.verticalSpacer(5f)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // The two halves have equal weight around an 80dp gap, and their inner spacers are
            // mirrored (31/78 and 78/31), so the collapse icon and reset button sit symmetrically
            // about the center.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(Modifier.weight(31f))
                Image(
                    painter = ComposeUtils.drawableResource(id = R.drawable.feature_camera_collapse_menu),
                    contentDescription = stringResource(R.string.collapse),
                    modifier = Modifier.clickable(
                        onClick = remember(onSliderEvent) { ClickInvoker(onSliderEvent, 22) },
                        enabled = enableMenu
                    )
                )
                Spacer(Modifier.weight(78f))
            }
            Spacer(Modifier.width(80.dp))
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(Modifier.weight(78f))
                // The reset button fades in only while the config reports itself expanded, and its
                // spacers keep the row's spacing whether it is shown or not.
                AnimatedVisibility(
                    visible = config.isExpanded(),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                   ResetFilterButtonContent(onSliderEvent, 3)
                }
                Spacer(Modifier.weight(31f))
            }
        }
        Spacer(Modifier.weight(5f))
    }
}

// Builds a color from the LAB values at indices 0, 2 and 4, scaling L by lightness and a/b by chroma
fun labToColor(list: List<Number>, lightness: Float, chroma: Float): Color {
    // Reads only indices 0, 2 and 4, so the list needs at least five entries. For [60, _, 20, _,
    // -40] with lightness 1 and chroma 0.5, this gives LAB(60, 10, -20).
    val rgba = ColorUtils.LABToColor(
        list[0].toFloat().toDouble() * lightness,
        list[2].toFloat().toDouble() * chroma.toDouble(),
        list[4].toFloat() * chroma.toDouble(),
    )
    // Wraps the packed ARGB int returned by ColorUtils in a Compose Color.
    return Color(rgba)
}
