/*
 * Builds a preset detail screen in Jetpack Compose. HomePreset asks HomePresetViewModel to load a
 * preset by id and draws its preview image over a solid colour. It overlays a back button and a
 * blurred, lens-refracted glass panel, and both sample that image layer through one shared
 * backdrop. The panel holds Preset, a six-column grid of ConfigItem cells followed by a UseButton.
 * Tapping that button calls onSelected with the id, then the view model's use, then onUse, and the
 * whole screen takes part in a shared-bounds transition keyed by the preset id.
 */
@file:JvmName("HomePresetKt")

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.kyant.backdrop.backdrops.layerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.effects.blur
import com.kyant.backdrop.effects.lens
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.feature.home.data.HomeEntryData
import com.mellarel.lumefilm.feature.home.presentation.HomePresetViewModel

/**
 * Back arrow drawn at the drawable's own intrinsic size, since ContentScale.None does no scaling
 * inside the 32dp box; callers supply click handling and placement through modifier, which comes
 * before the size in the chain.
 */
@Composable
fun BackButton(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.feature_home_preset_back),
        contentDescription = stringResource(
            id = R.string.back
        ),
        modifier = modifier.size(32.dp),
        contentScale = ContentScale.None,
    )
}

/**
 * Lays out one preset as a scrolling grid where the leading item, the button row and the spacer
 * span all six columns and each config takes one cell, so eight configs fill a row of six and then
 * a row of two.
 */
@Composable
fun Preset(
    preset: HomePresetEntity,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Six fixed columns, so the config cells wrap into rows of six. The horizontal padding of 22dp
    // matches the back button's inset.
    LazyVerticalGrid(
        columns = GridCells.Fixed(6),
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 22.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Item order sets grid order: one leading slot, one cell per config, then the use button
        // and the trailing space.
        item(span = { GridItemSpan(maxLineSpan) }) { PresetSlotContent(preset, 0)(this) }
        // The cast is unchecked, so the list is treated as ConfigDetail elements without any
        // element being checked at this point.
        @Suppress("UNCHECKED_CAST")
        val configs = preset.configs as List<HomeEntryData.PresetsInfo.ConfigDetail>
        // One cell per config in list order; an empty list leaves only the full-width items.
        items(configs.size) { index ->
            val config = configs[index]
            // Filters and HSL have their own icons; every other config is an adjustment.
            ConfigItem(
                iconRes = when (config.type) {
                    "filter" -> R.drawable.feature_home_preset_filter
                    "hsl" -> R.drawable.feature_home_preset_hsl
                    else -> R.drawable.feature_home_preset_adjustment
                },
                text = config.name
            )
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            // The full-width row plus centre alignment places the button in the middle of the
            // grid's padded width.
            Box(contentAlignment = Alignment.Center) {
                // Both indicator flags are false here, so only the label shows, and the clickable
                // modifier is what carries onClick out to the caller.
                UseButton(enabled = false, checked = false, modifier = Modifier.clickable(onClick = onClick))
            }
        }
        // Adds 24dp after the button on top of the grid's 20dp bottom content padding, 44dp in all
        // below it.
        item(span = { GridItemSpan(maxLineSpan) }) { Spacer(Modifier.height(24.dp)) }
    }
}

/**
 * Config cell as a fixed 24dp-wide column, icon above a 9sp white name; the name is measured with
 * unbounded width, so a name wider than 24dp spills out past both sides of the centred column
 * instead of wrapping.
 */
@Composable
fun ConfigItem(
    @DrawableRes iconRes: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    // mergeDescendants joins icon and text into one accessibility node, and the icon has no
    // content description, so the name alone is announced.
    Column(
        modifier = modifier
            .width(24.dp)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = text,
            modifier = Modifier.wrapContentWidth(unbounded = true),
            color = Color.White,
            fontSize = 9.sp
        )
    }
}

