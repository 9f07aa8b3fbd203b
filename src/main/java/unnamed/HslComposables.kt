/*
 * Builds the HSL color-adjustment panel of an image editor in Jetpack Compose. Hsl obtains
 * HslAdjustmentViewModel through Hilt, pushes the incoming filter state into it, and passes each
 * filter state the view model emits back out through onAction. Menu lays out the eyedropper
 * button, a scrolling row of color swatches, three gradient sliders and a cancel/reset/confirm
 * bar, and wires each one to callbacks held on HslUiState. While the eyedropper is on, a tap over
 * the image area samples a color through the caller's pickColor, gives it to the view model and
 * switches the eyedropper off. Cancel and system back both re-send the filter state Hsl was given
 * before leaving, while confirm leaves without re-sending it.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mellarel.lumefilm.R
import kotlinx.coroutines.launch

/**
 * Places cancel at the left, reset in the middle and confirm at the right. It holds no state and
 * only forwards taps.
 */
@Composable
fun AppBar(
    onCancel: () -> Unit,
    onReset: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The padding comes before clickable, so the tap target is only the icon itself and the
        // 29dp by 16dp margin around it does not react.
        Image(
            painter = painterResource(R.drawable.feature_image_hsl_close),
            contentDescription = stringResource(id = R.string.cancel),
            modifier = Modifier
                .padding(horizontal = 29.dp, vertical = 16.dp)
                .clickable(onClick = onCancel)
        )
        // This spacer and the one after reset have equal weight, so they split the leftover width
        // evenly and keep reset centered between the two icons.
        Spacer(modifier = Modifier.weight(1f))
        // The 11dp vertical padding sits outside the click target, while ResetButton's own pill
        // background and padding sit inside it.
        ResetButton(
            modifier = Modifier
                .padding(vertical = 11.dp)
                .clickable(onClick = onReset)
        )
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.feature_image_hsl_confirm),
            contentDescription = stringResource(id = R.string.ok),
            modifier = Modifier
                .padding(horizontal = 29.dp, vertical = 16.dp)
                .clickable(onClick = onConfirm)
        )
    }
}

/**
 * Draws one swatch: a 36dp circle filled with the color, an optional label over its center, and a
 * 5dp dot underneath. It has no click handling of its own, so ColorList passes a clickable
 * modifier.
 */
@Composable
fun ColorItem(
    color: Color,
    selected: Boolean,
    modifier: Modifier,
    label: String?,
    enabled: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            // Order matters here: the border is drawn at the full 36dp, and the padding then
            // shrinks the area so the fill leaves a 2.5dp gap inside the ring. The ring's space is
            // reserved whether or not the swatch is selected, so swatches never change size when
            // selection moves.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .border(
                        width = 1.dp,
                        color = when (selected) {
                            true -> color
                            else -> Color.Unspecified
                        },
                        shape = CircleShape
                    )
                    .padding(2.5.dp)
                    .background(
                        color = color,
                        shape = CircleShape
                    )
            )
            // The label is drawn inside the same Box as the circle, so it overlaps the swatch
            // center rather than sitting beside it.
            when (label) {
                null -> Unit
                else -> Text(
                    text = label,
                    color = Color(0xFF333333),
                    fontSize = 10.sp
                )
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        // The dot keeps its 5dp size even when it gets no color, so every swatch column has the
        // same height.
        Box(
            modifier = Modifier
                .size(5.dp)
                .background(
                    color = when (enabled) {
                        true -> color
                        else -> Color.Unspecified
                    },
                    shape = CircleShape
                )
        )
    }
}

/**
 * selectedItem decides which swatch gets the ring. current is a separate scroll request: when it
 * matches a palette's paletteId, the row scrolls to that palette and then calls onScrolled.
 */
