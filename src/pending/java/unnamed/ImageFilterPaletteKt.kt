/*
 * Builds the Compose panel for adjusting an image filter palette from a CameraConfig3 snapshot and
 * an onAction callback. ImageFilterPalette lays out an Info header, a square Palette picker, and a
 * row that holds a collapse icon, an intensity PaletteSlider and animated extra actions. The
 * composables keep no state of their own: every value shown is read from config, and every
 * gesture, back press or click goes out through onAction, wrapped in small callback objects built
 * with a numeric argument. Palette stacks the palette background image under a PaletteBarSlider of
 * the same size, and PaletteSlider draws its track from two colours taken from the palette.
 */
package unnamed

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mellarel.lumefilm.R

@Composable
fun ImageFilterPalette(config: CameraConfig3, onAction: (Any?) -> Unit, modifier: Modifier) {
    // May be null; the background image, the slider track colours and the slider's graphicsLayer
    // helper all receive this nullable value.
    val palette = config.detail?.palette
    // Back presses are captured while this panel is composed and forwarded to onAction rather than
    // left to the default back handling.
    BackHandler(
        onBack = ResetLambda(onAction, 22),
    )
    Column(
        modifier = modifier
            .semantics(properties = ImageDbAction(10))
            .pointerInput(Unit) {
            }
            .background(Color.Black),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Together with the weight-24 spacer at the bottom, this splits leftover height 38:24, so
        // about 61% of the free space sits above the content.
        Spacer(modifier = Modifier.weight(38f))
        Info(config)
        Spacer(modifier = Modifier.height(22.dp))
        // Palette reports two floats per change, the saturation and brightness read back from
        // config on the next composition.
        val onPaletteChange = GestureCallbackDispatcher(onAction, 0)
        Palette(palette, config.saturation, config.brightness,
            onChange = onPaletteChange,
            onChangeFinished = ResetLambda(onAction, 23)
        )
        Spacer(modifier = Modifier.height(9.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This row and the one at 110 both take weight 1, so they get equal width and the 80
            // dp slider stays centred between them.
            Row(
                modifier = Modifier.weight(1.0f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The 31:78 spacer pair puts the collapse icon about 28% of the way across its
                // half; the right half mirrors this with 78:31.
                Spacer(modifier = Modifier.weight(31f))
                Image(
                    painter = painterResource(R.drawable.feature_image_filter_palette_collapse),
                    contentDescription = stringResource(R.string.collapse),
                    modifier = Modifier.clickable(
                        enabled = true,
                        onClick = ResetLambda(
                            onAction, 24
                        )
                    )
                )
                Spacer(modifier = Modifier.weight(78f))
            }
            // With no palette, both track colours fall back to Color.Unspecified.
            val startColor = if (palette != null) {
                Color(palette.sliderStartColor)
            } else {
                Color.Unspecified
            }
            val endColor = if (palette != null) {
                Color(palette.sliderEndColor)
            } else {
                Color.Unspecified
            }
            // Shows config.intensity; Material3 Slider uses a 0..1 range by default, and none is
            // given here.
            PaletteSlider(
                config.intensity,
                onValueChange = ClickCallback(
                    onAction, 22
                ),
                onValueChangeFinished = ResetLambda(
                    onAction,
                    25
                ),
                startColor = startColor,
                endColor = endColor,
                modifier = Modifier
                    .width(80.dp)
                    .graphicsLayer(
                        DispatchingFunction(palette, 12)
                    )
            )
            Row(
                modifier = Modifier.weight(1.0f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.weight(78f))
                // The extra actions fade in or out as config.expanded changes, but their half of
                // the row keeps its weighted width either way.
                AnimatedVisibility(
                    visible = config.expanded,
                    content = PaletteActionContent(onAction, 1),
                    enter = fadeIn(),
                    exit = fadeOut()
                )
                Spacer(modifier = Modifier.weight(31f))
            }
        }
        Spacer(modifier = Modifier.weight(24f))
    }
}

/**
 * Shows the config summary through BoxWithTitle; its content comes from PaletteInfoContent built
 * from config.
 */
@Composable
fun Info(config: CameraConfig3, modifier: Modifier = Modifier) {
    BoxWithTitle(modifier = modifier, content = PaletteInfoContent(config, 0))
}

@Composable
fun InfoTab(textRes: Int, value: Float, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.width(64.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(14.dp))
        Text(
            text = stringResource(textRes),
            color = Color.White.copy(alpha = 0.5f),
            fontSize = 9.sp
        )
        Spacer(modifier = Modifier.width(6.dp))
        // Scales a fraction to a zero-padded percentage. For example, 0.07 becomes 7 and prints
        // "07", and 0.456 rounds to 46. %02d sets only a minimum width, so 1.0 prints "100".
        Text(
            text = String.format("%02d", Math.round(value * 100)),
            color = Color.White,
            fontSize = 9.sp
        )
    }
}

@Composable
fun Palette(
    palette: PaletteConfig?,
    saturation: Float,
    brightness: Float,
    onChange: (Float, Float) -> Unit,
    onChangeFinished: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Fixed 92 dp square. Both children fill it through matchParentSize, so the drag area of
    // PaletteBarSlider covers exactly the rounded background image.
    Box(
        modifier = modifier.size(92.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A null palette passes a null background to LoadedImage.
        val background = palette?.background
        LoadedImage(
            background,
            null,
            Modifier
                .matchParentSize()
                .clipWithRadius(10f)
                .drawWithContent(ImageDbAction(9))
        )
        PaletteBarSlider(
            saturation = saturation,
            brightness = brightness,
            onChange = onChange,
            modifier = Modifier.matchParentSize(),
            enabled = true,
            onChangeFinished = onChangeFinished
        )
    }
}

@Composable
fun PaletteSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
    startColor: Color,
    endColor: Color,
    modifier: Modifier = Modifier
) {
    // Fixed 17 dp height with the shared SliderThumbDefaults thumb. The track is drawn by
    // PaletteSliderColorLambda from the start and end colours.
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.height(17.dp),
        enabled = true,
        onValueChangeFinished = onValueChangeFinished,
        thumb = SliderThumbDefaults.thumb,
        track = PaletteSliderColorLambda(startColor, endColor, 0)
    )
}
