/*
 * Builds a Compose screen that shows a photo, or a bundled preview drawable when no path is given,
 * with a row of colour swatches drawn on a glass backdrop sampled from that photo. LiquidGlass
 * runs the flow. It hands a GraphicsLayer and the image path to PreviewViewModel, reads swatches
 * and save results back from its uiState, and passes them down to Content. Content records all it
 * draws into that shared layer. Its image both feeds the backdrop and reports a successful load,
 * and only that load reveals the action buttons. The buttons are styled Text items that get their
 * click handling through the modifier passed in.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.Image
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage
import com.kyant.backdrop.backdrops.layerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop
import com.kyant.backdrop.drawBackdrop
import com.mellarel.lumefilm.R

/**
 * Loaded once at file level and used only by the swatch labels.
 */
private val fontFamily = FontFamily(Font(R.font.feature_playground_liquid_glass_color))

@Composable
fun ColorSwatch(color: Color, text: String, modifier: Modifier) {
    // A new color fades from the old one instead of jumping, so swatches animate when the view
    // model's palette changes.
    val animated by animateColorAsState(color)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier.size(36.dp).drawBehind {
                // Paints the animated color inside the draw phase, so each animation frame only
                // redraws and does not recompose or relayout the box.
                drawRect(animated)
            }
        )
        Spacer(Modifier.height(4.dp))
        // The label's slot is as wide as the 36 dp chip, but unbounded wrapContentWidth lets
        // longer names spill past it, still centred under the chip.
        Text(
            text = text,
            modifier = Modifier.width(36.dp).wrapContentWidth(unbounded = true),
            color = Color.White,
            fontSize = 9.sp,
            fontFamily = fontFamily,
        )
    }
}

@Composable
private fun TopAppBar(onBack: () -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The 22 dp inset plus the 32 dp action slot put the back arrow's centre 38 dp from the
        // edge, the same start padding the titles use.
        Spacer(Modifier.width(22.dp))
        TopAppBarAction {
            BackButton(onBack)
        }
    }
}

@Composable
fun StartButton(modifier: Modifier) {
    val modifier1 = modifier.width(190.dp)
    val startEl = stringResource(R.string.home_create)
    // Remembered so the gradient brush is built once and reused across recompositions.
    val next = remember {
        Brush.horizontalGradient(
            listOf(
                Color(0xFFD0E7B0),
                Color(0xFF8994D7),
            )
        )
    }
    return Text(
        text = startEl,
        modifier = modifier1.background(next, RoundedCornerShape(50)).padding(vertical = 13.dp),
        color = Color.White,
        fontSize = 15.sp,
        textAlign = TextAlign.Center
    )
}