/**
 * Pill-shaped tag: RoundedCornerShape(50) is a 50 percent corner radius, so the ends are fully
 * round at any height, and because the background comes before the padding the colour also covers
 * the 13dp and 3dp insets.
 */
@Composable
fun Label(
    text: String,
    color: Color,
    modifier: Modifier = androidx.compose.ui.Modifier
) {
    Text(
        modifier = modifier
            .background(
                color = color,
                shape = RoundedCornerShape(50)
            )
            .padding(horizontal = 13.dp, vertical = 3.dp),
        text = text,
        fontSize = 11.sp,
        color = Color.White
    )
}

/**
 * Must be called inside a SharedTransitionScope and given the AnimatedContentScope of the
 * surrounding transition, since sharedBounds needs both.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
@JvmName("HomePreset")
fun SharedTransitionScope.HomePreset(
    animatedScope: AnimatedContentScope,
    onBackClick: () -> Unit,
    presetId: Long,
    backgroundColor: Color,
    onSelected: (Long) -> Unit,
    onUse: () -> Unit,
    modifier: Modifier = Modifier
) {
    val presetViewModel = hiltViewModel<HomePresetViewModel>()
    // The view model's use needs the activity; this cast throws if the host activity is not a
    // ComponentActivity.
    val activity = LocalActivity.current as ComponentActivity
    // Keyed on both the view model and presetId, so loading runs on first composition and again
    // whenever the id changes, with the earlier effect coroutine cancelled.
    LaunchedEffect(presetViewModel, presetId) {
        presetViewModel.load(presetId)
    }
    // Shared backdrop: the background layer below records into it, and the back button and glass
    // panel draw it behind themselves.
    val backdrop = rememberLayerBackdrop()
    // Collection pauses while the lifecycle is below STARTED; each read of value below recomposes
    // when the state changes.
    val collectAsStateWithLifecycle =
        presetViewModel.uiState.collectAsStateWithLifecycle()
    // sharedBounds keyed by presetId pairs this box with an element using the same key on the
    // other side of the transition, so the bounds animate between them.
    Box(
        modifier = modifier
            .sharedBounds(
                sharedContentState = rememberSharedContentState(
                    key = presetId
                ),
                animatedVisibilityScope = animatedScope
            )
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Everything in this box is drawn normally and also recorded into backdrop as the source
        // for drawBackdrop.
        Box(
            modifier = Modifier.matchParentSize().layerBackdrop(backdrop = backdrop),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(color = backgroundColor)
            )
            // Width to height is 0.625, so 360dp wide gives 576dp tall, and top-aligned unbounded
            // wrapContentHeight lets that height run past the box. Model and description are both
            // null until a preset is loaded.
            AsyncImage(
                model = collectAsStateWithLifecycle.value.preset?.previewImageUrl,
                contentScale = ContentScale.Crop,
                contentDescription = collectAsStateWithLifecycle.value.preset?.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(align = Alignment.Top, unbounded = true)
                    .aspectRatio(ratio = 0.625f)
            )
        }
        // The two children split the height by weight, about 41 and 59 percent, so an 800dp screen
        // gives roughly 328dp and 472dp.
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 0.41009852f),
                contentAlignment = Alignment.TopStart
            ) {
                // The status bar inset comes first, so the button sits 6dp below the status bar
                // and 22dp in from the side. Clickable follows the padding, so only the 32dp icon
                // responds, and drawBackdrop with no effects paints the unaltered backdrop in a
                // circle behind it.
                BackButton(
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(horizontal = 22.dp, vertical = 6.dp)
                        .clickable(onClick = onBackClick)
                        .drawBackdrop(backdrop = backdrop, shape = { CircleShape }, effects = {})
                )
            }
            // Only the top corners are rounded; the bottom edge stays square against the screen
            // edge. The backdrop's lens effect takes only corner-based shapes.
            val shape = remember { RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp) }
            // Glass panel: the backdrop passes through lens with 16dp height and amount, then a
            // 16dp blur, each converted to pixels for the current density. An infinite y in a
            // linear gradient resolves to the panel height, so the surface is solid
            // backgroundColor at the bottom and fades to transparent at the top.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 0.58990145f)
                    .drawBackdrop(
                        backdrop = backdrop,
                        shape = { shape },
                        effects = {
                            this.lens(
                                refractionHeight = 16.dp.toPx(),
                                refractionAmount = 16.dp.toPx(),
                                depthEffect = true
                            )
                            this.blur(radius = 16.dp.toPx())
                        },
                        onDrawSurface = {
                            drawRect(
                                brush = Brush.linearGradient(
                                    colors = listOf(backgroundColor, Color.Transparent),
                                    start = Offset(x = 0.0f, y = Float.POSITIVE_INFINITY),
                                    end = Offset(x = 0.0f, y = 0.0f)
                                )
                            )
                        }
                    )
                    .clip(shape = shape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Column is inline, so this return leaves HomePreset itself while the state has no
                // preset. The panel stays empty until loading fills the state and recomposition
                // reaches here with a value.
                val presetUnit: HomePresetEntity = collectAsStateWithLifecycle.value.preset ?: return
                // The click reports the id, then passes the activity and the preset captured at
                // composition to use, then calls onUse, in that order.
                Preset(
                    preset = presetUnit,
                    onClick = {
                        onSelected(presetId)
                        presetViewModel.use(activity, presetUnit)
                        onUse()
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Stacks a preset's name, optional tags, description, a faint divider and the config heading with
 * fixed gaps. Without labels the gap from name to description is 13dp; with labels it is 13dp, the
 * tag rows, then another 13dp.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LeadingContent(
    preset: HomePresetEntity,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = preset.name,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontSize = 21.sp
        )
        Spacer(modifier = Modifier.height(13.dp))
        if (preset.labels.isNotEmpty()) {
            // Tags wrap onto further lines with 6dp between tags and between lines. Each label is
            // cast to PresetOption, which throws for any other type, and its color value is passed
            // to Color.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) { preset.labels.forEach { label -> label as PresetOption; Label(text = label.label, color = Color(label.color)) } }
            Spacer(modifier = Modifier.height(13.dp))
        }
        Text(
            text = preset.description,
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            fontSize = 11.sp
        )
        Spacer(modifier = Modifier.height(24.dp))
        // A 1dp divider at 20 percent white, with 24dp above it and 23dp below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = Color.White.copy(alpha = 0.2f))
        )
        Spacer(modifier = Modifier.height(23.dp))
        Text(
            text = stringResource(R.string.home_preset_config),
            color = Color.White,
            fontSize = 11.sp
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Pill button with a minimum width of 200dp, plus two indicators pinned over its top-end corner: a
 * spinner while enabled is true and a check icon while checked is true, each shown and hidden
 * through AnimatedVisibility.
 */
@Composable
fun UseButton(
    enabled: Boolean,
    checked: Boolean,
    modifier: Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The label is centred in the pill, and since padding comes after the background, the 11dp
        // vertical inset sits inside the white shape.
        Text(
            modifier = modifier
                .widthIn(min = 200.0.dp)
                .background(color = Color.White, shape = RoundedCornerShape(50))
                .padding(vertical = 11.dp),
            text = stringResource(R.string.home_preset_use),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        // The -4dp offset lifts the 28dp indicator slightly above the box's top edge; the check
        // icon below uses the same position.
        AnimatedVisibility(
            visible = enabled,
            modifier = Modifier.align(alignment = Alignment.TopEnd).offset(y = -4.0.dp)
        ) { CircularProgressIndicator(modifier = Modifier.size(28.0.dp), strokeWidth = 3.0.dp) }
        AnimatedVisibility(
            visible = checked,
            modifier = Modifier.align(alignment = Alignment.TopEnd).offset(y = -4.0.dp)
        ) {
            Icon(imageVector = Icons.Outlined.CheckCircle,
                modifier = Modifier.size(28.0.dp), contentDescription = null)
        }
    }
}