@Composable
fun ColorList(
    list: List<ColorPalette>,
    selectedItem: SelectableItem?,
    onSelect: (ColorPalette) -> Unit,
    current: SelectableItem?,
    onScrolled: () -> Unit,
    modifier: Modifier
) {
    val listState = rememberLazyListState()
    // The effect is keyed only on list and current, so this lets it call the latest onScrolled
    // lambda without restarting when the caller passes a new one.
    val onScrolledState = rememberUpdatedState(onScrolled)

    // Brings the requested color into view, then reports the request as handled
    LaunchedEffect(key1 = list, key2 = current) {
        // Returns -1 when no paletteId equals current. In that case nothing scrolls and onScrolled
        // is not called. Example: a match on the third palette gives index 2.
        val index = list.indexOfFirst { colorPalette ->
            colorPalette.paletteId == current
        }
        if (index >= 0) {
            listState.animateScrollToItem(index = index)
            // animateScrollToItem suspends until the animation ends, so onScrolled runs only after
            // the scroll finishes. If a new list or current cancels the effect mid-scroll, this
            // call is skipped.
            onScrolledState.value()
        }
    }
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 4.5.dp),
        horizontalArrangement = Arrangement.spacedBy(13.dp)
    ) {
        items(items = list) { item ->
            val id = item.paletteId
            ColorItem(
                color = Color(item.color),
                // Only the range channel at index 1 (skin) carries a label.
                label = if (id is DefaultIndex && id.index == 1) stringResource(R.string.image_hsl_skin_color) else null,
                selected = id == selectedItem,
                modifier = Modifier.clickable { onSelect(item) },
                enabled = item.inUse
            )
        }
    }
}

/**
 * Shows a label, a slider and the signed value as a whole percentage. The fixed 75dp and 56dp text
 * widths keep the sliders in all three rows the same length. wrapContentWidth(unbounded = true)
 * lets longer text spill past those widths instead of widening its slot.
 */
@Composable
fun DecoratedIntensitySlider(
    label: Int,
    value: Float,
    onChange: (Float) -> Unit,
    colors: List<Color>,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(3.dp))
        Text(
            text = stringResource(id = label),
            modifier = Modifier
                .width(75.dp)
                .wrapContentWidth(unbounded = true),
            color = Color.White,
            fontSize = 12.sp
        )
        IntensitySlider(
            value = value,
            onChange = onChange,
            colors = colors,
            modifier = Modifier.weight(1f)
        )
        // The sign is built explicitly and toInt truncates toward zero. Examples: 0.357 gives
        // "+35", -0.5 gives "-50", -0.004 gives "-0", and only an exact 0 gives "0".
        val processedValue = when {
            value > 0f -> "+${(value * 100).toInt()}"
            value < 0f -> "-${((-value) * 100).toInt()}"
            else -> "0"
        }
        Text(
            text = processedValue,
            modifier = Modifier
                .width(56.dp)
                .wrapContentWidth(unbounded = true),
            color = Color.White,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.width(10.dp))
    }
}

/**
 * The caller's modifier comes first, so a clickable passed in covers the whole button, including
 * the outer 2.5dp padding around the 1dp ring. The 7dp inner padding separates the ring from the
 * icon.
 */
@Composable
fun EyedropperButton(
    modifier: Modifier
) {
    Image(
        painter = painterResource(R.drawable.feature_image_hsl_eyedropper),
        contentDescription = stringResource(id = R.string.image_hsl_eyedropper),
        modifier = modifier
            .padding(2.5.dp)
            .border(1.dp, Color(0xFFDBDBDB), CircleShape)
            .padding(7.dp)
    )
}

/**
 * filterState is the state on entry and serves as the restore point for cancel and back. tint
 * colors the eyedropper marker ring. status gates the eyedropper. pickColor turns a tap position
 * in the pick area into a color, or null. onSizeChanged receives the measured size of the menu.
 */
