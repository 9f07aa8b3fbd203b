/*
 * Builds a full-screen glass palette screen: a photo card with colour swatches sits over a
 * background that is either a solid colour or an image. GlassPalette gets a Hilt view model, loads
 * the image whenever imagePath changes, and reads fill, swatches and amount from its collected
 * uiState. The background is recorded into a LayerBackdrop, which the round top-bar buttons draw
 * blurred behind their icons. Tapping the card toggles one flag that fades the top bar and hides
 * the system bars. Choices in the bottom-sheet menu go to handleAction as GlassPaletteAction
 * values, and the save button hands the card's shared GraphicsLayer to saveImage.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsIgnoringVisibility
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Dp
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.backdrops.layerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.effects.blur
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.feature.playground.presentation.GlassPaletteViewModel
import kotlinx.coroutines.launch

/**
 * One selectable aspect-ratio option: an icon above a label, each swapped between a selected and
 * an unselected look by the selected flag.
 */
@Composable
internal fun AspectRatio(
    @DrawableRes selectedIcon: Int,
    @DrawableRes unselectedIcon: Int,
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // Merging descendants makes accessibility read the icon and label as one node, so the label
    // text is what gets announced.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Image(
            painter = painterResource(if (selected) selectedIcon else unselectedIcon),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(5.dp))
        // The label sits in a fixed 20dp slot and is measured with unbounded width, then centred
        // on it. A label wider than 20dp overflows evenly on both sides instead of widening the
        // column.
        Text(
            text = label,
            modifier = Modifier
                .width(20.dp)
                .wrapContentWidth(unbounded = true),
            color = if (selected) {
                Color.White
            } else {
                Color(0xFF999999)
            },
            fontSize = 11.sp,
        )
    }
}

/**
 * Uses Float.NaN for the original ratio and width/height fractions for the others. A NaN never
 * equals itself, so the original option is tested with isNaN rather than ==.
 */
@Composable
internal fun AspectRatios(
    ratio: Float,
    onSelect: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AspectRatio(
            selectedIcon = R.drawable.feature_playground_glass_palette_aspect_ratio_original_selected,
            unselectedIcon = R.drawable.feature_playground_glass_palette_aspect_ratio_original_unselected,
            label = stringResource(R.string.playground_glass_palette_aspect_ratio_original),
            selected = ratio.isNaN(),
            modifier = Modifier.clickable {
                onSelect(Float.NaN)
            },
        )
        // The == checks only match because the same constant expressions are passed to onSelect
        // and come back as the current ratio; 3f / 4f is 0.75 both times.
        AspectRatio(
            selectedIcon = R.drawable.feature_playground_glass_palette_aspect_ratio_3x4_selected,
            unselectedIcon = R.drawable.feature_playground_glass_palette_aspect_ratio_3x4_unselected,
            label = "3:4",
            selected = ratio == 3f / 4f,
            modifier = Modifier.clickable {
                onSelect(3f / 4f)
            },
        )
        AspectRatio(
            selectedIcon = R.drawable.feature_playground_glass_palette_aspect_ratio_1x1_selected,
            unselectedIcon = R.drawable.feature_playground_glass_palette_aspect_ratio_1x1_unselected,
            label = "1:1",
            selected = ratio == 1f,
            modifier = Modifier.clickable {
                onSelect(1f)
            },
        )
        AspectRatio(
            selectedIcon = R.drawable.feature_playground_glass_palette_aspect_ratio_9x16_selected,
            unselectedIcon = R.drawable.feature_playground_glass_palette_aspect_ratio_9x16_unselected,
            label = "9:16",
            selected = ratio == 9f / 16f,
            modifier = Modifier.clickable {
                onSelect(9f / 16f)
            },
        )
    }
}

/**
 * Draws the current fill full-size and cross-fades to a new one whenever the targetState value
 * changes.
 */
