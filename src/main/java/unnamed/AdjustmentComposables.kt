/*
 * Renders the image-adjustment panel: a row of four category tabs, a snapping pager of round
 * adjustment options, and a slider for the chosen adjustment's value, plus a black/white toggle
 * that appears only for levels. Every user action leaves as an AdjustmentEvent through onEvent.
 * The panel reads the selection, pager state and levels toggle from AdjustmentPanelState, and
 * reads current values from currentAdjustments, matched by runtime class. Choosing a tab selects
 * the first entry of that tab's list, while the pager reports whichever page settles.
 * isProAdjustment together with the ProStatus membership check decides which adjustments are
 * locked.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mellarel.lumefilm.R
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Stacks the tabs, options pager and slider in a column. The selection is read only from
 * animatedToggleState.selected, so clicks and drags change nothing here until the caller turns the
 * emitted events into a new state.
 */
@Composable
fun Adjustment(
    proStatus: ProStatus,
    animatedToggleState: AdjustmentPanelState,
    onEvent: (AdjustmentEvent) -> Unit,
    currentAdjustments: List<Adjustment>,
    modifier: Modifier,
) {
    val selectedAdjustment = animatedToggleState.selected
    // Remembered without keys, so it is built once and stays stable across recompositions. The
    // instances act as class markers and tab defaults, so a tab's Select event carries one of
    // these zero-valued objects. The keys 0 to 3 must match the indexes that Tabs passes to
    // onTabClick.
    val tabAdjustments = remember {
        mapOf(
            0 to listOf(
                BrightnessAdjustment(0f),
                ExposureAdjustment(0f),
                ContrastAdjustment(0f),
                HighlightAdjustment(0f),
                HazeAdjustment(0f),
                LevelsAdjustment(0f, 0f)
            ),
            1 to listOf(
                SaturationAdjustment(0f),
                TemperatureAdjustment(0f),
                ToneAdjustment(0f)
            ),
            2 to listOf(
                SharpnessAdjustment(0f),
                BlurAdjustment(0f),
                BokehAdjustment(0f),
                GrainAdjustment(0f),
                VignetteAdjustment(0f)
            ),
            3 to listOf(
                SoftLightAdjustment(0f),
                BlackSoftAdjustment(0f),
                DispersionAdjustment(0f),
                AberrationAdjustment(0f),
                MotionBlurAdjustment(0f),
                RadialBlurAdjustment(0f)
            )
        )
    }

    // Calculate selected tab index
    val selectedTabIndex = remember(selectedAdjustment) {
        // Returns the key of the first list holding an adjustment of the same runtime class, e.g.
        // SaturationAdjustment gives 1 and VignetteAdjustment gives 2. A class found in no list
        // falls back to 0, which highlights the lighting tab.
        tabAdjustments.entries.firstOrNull { (_, list) ->
            list.any { it::class == selectedAdjustment::class }
        }?.key ?: 0
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        Tabs(
            tabNumber = selectedTabIndex,
            onTabClick = { tab ->
                if (tab != selectedTabIndex) {
                    // A click on the tab already shown is ignored. Any other tab selects its first
                    // entry, e.g. tab 2 sends Select(SharpnessAdjustment(0f)). The pager moves
                    // only after the caller's new state changes the scrollTarget handed to
                    // Options.
                    tabAdjustments[tab]?.firstOrNull()?.let { onEvent(AdjustmentEvent.Select(it)) }
                }
            },
            modifier = Modifier.padding(start = 7.dp),
        )
        // Gives 18dp less half of the 1.5dp option border, which is 17.25dp.
        Spacer(modifier = Modifier.height(18.dp - 1.5.dp.div(2)))
        // The pager pages come from animatedToggleState.adjustments, not from tabAdjustments, so
        // page order follows that list. When the state has no scrollTarget, the pager aims at the
        // current selection.
        Options(
            proStatus = proStatus,
            pagerState = animatedToggleState.pagerState,
            adjustments = animatedToggleState.adjustments,
            currentAdjustment = selectedAdjustment,
            scrollTarget = animatedToggleState.scrollTarget ?: selectedAdjustment,
            onEvent = onEvent,
            currentAdjustments = currentAdjustments,
            valueOf = { adjustment ->
                if (adjustment is LevelsAdjustment) {
                    // LevelsAdjustment carries two values, and the toggle decides which one the
                    // option circle shows.
                    if (animatedToggleState.isWhiteLevel) adjustment.white else adjustment.black
                } else {
                    adjustment.value
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(2.dp))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The slider value is looked up in currentAdjustments by class. If no entry matches,
            // the zero-valued selected instance supplies the value.
            val isBlackWhiteLevels = selectedAdjustment is LevelsAdjustment
            val selectedAdjustmentValue =
                if (isBlackWhiteLevels) {
                    // The cast holds because the match has the same class as selectedAdjustment,
                    // which is LevelsAdjustment here.
                    val levels = (currentAdjustments.firstOrNull {
                        it::class == selectedAdjustment::class
                    } ?: selectedAdjustment) as LevelsAdjustment
                    if (animatedToggleState.isWhiteLevel) {
                        levels.white
                    } else {
                        levels.black
                    }
                } else {
                    (currentAdjustments.firstOrNull {
                        it::class == selectedAdjustment::class
                    } ?: selectedAdjustment).value
                }
            // A locked Pro adjustment disables the slider. origin is 0.5 for MidpointAdjustment
            // and 0 otherwise.
            AdjustmentSlider(
                value = selectedAdjustmentValue,
                onValueChange = { onEvent(AdjustmentEvent.ChangeValue(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (isProAdjustment(selectedAdjustment) && !proStatus.isMember) {
                            // While the slider is locked, a tap anywhere on it sends RequirePro
                            // instead of changing the value.
                            Modifier.pointerInput(Unit) {
                                detectTapGestures {
                                    onEvent(AdjustmentEvent.RequirePro)
                                }
                            }
                        } else {
                            Modifier
                        }
                    ),
                enabled = !isProAdjustment(selectedAdjustment) || proStatus.isMember,
                origin = if (selectedAdjustment is MidpointAdjustment) 0.5f else 0f,
                onValueChangeFinished = { onEvent(AdjustmentEvent.FinishValueChange) },
            )
            // Slides in from the left only while levels is selected, anchored 6dp below the
            // bottom-left of the slider box.
            androidx.compose.animation.AnimatedVisibility(
                visible = isBlackWhiteLevels,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .offset(y = 6.dp),
                enter = slideInHorizontally { -it } + fadeIn(),
                exit = slideOutHorizontally { -it } + fadeOut(),
            ) {
                // true stands for the white level, which matches how isWhiteLevel picks
                // levels.white above.
                BlackWhiteLevelsOptions(
                    selected = animatedToggleState.isWhiteLevel,
                    onSelectedChange = { onEvent(AdjustmentEvent.SelectBlackWhiteLevel(it)) },
                    modifier = Modifier
                )
            }
        }
    }
}

/**
 * A small toggle label whose colour animates to checkColor when checked and to grey otherwise. The
 * colour is passed as a lambda, so the animated value is read while drawing rather than during
 * composition.
 */
@Composable
fun BlackWhiteLevelsOption(
    title: Int,
    checked: Boolean,
    checkColor: Color,
    modifier: Modifier = Modifier,
) {
    val textColor by animateColorAsState(if (checked) checkColor else Color(0xFF999999))
    BasicText(
        text = stringResource(title),
        modifier = modifier.padding(horizontal = 8.dp, vertical = 3.dp),
        style = LocalTextStyle.current.merge(fontSize = 9.sp),
        color = { textColor }
    )
}

/**
 * A pill-shaped two-way toggle. A sliding indicator is laid out behind the two labels, and a click
 * anywhere flips the selection. Each label's checked colour contrasts with the indicator under it:
 * white text on the black pill, black text on the white pill.
 */
@Composable
fun BlackWhiteLevelsOptions(
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier.background(Color(0xFF353535), RoundedCornerShape(50)),
        contentAlignment = Alignment.TopStart,
    ) {
        // Stays 0 until onSizeChanged reports the black label's width, so the indicator is
        // zero-wide on the first frame. It is read in the measure block, so an update remeasures
        // the Layout.
        var blackWidth by remember { mutableIntStateOf(0) }
        // 0 parks the indicator under the black label and 1 moves it to the right edge under the
        // white label.
        val pointerOffset by animateFloatAsState(if (selected) 1f else 0f)
        val pointerColor by animateColorAsState(
            targetValue = if (selected) Color.White else Color.Black
        )
        // Slides a pill as wide as the black label between both labels
        Layout(
            content = {
                Canvas(Modifier.clip(RoundedCornerShape(50))) {
                    drawRect(pointerColor)
                }
            },
            modifier = Modifier
                .matchParentSize()
                .clickable { onSelectedChange(!selected) }
                .padding(2.dp),
        ) { measurables, constraints ->
            val placeable = measurables.first().measure(Constraints.fixed(blackWidth, constraints.maxHeight))
            layout(constraints.maxWidth, constraints.maxHeight) {
                // Slides through the leftover width, e.g. maxWidth 100 and blackWidth 40 at
                // pointerOffset 0.5 give x = 30, and at 1 give x = 60.
                placeable.place(((constraints.maxWidth - blackWidth) * pointerOffset).roundToInt(), 0)
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(2.dp)
        ) {
            // The measured width of this label sizes the indicator for both positions.
            BlackWhiteLevelsOption(
                title = R.string.image_adjustment_black_white_levels_black,
                checked = !selected,
                checkColor = Color.White,
                modifier = Modifier.onSizeChanged { blackWidth = it.width }
            )
            BlackWhiteLevelsOption(
                title = R.string.image_adjustment_black_white_levels_white,
                checked = selected,
                checkColor = Color.Black,
            )
        }
    }
}

/**
 * Draws one 41.5dp round option. When selected it shows a gradient circle with the rounded value
 * as text, otherwise the adjustment's icon. Either way a small white dot marks a value other than
 * exactly 0. value is a lambda called inside drawing blocks, not during composition.
 */
@Composable
fun Option(
    image: Int,
    value: () -> Float,
    isSelected: Boolean,
    isPro: Boolean,
    modifier: Modifier
) {
    Box(
        modifier = modifier.size(40.dp + 1.5.dp),
        contentAlignment = Alignment.TopStart
    ) {
        if (isSelected) {
            val circleModifier = Modifier
                .matchParentSize()
                .drawWithCache {
                    val dotRadius = 1.5.dp.toPx()
                    // drawContent runs first, so the dot lands on top of the background and border
                    // added later in the chain.
                    onDrawWithContent {
                        drawContent()
                        if (value() != 0f) {
                            // With a 1.5dp radius the dot's centre sits 4.5dp above the bottom
                            // edge, horizontally centred.
                            drawCircle(Color.White, dotRadius, Offset(size.width / 2f, size.height - dotRadius * 3f))
                        }
                    }
                }
                .background(
                    brush = remember {
                        Brush.horizontalGradient(
                            listOf(
                                Color(0xFFE1F3CD),
                                Color(0xFF8EAED7)
                            )
                        )
                    },
                    shape = CircleShape,
                    alpha = 0.5f
                )
                .border(1.5.dp, Color(0xFF979797), CircleShape)
            // The text is measured in the cache block and reused until the size or a state read
            // there changes. roundToInt turns 12.6 into "13" and -0.4 into "0", and it throws on
            // NaN.
            val textMeasurer = rememberTextMeasurer()
            Box(
                modifier = circleModifier.drawWithCache {
                    val textLayout = textMeasurer.measure(
                        value().roundToInt().toString(),
                        TextStyle(color = Color.White, fontSize = 11.sp)
                    )
                    onDrawWithContent {
                        drawContent()
                        drawText(
                            textLayout,
                            topLeft = Offset(
                                (size.width - textLayout.size.width) / 2f,
                                (size.height - textLayout.size.height) / 2f
                            )
                        )
                    }
                }
            )
        } else {
            // ContentScale.None draws the icon at its own size, centred in the circle.
            Image(
                painter = painterResource(id = image),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .drawWithCache {
                        val dotRadius = 1.5.dp.toPx()
                        onDrawWithContent {
                            drawContent()
                            if (value() != 0f) {
                                drawCircle(Color.White, dotRadius, Offset(size.width / 2f, size.height - dotRadius * 3f))
                            }
                        }
                    }
                    .background(Color(0xFF333333), CircleShape)
                    .border(1.5.dp, Color(0xFF666666), CircleShape),
                contentScale = ContentScale.None
            )
        }
        // The lock badge sits at the top-end corner, shifted 7dp right and 3dp up so it overhangs
        // the circle.
        if (isPro) {
            Image(
                painter = painterResource(R.drawable.locked_by_pro_20x11),
                contentDescription = stringResource(R.string.pro_purchase),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(7.dp, (-3).dp)
            )
        }
    }
}

/**
 * Two effects drive the pager. The first scrolls to scrollTarget with reporting switched off. The
 * second sends Select for every newly settled page once reporting is back on. Tapping an option
 * that is off-centre only scrolls it into place, and the settle then reports it.
 */
@Composable
fun Options(
    proStatus: ProStatus,
    pagerState: PagerState,
    adjustments: List<Adjustment>,
    currentAdjustment: Adjustment,
    scrollTarget: Adjustment,
    onEvent: (AdjustmentEvent) -> Unit,
    currentAdjustments: List<Adjustment>,
    valueOf: (Adjustment) -> Float,
    modifier: Modifier,
) {
    // Lets the long-running collector call the latest onEvent without restarting the effect.
    val updatedOnEvent by rememberUpdatedState(onEvent)
    var reportsPageChanges by remember { mutableStateOf(false) }
    // Pages passed while scrolling to the target are not reported as selections
    LaunchedEffect(pagerState, adjustments, scrollTarget) {
        // Reporting is off during a programmatic scroll, so pages that settle along the way are
        // not sent as selections. A restart caused by new keys switches it off again before
        // scrolling.
        reportsPageChanges = false
        // Matching by class means -1 when the target is not in the list; then, or if the target
        // page is already current, nothing scrolls.
        val index = adjustments.indexOfFirst { it::class == scrollTarget::class }
        if (index != -1 && index != pagerState.currentPage) {
            pagerState.animateScrollToPage(index)
        }
        // Runs only after animateScrollToPage returns, or at once when no scroll was needed.
        reportsPageChanges = true
    }
    LaunchedEffect(pagerState) {
        // snapshotFlow emits only when settledPage changes. getOrNull drops a page beyond the list
        // instead of throwing.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            if (reportsPageChanges) {
                adjustments.getOrNull(page)?.let { updatedOnEvent(AdjustmentEvent.Select(it)) }
            }
        }
    }
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth(),
    ) {
        val scope = rememberCoroutineScope()
        // This must equal the size Option gives itself, so each page fits its slot exactly.
        val optionSize = 40.dp + 1.5.dp
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(
                horizontal = ((maxWidth - optionSize) / 2).coerceAtLeast(0.dp),
            ),
            pageSize = PageSize.Fixed(optionSize),
            pageSpacing = 5.dp,
        ) { page ->
            val adjustment = adjustments[page]
            // The shown value comes from the matching entry in currentAdjustments, or from the
            // pager's own instance when none matches.
            val current = currentAdjustments.firstOrNull { it::class == adjustment::class } ?: adjustment
            Option(
                image = adjustment.imageRes(),
                value = { valueOf(current) },
                isSelected = adjustment::class == currentAdjustment::class,
                isPro = isProAdjustment(adjustment) && !proStatus.isMember,
                modifier = Modifier.clickable {
                    // Tapping the centred page selects it directly. Tapping a neighbour scrolls it
                    // to the centre, and the settledPage collector sends the Select.
                    if (pagerState.settledPage == page) {
                        updatedOnEvent(AdjustmentEvent.Select(adjustment))
                    } else {
                        scope.launch {
                            pagerState.animateScrollToPage(page)
                        }
                    }
                }
            )
        }
    }
}