@Composable
fun Hsl(
    onAction: (EditAction) -> Unit,
    filterState: FilterState2?,
    tint: Long,
    status: ProStatus,
    pickColor: suspend (Offset) -> Color?,
    onSizeChanged: (IntSize) -> Unit,
    modifier: Modifier
) {
    // Re-sending the entry filter state before Back undoes any states already forwarded from the
    // view model. The order SetFilterState then Back matters for that.
    BackHandler {
        onAction(EditAction.SetFilterState(filterState = filterState))
        onAction(EditAction.Back)
    }
    val viewModel: HslAdjustmentViewModel = hiltViewModel()
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Runs on first composition and again whenever a different filterState arrives, so the view
    // model always works from the latest state handed in.
    LaunchedEffect(key1 = viewModel, key2 = filterState) {
        viewModel.setFilterState(filterState)
    }
    val filterStateToEmit by viewModel.filterStateFlow.collectAsStateWithLifecycle()
    // The effect restarts only when the collected value changes, so each distinct emission is
    // forwarded once, including the initial value on first composition.
    LaunchedEffect(key1 = filterStateToEmit) {
        onAction(
            EditAction.SetFilterState(
                filterState = filterStateToEmit
            )
        )
    }
    // Both flags use plain remember, so they return to false and true when Hsl leaves composition.
    // After the first tap, showEyedropperTip stays false, and the centered marker appears only
    // until then.
    var isEyedropperEnabled by remember { mutableStateOf(false) }
    var showEyedropperTip by remember { mutableStateOf(true) }
    Box(
        modifier = modifier
            .semantics { isTraversalGroup = true }
            // Keeps touches from reaching the content below
            .pointerInput(Unit) {
                detectTapGestures { }
            }
    ) {
        when (isEyedropperEnabled) {
            // The padding chain pulls the pick area up by the navigation bar plus 208dp, down by
            // the status bar plus 56dp, and in by 12dp and 11dp at the sides. Tap offsets given to
            // pickColor are local to that inner rectangle.
            true -> ConstraintLayout(
                modifier = Modifier
                    .matchParentSize()
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .padding(bottom = 208.dp)
                    .statusBarsPadding()
                    .padding(start = 12.dp, top = 56.dp, end = 11.dp)
            ) {
                val (pickArea, marker) = createRefs()
                val coroutineScope = rememberCoroutineScope()
                Box(
                    modifier = Modifier
                        .constrainAs(pickArea) {
                            centerTo(parent)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                        .pointerInput(Unit) {
                            // The tip hides at once. pickColor suspends, so the work runs in a
                            // coroutine. A null color returns early and leaves the eyedropper on
                            // for another tap. On success the view model gets the ARGB int, the
                            // preview is told to refresh, and only then is the eyedropper switched
                            // off.
                            detectTapGestures { offset ->
                                showEyedropperTip = false
                                coroutineScope.launch {
                                    val color = pickColor(offset) ?: return@launch
                                    viewModel.pickColor(color.toArgb())
                                    onAction(EditAction.OnPreviewChange)
                                    isEyedropperEnabled = false
                                }
                            }
                        }
                )
                // The marker is the same 36dp size as a swatch and is centered in the same parent
                // as the pick area, so it marks the middle of the area that can be tapped.
                if (showEyedropperTip) {
                    Box(
                        modifier = Modifier
                            .constrainAs(marker) {
                                centerTo(parent)
                            }
                            .size(36.dp)
                            .border(1.dp, Color(tint), CircleShape)
                    )
                }
            }

            false -> Unit
        }
        // Cancel repeats the back-handler restore. Confirm only sends Back, so the last state
        // forwarded from the view model stays in effect. The black background comes before
        // navigationBarsPadding and therefore extends under the navigation bar.
        Menu(
            onBack = {
                onAction(EditAction.SetFilterState(filterState = filterState))
                onAction(EditAction.Back)
            },
            state = uiState,
            visible = status is ProStatus.Free,
            onEyedropper = {
                if (status is ProStatus.Free) {
                    onAction(EditAction.ShowPaywall)
                } else {
                    isEyedropperEnabled = true
                }
            },
            onConfirm = {
                onAction(EditAction.Back)
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(Color.Black)
                .navigationBarsPadding()
                .onSizeChanged { onSizeChanged(it) }
        )
    }
}

/**
 * Maps the value range -1 to 1, so the slider's middle is zero. The track is a 4dp bar painted
 * with a left-to-right gradient over colors. With fewer than two colors, the bar has no background
 * at all.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IntensitySlider(
    value: Float,
    onChange: (Float) -> Unit,
    colors: List<Color>,
    modifier: Modifier
) {
    // Values go to onChange unchanged, with no steps, so every drag position is reported.
    Slider(
        value = value,
        onValueChange = onChange,
        modifier = modifier.height(16.dp),
        thumb = {
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(Color.White, CircleShape)
            )
        },
        track = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .then(
                        // A gradient needs at least two colors
                        if (colors.size >= 2) {
                            Modifier.background(Brush.horizontalGradient(colors), CircleShape)
                        } else {
                            Modifier
                        }
                    )
            )
        },
        valueRange = -1f..1f
    )
}

/**
 * Reads every value and callback from HslUiState and holds no state of its own, so the view model
 * decides what each control shows and what each tap does.
 */
@Composable
fun Menu(
    onBack: () -> Unit,
    state: HslUiState,
    visible: Boolean,
    onEyedropper: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(13.5.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier.padding(start = 16.5.dp + 3.dp, end = 6.5.dp),
                contentAlignment = Alignment.TopStart
            ) {
                EyedropperButton(
                    modifier = Modifier.clickable(onClick = onEyedropper)
                )
                androidx.compose.animation.AnimatedVisibility(
                    visible = visible,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = 6.5.dp, y = (-0.5).dp)
                ) {
                    Spacer(modifier = Modifier.height(0.dp))
                }
            }
            ColorList(
                list = state.palettes as List<ColorPalette>,
                selectedItem = state.selected,
                onSelect = { state.onSelect(it) },
                current = state.current,
                onScrolled = { state.onScrolled() },
                modifier = Modifier.weight(1f)
            )
        }
        Spacer(modifier = Modifier.height(14.dp))
        val selected = state.selected
        DecoratedIntensitySlider(
            label = if (selected is DefaultIndex && selected.index == 1) {
                R.string.image_hsl_temperature
            } else {
                R.string.image_hsl_hue
            },
            value = state.hue,
            onChange = { state.onHueChange(it) },
            colors = state.sliderColors?.hueColors.orEmpty().map { Color(it as Int) },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(25.dp))
        DecoratedIntensitySlider(
            label = R.string.image_hsl_saturation,
            value = state.saturation,
            onChange = { state.onSaturationChange(it) },
            colors = state.sliderColors?.saturationColors.orEmpty().map { Color(it as Int) },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(24.dp))
        DecoratedIntensitySlider(
            label = R.string.image_hsl_lightness,
            value = state.lightness,
            onChange = { state.onLightnessChange(it) },
            colors = state.sliderColors?.lightColors.orEmpty().map { Color(it as Int) },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(18.dp))
        // The reset button only calls state.onReset. What gets reset is up to HslUiState.
        AppBar(
            onCancel = onBack,
            onReset = { state.onReset() },
            onConfirm = onConfirm,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * RoundedCornerShape(50) rounds each corner by half the height, which makes a pill. The background
 * is applied before the padding, so it covers both the text and its padding. A clickable passed in
 * from the caller sits outside the pill.
 */
@Composable
private fun ResetButton(
    modifier: Modifier
) {
    Text(
        text = stringResource(id = R.string.image_hsl_reset),
        modifier = modifier
            .background(Color(0xFF272727), RoundedCornerShape(50))
            .padding(horizontal = 16.dp, vertical = 5.dp),
        color = Color(0xFF999999),
        fontSize = 13.sp
    )
}