@Composable
internal fun Background(
    background: GlassFill,
    modifier: Modifier = Modifier,
) {
    AnimatedContent(
        targetState = background,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) { target ->
        when (target) {
            is ColorFill -> {
                // Color(ULong) takes a packed Compose colour value, so target.color must already
                // hold one; it is not read as a plain ARGB int.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(target.color.toULong())),
                )
            }

            is ImageFill -> {
                // Crop fills the whole area and cuts off whatever overflows, so the image never
                // leaves bare edges around it.
                Image(
                    bitmap = target.bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * Entry point of the screen. onBack and onChangeImage are only forwarded to the top-bar buttons.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GlassPalette(
    imagePath: String,
    onBack: () -> Unit,
    onChangeImage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val toaster = LocalToaster.current
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Controls whether the bottom-sheet menu is shown. It is set by the more button and cleared
    // only by the sheet's dismiss callback.
    var showMenu by remember {
        mutableStateOf(false)
    }
    // Shared by the background, which writes into it, and the glass buttons, which read from it.
    // It must be the same instance in both places.
    val backdrop = rememberLayerBackdrop()
    val viewModel = hiltViewModel<GlassPaletteViewModel>()
    // Keyed on imagePath, so loadImage runs again only when the path changes. A running load for
    // the old path is cancelled.
    LaunchedEffect(imagePath) {
        viewModel.loadImage(imagePath)
    }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Starts false. When true, the top bar fades out and the system bars are hidden, because
    // SystemBarsVisibility receives the negation.
    var controlsVisible by remember { mutableStateOf(false) }

    // 系统栏显示/隐藏
    SystemBarsVisibility(visibility = !controlsVisible)

    // Animates between 1 (flag false) and 0 (flag true) with the default spring.
    val alpha by animateFloatAsState(if (controlsVisible) 0f else 1f)

    // Remembered so the same layer survives recomposition. The card and the save action receive
    // this one instance.
    val graphicsLayer = androidx.compose.ui.graphics.rememberGraphicsLayer()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        val background = uiState.fill
        // matchParentSize sizes the background to the Box without counting toward the Box's own
        // size, and it stays put while the Column above it scrolls.
        Background(
            background = background,
            modifier = Modifier
                .matchParentSize()
                .layerBackdrop(backdrop),
        )

        Column(
            modifier = Modifier
                .matchParentSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The IgnoringVisibility insets keep the same height whether the bars are shown or
            // hidden, so toggling them does not shift the content.
            Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBarsIgnoringVisibility))
            Spacer(modifier = Modifier.height(6.dp))
            TopAppBar(
                onBack = onBack,
                onChangeImage = onChangeImage,
                onSave = {
                    scope.launch {
                        viewModel.saveImage(context, graphicsLayer, toaster)
                    }
                },
                onMore = { showMenu = true },
                backdrop = backdrop,
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // Setting alpha inside the graphicsLayer lambda reads the animated value
                        // at draw time. The fade then redraws the layer without recomposing the
                        // bar each frame.
                        this.alpha = alpha
                    },
            )
            Title(modifier = Modifier.padding(16.dp))
            Spacer(modifier = Modifier.height(16.dp))
            val entries = uiState.swatches
            // Order matters here. Clipping comes before clickable so the ripple stays inside the
            // rounded corners, and the ratio is applied only when one is chosen.
            GlassPaletteImage(
                imagePath = imagePath,
                entries = entries,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .roundedCorners(22.dp)
                    .then(
                        if (!uiState.amount.isNaN()) {
                            // aspectRatio is width over height. For example, 9f/16f = 0.5625 on a
                            // 360dp-wide card gives a 640dp-tall card, and 3f/4f gives 480dp.
                            Modifier.aspectRatio(uiState.amount)
                        } else {
                            Modifier
                        },
                    )
                    .clickable {
                        controlsVisible = !controlsVisible
                    },
                graphicsLayer = graphicsLayer,
                contentScale = if (!uiState.amount.isNaN()) {
                    ContentScale.Crop
                } else {
                    ContentScale.FillWidth
                },
            )
            // Leaves room at the bottom so the card can scroll clear of the navigation-bar area.
            Spacer(modifier = Modifier.height(94.dp))
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBarsIgnoringVisibility))
        }
    }
    // The sheet passes actions straight to handleAction and does not close itself, so several
    // options can be picked before dismissing.
    if (showMenu) {
        Menu(
            onDismiss = { showMenu = false },
            background = uiState.fill,
            aspectRatio = uiState.amount,
            onSelect = viewModel::handleAction,
        )
    }
}