/**
 * One category tab. The title alpha animates from 0.5 to 1 and the underline alpha from 0 to 1 as
 * the tab becomes selected. Both are set in graphicsLayer blocks, so the animation does not
 * recompose the text.
 */
@Composable
private fun Tab(
    titleRes: Int,
    selected: Boolean,
    modifier: Modifier,
) {
    val animatedValue by animateFloatAsState(targetValue = if (selected) 1f else 0f)
    Column(
        modifier = modifier.padding(horizontal = 13.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.graphicsLayer {
                alpha = 0.5f + 0.5f * animatedValue
            },
            color = Color.White,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(2.dp))
        Box(
            modifier = Modifier
                .size(14.dp, 2.dp)
                .graphicsLayer {
                    alpha = animatedValue
                }
                .background(
                    brush = remember {
                        Brush.horizontalGradient(
                            listOf(
                                Color(0xFFBDDBA8),
                                Color(0xFF859EDB)
                            )
                        )
                    },
                    shape = RoundedCornerShape(50)
                ),
        )
    }
}

/**
 * Four fixed tabs with indexes 0 to 3, matching the keys in Adjustment's tabAdjustments. A
 * tabNumber outside that range highlights no tab.
 */
@Composable
fun Tabs(
    tabNumber: Int,
    onTabClick: (Int) -> Unit,
    modifier: Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        Tab(
            titleRes = R.string.image_adjustment_lighting,
            selected = tabNumber == 0,
            modifier = Modifier.clickable { onTabClick(0) },
        )
        Tab(
            titleRes = R.string.image_adjustment_colors,
            selected = tabNumber == 1,
            modifier = Modifier.clickable { onTabClick(1) },
        )
        Tab(
            titleRes = R.string.image_adjustment_details,
            selected = tabNumber == 2,
            modifier = Modifier.clickable { onTabClick(2) },
        )
        Tab(
            titleRes = R.string.image_adjustment_effects,
            selected = tabNumber == 3,
            modifier = Modifier.clickable { onTabClick(3) },
        )
    }
}