@Composable
fun ChangeImageButton(modifier: Modifier) {
    val modifier1 = modifier.width(140.dp)
    val changeImageEl = stringResource(R.string.home_liquid_glass_change_image)
    return Text(
        text = changeImageEl,
        modifier = modifier1.border(
            width = 1.5.dp,
            color = Color.White,
            shape = RoundedCornerShape(50)
        ).padding(vertical = 12.dp),
        color = Color.White,
        fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
}

@Composable
fun SaveButton(modifier: Modifier) {
    val modifier1 = modifier.width(140.dp)
    val saveEl = stringResource(R.string.profile_work_save)
    return Text(
        text = saveEl,
        modifier = modifier1.background(Color.White, RoundedCornerShape(50)).padding(vertical = 12.dp),
        color = Color.Black,
        fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
}

@Composable
fun Content(
    text: String?,
    list: List<ColorOption2>,
    modifier: Modifier,
    onItemClick: (Int) -> Unit,
    onItemCheckChanged: ((Boolean) -> Unit)? = null,
    layer: GraphicsLayer,
    scale: ContentScale = ContentScale.FillWidth,
) {
    val backdrop = rememberLayerBackdrop()
    // With no path, the model falls back to a drawable id, so the image loader gets either a
    // String or an Int.
    val value = text ?: R.drawable.feature_playground_liquid_glass_preview
    Box(
        modifier = modifier.drawWithContent {
            layer.record { this@drawWithContent.drawContent() }
            drawLayer(layer)
        },
    ) {
        // Besides drawing the photo, layerBackdrop makes its pixels the source that the swatch
        // row's drawBackdrop samples behind itself.
        AsyncModelImage(
            modifier = Modifier.fillMaxWidth().layerBackdrop(backdrop),
            model = value,
            contentDescription = null,
            onClick = { onItemClick(it) },
            contentScale = scale,
        )
        FlowRow(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .graphicsLayer {
                    // An empty palette fades the row out instead of removing it, so it still takes
                    // up space and keeps the layout stable.
                    alpha = if (list.isEmpty()) 0f else 1f
                }
                .drawBackdrop(backdrop, { RoundedCornerShape(24.dp) }, { })
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            list.forEach { option ->
                ColorSwatch(
                    Color(option.color.toULong()),
                    option.name,
                    if (onItemCheckChanged != null) Modifier.clickable { onItemCheckChanged(true) } else Modifier,
                )
            }
        }
    }
}

@Composable
fun LiquidGlass(imageUri: String?, onBack: () -> Unit, onButtonClick: () -> Unit, modifier: Modifier = Modifier) {
    val toaster = LocalToaster.current
    val viewModel = hiltViewModel<PreviewViewModel>()
    val layer = rememberGraphicsLayer()

    // Keyed on Unit, so the layer reaches the view model once each time this screen enters
    // composition.
    LaunchedEffect(Unit) {
        viewModel.setGraphicsLayer(layer)
    }
    // Runs again whenever the path changes, including a change to null.
    LaunchedEffect(imageUri) {
        viewModel.setImageUri(imageUri)
    }

    val viewModelState = viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on saveResult, so it runs on first composition and again each time a save outcome
    // changes. It hands over the whole current state along with the context and toaster.
    LaunchedEffect(viewModelState.value.saveResult) {
        viewModel.handleActionResult(context, toaster, viewModelState.value)
    }

    val colors = viewModelState.value.swatches

    // The background tint is only taken from a real photo's palette. With no path it stays
    // unspecified even if swatches exist.
    val result = if (imageUri != null ) {
        colors
    } else {
        null
    }

    // The fifth palette color tints the screen unless it is plain white
    val currentColor = if (result == null) {
        Color.Unspecified
    } else {
        // getOrNull keeps short palettes safe: with 3 swatches, index 4 is null and the tint falls
        // back to Unspecified, which the background modifier does not paint.
        result.getOrNull(4)?.color?.let { Color(it.toULong()) }?.takeIf { it != Color.White } ?: Color.Unspecified
    }

    Column(
        modifier = modifier.fillMaxSize().background(currentColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        Spacer(Modifier.height(6.dp))
        TopAppBar(onBack, Modifier.fillMaxWidth())
        val scrollState = rememberScrollState()
        // weight(1f) gives the scrolling area all the height left below the top bar.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(30.dp))
            Text(
                text = stringResource(R.string.home_liquid_glass_title),
                modifier = Modifier.padding(start = 38.dp),
                color = Color.White,
                fontSize = 20.sp,
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = "Lume glass palette",
                modifier = Modifier.padding(start = 38.dp),
                color = Color.White.copy(alpha = 0.5f),
                fontSize = 12.sp
            )
            Spacer(Modifier.height(20.dp))
            // Remembered without a key, so once an image has loaded the flag stays true for the
            // rest of this composition, even when the path changes.
            var imageLoaded by remember {
                mutableStateOf(false)
            }
            // Unlike the tint, the swatch row uses the palette whether or not a path was given.
            val colors2 = viewModelState.value.swatches
            Content(
                imageUri,
                colors2,
                Modifier.fillMaxWidth().padding(horizontal = 33.dp).onSizeChanged {
                    viewModel.onContentSizeChanged(it.width, it.height)
                }.roundedClip(20.dp),
                { imageLoaded = true },
                layer = layer,
            )
            if (imageLoaded) {
                Spacer(Modifier.height(46.dp))
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Without a photo only the start button shows. With one, the user can change
                    // the image or save through the view model.
                    if (imageUri == null) {
                        StartButton(Modifier.clickable(
                            onClick = onButtonClick
                        ))
                    } else {
                        ChangeImageButton(Modifier.clickable(
                            onClick = onButtonClick
                        ))
                        Spacer(Modifier.width(20.dp))
                        SaveButton(Modifier.clickable(
                            onClick = viewModel::save
                        ))
                    }
                }
                Spacer(Modifier.height(46.dp))
                // Bottom inset room is only added when the buttons appear, so the scroll content
                // is short until the image has loaded.
                Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
            }
        }
    }
}

/** The top bar's slot for one action: a 32 dp square with the action centred in it. */
@Composable
private fun TopAppBarAction(content: @Composable () -> Unit) {
    Box(Modifier.size(32.dp), contentAlignment = Alignment.Center) { content() }
}

@Composable
private fun BackButton(onBack: () -> Unit) {
    // The clickable sits on the image itself, so the tap target is the drawable's own size,
    // centred in its 32 dp slot.
    Image(
        painter = painterResource(R.drawable.feature_playground_liquid_glass_back),
        contentDescription = stringResource(R.string.back),
        modifier = Modifier.clickable(onClick = onBack),
    )
}

/** The photo (a path or a drawable id); [onClick] hears 0 once the image has been drawn. */
@Composable
private fun AsyncModelImage(modifier: Modifier, model: Any, contentDescription: String?, onClick: (Int) -> Unit, contentScale: ContentScale) {
    // Only onSuccess is wired. Loading errors and cancellations never reach the callback.
    AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale, onSuccess = { onClick(0) })
}

/**
 * Clips both drawing and the layer recording inside Content to rounded corners, because it is
 * applied before Content's own draw modifier.
 */
private fun Modifier.roundedClip(radius: Dp): Modifier = clip(RoundedCornerShape(radius))