/**
 * A modal bottom sheet around the menu content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun Menu(
    onDismiss: () -> Unit,
    background: GlassFill,
    aspectRatio: Float,
    onSelect: (GlassPaletteAction) -> Unit,
) {
    // skipPartiallyExpanded opens the sheet straight to full height. With a transparent scrim, the
    // screen behind stays undimmed.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        ),
        shape = RoundedCornerShape(
            topStart = 14.dp,
            topEnd = 14.dp,
        ),
        containerColor = Color(0xFF1C1C1C),
        scrimColor = Color.Transparent,
        dragHandle = null,
        properties = ModalBottomSheetProperties(
            isAppearanceLightStatusBars = false,
            isAppearanceLightNavigationBars = false,
        ),
    ) {
        GlassPaletteMenuContent(
            aspectRatio = aspectRatio,
            onSelect = onSelect,
            background = background,
        )
    }
}

/**
 * One background option row: an icon, a title that takes the free width, and a check mark that
 * cross-fades when checked changes.
 */
@Composable
internal fun MenuBackgroundEntry(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    checked: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .padding(vertical = 13.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(15.dp))
        Image(
            painter = painterResource(icon),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(9.dp))
        Text(
            text = stringResource(title),
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 11.sp,
        )
        Spacer(modifier = Modifier.width(9.dp))
        Crossfade(checked) {
            if (it) {
                Image(
                    painter = painterResource(R.drawable.feature_playground_glass_palette_check),
                    contentDescription = null,
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.feature_playground_glass_palette_uncheck),
                    contentDescription = null,
                )
            }
        }
        Spacer(modifier = Modifier.width(18.dp))
    }
}

/**
 * A section heading. Its padding is added after the caller's modifier, so it always sits inside
 * whatever the caller sets.
 */
@Composable
internal fun MenuTitle(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
) {
    Text(
        text = stringResource(titleRes),
        modifier = modifier.padding(
            top = 0.dp,
            start = 18.dp,
            end = 0.dp,
            bottom = 10.dp,
        ),
        color = Color.White,
        fontSize = 12.sp,
    )
}

/**
 * Shows or hides the status and navigation bars of the hosting activity, and shows them again when
 * it leaves composition. It does nothing when no activity or window is available.
 */