/**
 * Five classes are locked for non-members. The result both disables the slider and shows the lock
 * badge on the option.
 */
fun isProAdjustment(clazz: Adjustment) =
    clazz is BokehAdjustment ||
            clazz is AberrationAdjustment ||
            clazz is RadialBlurAdjustment ||
            clazz is BlackSoftAdjustment ||
            clazz is LevelsAdjustment

/**
 * Maps each adjustment class to its option icon. Any other subclass throws
 * NoWhenBranchMatchedException, so every adjustment placed in the pager needs a branch here.
 */
fun Adjustment.imageRes() =
    when (this) {
        is BrightnessAdjustment -> R.drawable.adjustment_brightness
        is ContrastAdjustment -> R.drawable.adjustment_contrast
        is SaturationAdjustment -> R.drawable.adjustment_saturation
        is SharpnessAdjustment -> R.drawable.adjustment_sharpness
        is HighlightAdjustment -> R.drawable.adjustment_highlight
        is HazeAdjustment -> R.drawable.adjustment_haze
        is TemperatureAdjustment -> R.drawable.adjustment_temperature
        is BlurAdjustment -> R.drawable.adjustment_gaussian_blur
        is GrainAdjustment -> R.drawable.adjustment_grain
        is AberrationAdjustment -> R.drawable.adjustment_rgb_split
        is DispersionAdjustment -> R.drawable.adjustment_radial_rgb_split
        is VignetteAdjustment -> R.drawable.adjustment_vignette
        is SoftLightAdjustment -> R.drawable.adjustment_soft_light
        is BlackSoftAdjustment -> R.drawable.adjustment_soft_highlight
        is RadialBlurAdjustment -> R.drawable.adjustment_radial_blur
        is MotionBlurAdjustment -> R.drawable.adjustment_motion_blur
        is BokehAdjustment -> R.drawable.adjustment_bokeh
        is ExposureAdjustment -> R.drawable.adjustment_exposure
        is ToneAdjustment -> R.drawable.adjustment_white_balance
        is LevelsAdjustment -> R.drawable.adjustment_black_white_levels
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Maps the same classes, in the same order, to title strings, and throws the same exception for an
 * unlisted class.
 */
fun Adjustment.titleRes() =
    when (this) {
        is BrightnessAdjustment -> R.string.filter_brightness
        is ContrastAdjustment -> R.string.filter_contrast
        is SaturationAdjustment -> R.string.filter_saturation
        is SharpnessAdjustment -> R.string.filter_sharpness
        is HighlightAdjustment -> R.string.filter_highlight
        is HazeAdjustment -> R.string.filter_haze
        is TemperatureAdjustment -> R.string.filter_temperature
        is BlurAdjustment -> R.string.filter_gaussian_blur
        is GrainAdjustment -> R.string.filter_grain
        is AberrationAdjustment -> R.string.filter_rgb_split
        is DispersionAdjustment -> R.string.filter_radial_rgb_split
        is VignetteAdjustment -> R.string.filter_vignette
        is SoftLightAdjustment -> R.string.filter_soft_light
        is BlackSoftAdjustment -> R.string.filter_soft_highlight
        is RadialBlurAdjustment -> R.string.filter_radial_blur
        is MotionBlurAdjustment -> R.string.filter_motion_blur
        is BokehAdjustment -> R.string.filter_bokeh
        is ExposureAdjustment -> R.string.filter_exposure
        is ToneAdjustment -> R.string.filter_white_balance
        is LevelsAdjustment -> R.string.filter_black_white_levels
        else -> throw NoWhenBranchMatchedException()
    }

/** A membership (timed or permanent) unlocks the Pro adjustments. */
private val ProStatus.isMember: Boolean
    get() = this is ProStatus.ExpiryAt || this is ProStatus.RenewAt || this is ProStatus.PermanentExpiry