@Composable
internal fun SystemBarsVisibility(visibility: Boolean) {
    val activity = LocalActivity.current ?: return
    val window = activity.window ?: return
    // Keyed on Unit, so its onDispose runs only when this composable leaves composition, bringing
    // the bars back for the next screen.
    DisposableEffect(Unit) {
        onDispose {
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }
    // Re-runs on every change of visibility and applies the new state. Its empty onDispose leaves
    // restoring the bars to the Unit effect above.
    DisposableEffect(visibility) {
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        if (visibility) {
            controller.show(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
        onDispose { }
    }
}

/**
 * Heading block: a fixed English title over a half-transparent subtitle from resources.
 */
@Composable
private fun Title(
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = "Glass Palette", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = stringResource(R.string.home_liquid_glass_title),
            color = Color.White.copy(alpha = 0.5f),
            fontSize = 14.sp,
        )
    }
}

/**
 * Four 32dp round glass buttons: back on the left, the rest pushed right by a weighted spacer.
 */
@Composable
internal fun TopAppBar(
    onBack: () -> Unit,
    onChangeImage: () -> Unit,
    onSave: () -> Unit,
    onMore: () -> Unit,
    backdrop: LayerBackdrop,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // Modifier order matters: size first, then the glass face drawn at that size, then
        // clickable, so the touch target and ripple match the 32dp circle. ContentScale.None draws
        // the icon at its own size, centred.
        Image(
            painter = painterResource(R.drawable.feature_playground_glass_palette_back),
            contentDescription = stringResource(R.string.back),
            modifier = Modifier
                .size(32.dp)
                .glassBackground(backdrop)
                .clickable(onClick = onBack),
            contentScale = ContentScale.None,
        )
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.feature_playground_glass_palette_change_image),
            contentDescription = stringResource(R.string.home_liquid_glass_change_image),
            modifier = Modifier
                .size(32.dp)
                .glassBackground(backdrop)
                .clickable(onClick = onChangeImage),
            contentScale = ContentScale.None,
        )
        Spacer(modifier = Modifier.width(16.dp))

        Image(
            painter = painterResource(R.drawable.feature_playground_glass_palette_save),
            contentDescription = stringResource(R.string.image_save),
            modifier = Modifier
                .size(32.dp)
                .glassBackground(backdrop)
                .clickable(onClick = onSave),
            contentScale = ContentScale.None,
        )
        Spacer(modifier = Modifier.width(16.dp))
        Image(
            painter = painterResource(R.drawable.feature_playground_glass_palette_more),
            contentDescription = stringResource(R.string.more),
            modifier = Modifier
                .size(32.dp)
                .glassBackground(backdrop)
                .clickable(onClick = onMore),
            contentScale = ContentScale.None,
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/** The photo with its colours on a glass panel, drawn through [graphicsLayer] so the card can be saved. */
@Composable
private fun GlassPaletteImage(
    imagePath: String,
    entries: List<ColorOption2>,
    modifier: Modifier,
    graphicsLayer: GraphicsLayer,
    contentScale: ContentScale,
) {
    // The item-click lambda is empty, so nothing happens on this screen when a swatch is tapped.
    Content(imagePath, entries, modifier, onItemClick = {}, layer = graphicsLayer, scale = contentScale)
}

/**
 * The menu body. Ratio choices are wrapped in SetAmountAction, and each background row's check
 * mark follows the current fill's type.
 */
@Composable
private fun GlassPaletteMenuContent(
    aspectRatio: Float,
    onSelect: (GlassPaletteAction) -> Unit,
    background: GlassFill,
) {
    Column(modifier = Modifier.padding(vertical = 18.dp)) {
        MenuTitle(titleRes = R.string.playground_glass_palette_aspect_ratio)
        // The chosen Float, including NaN for the original ratio, goes into SetAmountAction
        // unchanged.
        AspectRatios(
            ratio = aspectRatio,
            onSelect = { onSelect(SetAmountAction(it)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(18.dp))
        MenuTitle(titleRes = R.string.playground_glass_palette_background)
        // Both rows use the same icon and differ only in title, check state and the action they
        // send.
        MenuBackgroundEntry(
            icon = R.drawable.feature_playground_glass_palette_background_selection,
            title = R.string.playground_glass_palette_background_color,
            checked = background is ColorFill,
            modifier = Modifier.fillMaxWidth().clickable { onSelect(PaletteColorAction) },
        )
        MenuBackgroundEntry(
            icon = R.drawable.feature_playground_glass_palette_background_selection,
            title = R.string.playground_glass_palette_background_image,
            checked = background is ImageFill,
            modifier = Modifier.fillMaxWidth().clickable { onSelect(ImageFillAction) },
        )
    }
}

/** A round glass button face: the backdrop behind it, blurred. */
private fun Modifier.glassBackground(backdrop: LayerBackdrop): Modifier =
    drawBackdrop(backdrop, { CircleShape }, { blur(8.dp.toPx()) })

/**
 * Clips drawing to a rounded rectangle with the given corner radius. Anything chained after it,
 * such as the click ripple, is clipped too.
 */
private fun Modifier.roundedCorners(radius: Dp): Modifier = clip(RoundedCornerShape(radius))
