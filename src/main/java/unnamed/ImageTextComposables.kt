/*
 * Builds the Compose UI for adding and styling text stickers on an image: a bottom menu with
 * Style, Config and Font tabs, the panels behind those tabs, and a text input row that sits on top
 * of the soft keyboard. Callers pass spec objects and the current sticker down. Most user actions
 * go back up as a TextEvent through one onEvent callback, so these composables read the sticker
 * but keep none of its state. text() hosts menu(), which hosts topBar() and one of style(),
 * config() or font() for the chosen tab. The lists in those panels call load-more when their last
 * item comes into view, and they report finished scroll requests with a Scrolled event. The font
 * panel reuses the style panel's category, clear-button and tile visuals.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.feature.image.data.ImageTextFontData

/**
 * Shows the "add" icon and label as one row. mergeDescendants makes accessibility services read
 * the icon and text as a single element, so the caller's click modifier acts on the whole row.
 */
@Composable
fun addButton(modifier: Modifier) {
    Row(
        modifier.semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.feature_image_text_add),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(1.dp))
        Text(
            text = stringResource(R.string.image_text_add),
            color = Color.White.copy(alpha = 0.5f),
            fontSize = 12.sp
        )
    }
}

/**
 * One pill in the alignment picker. It shows the selected or unselected drawable and fades a 1dp
 * white rounded outline in or out with the selection. The outline's alpha and the label colour
 * both animate, so switching alignment cross-fades instead of jumping.
 */
@Composable
fun alignmentButton(
    @DrawableRes
    selected: Int,
    @DrawableRes
    unselected: Int,
    @StringRes
    string: Int,
    isSelected: Boolean,
    modifier: Modifier
) {
    // Goes from 0 to 1 as the button becomes selected. It is read inside the draw lambda, so a
    // change only redraws the outline and does not recompose the row.
    val animatedSelection by animateFloatAsState(if (isSelected) 1f else 0f)
    Row(
        modifier
            .semantics(mergeDescendants = true) { }
            .drawWithCache {
                // The Stroke is built once per size inside drawWithCache and reused on every frame
                // of the alpha animation.
                val stroke = Stroke(width = 1.dp.toPx())
                onDrawBehind {
                    drawRoundRect(
                        color = Color.White,
                        alpha = animatedSelection,
                        cornerRadius = CornerRadius(6.dp.toPx()),
                        style = stroke
                    )
                }
            }
            .padding(3.dp)
            .background(Color(0xFF242424), RoundedCornerShape(3.dp))
            .padding(start = 9.dp, top = 8.dp, end = 15.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                if (isSelected) {
                    selected
                } else {
                    unselected
                }
            ),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(4.dp))
        val textColor by animateColorAsState(
            if (isSelected) Color.White else Color(0xFF999999)
        )
        // The colour is passed as a lambda, so each animation frame only re-reads the value during
        // drawing.
        BasicText(
            text = stringResource(string),
            modifier = Modifier,
            style = LocalTextStyle.current.merge(fontSize = 10.sp),
            color = { textColor }
        )
    }
}

/**
 * Shows left, centre and right alignment buttons, which stand for alignment values 0, 1 and 2. Any
 * other value, such as the -1 that menu() passes when there is no sticker, leaves all three
 * unselected. A tap reports the button's number through onChange.
 */
@Composable
fun alignmentButtons(
    modifier: Modifier,
    onChange: (Int) -> Unit,
    alignment: Int
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        alignmentButton(
            selected = R.drawable.feature_image_text_config_alignment_left_selected,
            unselected = R.drawable.feature_image_text_config_alignment_left_unselected,
            string = R.string.image_text_config_alignment_left,
            isSelected = alignment == 0,
            modifier = Modifier.clickable { onChange(0) }
        )
        alignmentButton(
            selected = R.drawable.feature_image_text_config_alignment_center_selected,
            unselected = R.drawable.feature_image_text_config_alignment_center_unselected,
            string = R.string.image_text_config_alignment_center,
            isSelected = alignment == 1,
            modifier = Modifier.clickable { onChange(1) }
        )
        alignmentButton(
            selected = R.drawable.feature_image_text_config_alignment_right_selected,
            unselected = R.drawable.feature_image_text_config_alignment_right_unselected,
            string = R.string.image_text_config_alignment_right,
            isSelected = alignment == 2,
            modifier = Modifier.clickable { onChange(2) }
        )
    }
}

/**
 * The Config tab panel. It has the eyedropper and colour row, the opacity slider and the alignment
 * picker, and it scrolls vertically when space is short. Colour, alpha and alignment changes go
 * out as TextEvents. The eyedropper calls onEyedropperClick directly.
 */
@Composable
fun config(
    spec: ConfigSpec,
    onEvent: (TextEvent) -> Unit,
    selectedColor: Color,
    alpha: Float,
    alignment: Int,
    onEyedropperClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(19.5.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clickable comes after the padding, so the touch area is the padded circle and
            // not the 18dp margin before it.
            eyedropperButton(
                Modifier
                    .padding(start = 18.dp, end = 7.dp)
                    .clickable(onClick = onEyedropperClick)
            )
            // Weight 1 lets the colour row take all the width left after the eyedropper and scroll
            // horizontally inside it.
            configColors(
                spec.colorListState,
                spec.colors,
                spec.customColors,
                { onEvent(TextEvent.SelectColor(it)) },
                selectedColor,
                spec.scrollRequest,
                { onEvent(TextEvent.ColorScrolled) },
                Modifier.weight(1f)
            )
        }
        Spacer(modifier = Modifier.height(32.5.dp))
        Box(Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.image_text_config_alpha),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 18.dp),
                color = Color.White,
                fontSize = 11.sp
            )
            // The slider gets a no-op finish callback, so each drag step is sent at once as
            // ChangeAlpha and there is no separate end-of-drag event.
            configAlphaSlider(
                alpha,
                { onEvent(TextEvent.ChangeAlpha(it)) },
                {},
                Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth()
                    .padding(start = 55.dp, end = 27.dp)
            )
        }
        Spacer(modifier = Modifier.height(40.dp))
        Box(Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.image_text_config_alignment),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 18.dp),
                color = Color.White,
                fontSize = 11.sp
            )
            // The 62dp start inset keeps the buttons clear of the alignment label in the same Box.
            alignmentButtons(
                Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 62.dp),
                { onEvent(TextEvent.ChangeAlignment(it)) },
                alignment
            )
        }
        // Adds space equal to the navigation bar height, so the last row can scroll above the
        // system navigation bar.
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

/**
 * A Material3 slider with a 16dp white thumb and a 2dp translucent track. With no valueRange given
 * it uses the default 0..1, which matches the 1f full opacity that menu() passes when there is no
 * sticker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun configAlphaSlider(
    alpha: Float,
    onAlphaChange: (Float) -> Unit,
    onAlphaChangeFinished: () -> Unit,
    modifier: Modifier
) {
    Slider(
        value = alpha,
        onValueChange = { onAlphaChange(it) },
        modifier = modifier.height(16.dp),
        onValueChangeFinished = { onAlphaChangeFinished() },
        thumb = {
            Box(
                Modifier
                    .size(16.dp)
                    .background(Color.White, CircleShape)
            )
        },
        track = {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(Color.White.copy(alpha = 0.3f), CircleShape)
            )
        }
    )
}

/**
 * A 37dp colour swatch. A white ring fades in when it is selected. Black swatches that are not
 * selected get a grey 0.6dp border so they stay visible on the black menu background.
 */
@Composable
fun configColor(color: Color, selected: Boolean, modifier: Modifier) {
    val animSelected by animateFloatAsState(if (selected) 1f else .0f)
    Box(
        modifier
            .size(37.dp)
            .drawWithCache {
                val stroke = Stroke(width = 1.dp.toPx())
                onDrawBehind {
                    // The radius is half the smaller side minus half the stroke width, because a
                    // stroke is centred on its path. For a 37dp box with a 1dp stroke the path
                    // radius is 18dp, so the ring's outer edge meets the bounds exactly and is not
                    // clipped.
                    drawCircle(
                        color = Color.White,
                        alpha = animSelected,
                        radius = size.minDimension / 2 - stroke.width / 2,
                        style = stroke
                    )
                }
            }
            .padding(2.5.dp)
            .border(
                0.6.dp,
                if (color == Color.Black && !selected) {
                    Color(0xFFA2A1A1)
                } else {
                    // Color.Unspecified draws no border, so only unselected black swatches get an
                    // outline.
                    Color.Unspecified
                },
                CircleShape
            )
            .background(color = color, shape = CircleShape)
    )
}

/**
 * A horizontal row of swatches: custom colours first, then the preset colours. Indices in a
 * ColorScrollRequest therefore count across both lists, and index 0 is the first custom colour.
 * Selection uses colour equality, so a colour that is in both lists shows as selected twice.
 */
@Composable
fun configColors(
    listState: LazyListState,
    colors: List<Color>,
    customColors: List<Color>,
    onSelect: (Color) -> Unit,
    selectedColor: Color,
    scrollRequest: ColorScrollRequest?,
    onScrolled: () -> Unit,
    modifier: Modifier
) {
    // rememberUpdatedState lets the running effect call the newest onScrolled without restarting
    // when the caller passes a new lambda.
    val currentOnScrolled by rememberUpdatedState(onScrolled)
    // The effect restarts whenever the request or either list changes. So a request that is still
    // pending is scrolled to again after the lists reload, until onScrolled is reported.
    LaunchedEffect(listState, customColors, colors, scrollRequest) {
        if (scrollRequest != null) {
            listState.animateScrollToItem(scrollRequest.index)
            currentOnScrolled()
        }
    }
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 0.5.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        items(customColors) { item ->
            configColor(item, item == selectedColor, Modifier.clickable { onSelect(item) })
        }
        items(colors) { item ->
            configColor(item, item == selectedColor, Modifier.clickable { onSelect(item) })
        }
    }
}

/**
 * The confirm checkmark. The caller supplies the click handling through the modifier.
 */
@Composable
fun confirmButton(modifier: Modifier) {
    Image(
        painter = painterResource(R.drawable.feature_image_text_confirm),
        contentDescription = stringResource(R.string.ok),
        modifier = modifier
    )
}

/**
 * The eyedropper icon. The padding comes after the background, so the dark circle extends 7dp
 * beyond the icon on every side.
 */
@Composable
fun eyedropperButton(modifier: Modifier) {
    Image(
        painter = painterResource(R.drawable.feature_image_text_eyedropper),
        contentDescription = stringResource(R.string.image_hsl_eyedropper),
        modifier = modifier
            .background(shape = CircleShape, color = Color(0xFF242424))
            .padding(7.dp)
    )
}

/**
 * The Font tab panel: a clear button, a horizontal category strip and a 4-column font grid below
 * it. Selections, clears and long-press actions go out as TextEvents. Paging and the clear
 * button's long press use callbacks taken straight from the spec.
 */
@Composable
fun font(
    spec: FontSpec,
    onEvent: (TextEvent) -> Unit,
    selectedFontId: Long?,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val fontList = spec.items
        Spacer(modifier = Modifier.height(19.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A tap sends ClearFont. A long press calls the spec's own handler and sends no event.
            fontClearButton(
                Modifier
                    .padding(start = 18.dp, top = 1.dp, bottom = 1.dp)
                    .combinedClickable(
                        onLongClick = spec.onClearLongClick,
                        onClick = { onEvent(TextEvent.ClearFont) }
                    )
            )
            Spacer(modifier = Modifier.width(12.dp))
            fontCategories(
                spec.categoryListState,
                spec.categories,
                spec.onLoadMoreCategories,
                spec.selectedCategory,
                { onEvent(TextEvent.SelectFontCategory(it)) },
                spec.scrollToCategory,
                { onEvent(TextEvent.FontCategoryScrolled) },
                Modifier.weight(1f)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The action context is remembered here and sent with each long-press FontItemAction
        // event.
        val actionContext = rememberItemActionContext()
        val isMyCategory = spec.selectedCategory is MyFontCategory
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .clipToBounds()
        ) {
            // A null item list is shown as an empty grid, but null and empty differ for the
            // message below.
            fontItems(
                spec.itemGridState,
                fontList ?: emptyList(),
                spec.onLoadMoreItems,
                selectedFontId,
                { onEvent(TextEvent.SelectFont(it)) },
                { onEvent(TextEvent.FontItemAction(actionContext, it)) },
                Modifier.matchParentSize()
            )
            // The empty-state text fades in only in the "my" font category, and only once the list
            // is known to be empty. A null list (not yet loaded) keeps it hidden, so it does not
            // flash while loading.
            androidx.compose.animation.AnimatedVisibility(
                visible = isMyCategory && fontList != null && fontList.isEmpty(),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 61.dp),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Text(text = "")
            }
        }
    }
}

/**
 * Font grid tile. It delegates to styleRow so font and style tiles look the same.
 */
@Composable
fun fontEntry(
    name: String,
    selected: Boolean,
    hasItems: Boolean,
    hasDownload: Boolean,
    hasCancel: Boolean,
    modifier: Modifier
) {
    styleRow(name, selected, hasItems, hasDownload, hasCancel, modifier)
}

/**
 * The font category strip. It asks for more categories when the last one scrolls into view and
 * animates to scrollTarget when one is requested.
 */
@Composable
fun fontCategories(
    listState: LazyListState,
    categories: List<FontCategory>,
    onLoadMore: () -> Unit,
    selected: FontCategory?,
    onSelect: (FontCategory) -> Unit,
    scrollTarget: FontCategory?,
    onScrolled: () -> Unit,
    modifier: Modifier
) {
    // derivedStateOf only signals a change when the last visible index itself changes, not on
    // every scroll pixel, so the load-more effect below restarts less often.
    val lastVisibleIndex = remember(listState) {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)
    LaunchedEffect(categories, lastVisibleIndex.value) {
        // The check fires when the last loaded category is visible. For example, with 20
        // categories (lastIndex 19) it calls load-more once item 19 shows. After the list grows to
        // 40 it waits for index 39. An empty list never triggers it. A one-item list triggers at
        // once, because the default index 0 already equals lastIndex 0.
        if (categories.isNotEmpty() && lastVisibleIndex.value >= categories.lastIndex) {
            currentOnLoadMore()
        }
    }
    val currentOnScrolled by rememberUpdatedState(onScrolled)
    // onScrolled is called whether or not the target is in the list, so a target that cannot be
    // found still counts as handled and the effect does not wait on it.
    LaunchedEffect(listState, categories, scrollTarget) {
        if (scrollTarget != null) {
            val index = categories.indexOf(scrollTarget)
            if (index >= 0) {
                listState.animateScrollToItem(index)
            }
            currentOnScrolled()
        }
    }
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(26.dp)
    ) {
        items(categories) { category ->
            fontCategory(category.name, category == selected, Modifier.clickable { onSelect(category) })
        }
    }
}

/**
 * Font category label, drawn with the style panel's category look.
 */
@Composable
fun fontCategory(text: String, selected: Boolean, modifier: Modifier) {
    styleCategory(text, selected, modifier)
}

/**
 * Font clear button, drawn with the style panel's clear icon.
 */
@Composable
fun fontClearButton(modifier: Modifier) {
    styleClearButton(modifier)
}

/**
 * The 4-column font grid. Its load-more check matches fontCategories. A tile counts as selected
 * only when the item is an ImageTextFontData whose fontId equals selectedFontId, so any other item
 * type is never marked and a null id marks nothing.
 */
@Composable
fun fontItems(
    gridState: LazyGridState,
    fonts: List<Any>,
    onLoadMore: () -> Unit,
    selectedFontId: Long?,
    onItemClick: (Any) -> Unit,
    onItemLongClick: (Any) -> Unit,
    modifier: Modifier
) {
    val lastVisibleIndex = remember(gridState) {
        derivedStateOf { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)
    LaunchedEffect(fonts, lastVisibleIndex.value) {
        if (fonts.isNotEmpty() && lastVisibleIndex.value >= fonts.lastIndex) {
            currentOnLoadMore()
        }
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = modifier,
        state = gridState,
        contentPadding = PaddingValues(horizontal = 14.dp, vertical = 7.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        // Each tile is labelled with the item's toString(). The overlay flags are fixed for every
        // tile: two badges are shown and the cancel badge is hidden.
        items(fonts) { item ->
            fontEntry(
                item.toString(),
                item is ImageTextFontData && item.fontId == selectedFontId,
                hasItems = true,
                hasDownload = true,
                hasCancel = false,
                modifier = Modifier.combinedClickable(
                    onLongClick = { onItemLongClick(item) },
                    onClick = { onItemClick(item) }
                )
            )
        }
    }
}

/**
 * The bottom menu: the top bar, then an animated swap between tab panels. Each panel is shown only
 * when its spec option is not null, otherwise the area stays empty. The Style tab reads
 * spec.fontOptions, Config reads spec.colorOptions and Font reads spec.styleOptions, each as typed
 * by the panel it feeds.
 */
@Composable
fun menu(
    sticker: ImageTextStickerEntity?,
    spec: ImageTextStyleSpec,
    onEvent: (TextEvent) -> Unit,
    onEditClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(11.dp))
        topBar(
            { onEvent(TextEvent.Add) },
            spec.tab,
            { onEvent(TextEvent.SelectTab(it)) },
            { onEvent(TextEvent.Confirm) },
            Modifier.fillMaxWidth()
        )
        // Weight 1 gives the panel all the height left below the top bar. AnimatedContent fades
        // between panels when spec.tab changes.
        AnimatedContent(
            targetState = spec.tab,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { tab ->
            // Each tab shows its panel once its content is there; the selection comes from the
            // sticker (none: no style or font selected, no colour, full opacity).
            when (tab) {
                MenuItemType.Style -> spec.fontOptions?.let {
                    style(it, onEvent, sticker?.style?.id, Modifier.fillMaxSize())
                }
                MenuItemType.Config -> spec.colorOptions?.let {
                    config(
                        it,
                        onEvent,
                        if (sticker != null) Color(sticker.color) else Color.Unspecified,
                        sticker?.alpha ?: 1f,
                        sticker?.alignment ?: -1,
                        onEditClick,
                        Modifier.fillMaxSize()
                    )
                }
                MenuItemType.Font -> spec.styleOptions?.let {
                    font(it, onEvent, sticker?.font?.id, Modifier.fillMaxSize())
                }
            }
        }
    }
}

/**
 * The Style tab panel. It has the same layout and null/empty handling as font(), and it also
 * supports scrolling the grid to a requested item. A chosen style is sent together with the
 * localized default text in SelectStyle.
 */
@Composable
fun style(
    spec: ImageTextFontSpec,
    onEvent: (TextEvent) -> Unit,
    selectedStyleId: Long?,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val styleList = spec.items
        Spacer(modifier = Modifier.height(19.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            styleClearButton(
                Modifier
                    .padding(start = 18.dp, top = 1.dp, bottom = 1.dp)
                    .combinedClickable(
                        onLongClick = spec.onClearLongClick,
                        onClick = { onEvent(TextEvent.ClearStyle) }
                    )
            )
            Spacer(modifier = Modifier.width(12.dp))
            styleCategories(
                spec.categoryListState,
                spec.categories,
                spec.onLoadMoreCategories,
                spec.selectedCategory,
                { onEvent(TextEvent.SelectStyleCategory(it)) },
                spec.scrollToCategory,
                { onEvent(TextEvent.StyleCategoryScrolled) },
                Modifier.weight(1f)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The default text is resolved here in composition and passed in the event, because the
        // event handler has no access to string resources.
        val defaultText = stringResource(R.string.image_text_add_default_text)
        val actionContext = rememberItemActionContext()
        val isMyCategory = spec.selectedCategory is MyStyleCategory
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .clipToBounds()
        ) {
            styleItems(
                spec.itemGridState,
                styleList ?: emptyList(),
                spec.onLoadMoreItems,
                selectedStyleId,
                { onEvent(TextEvent.SelectStyle(it, defaultText)) },
                { onEvent(TextEvent.StyleItemAction(actionContext, it)) },
                spec.scrollToItemId,
                { onEvent(TextEvent.StyleItemScrolled) },
                Modifier.matchParentSize()
            )
            // Same empty-state rule as in font(): shown only for the "my" category when the loaded
            // list is empty, never while it is null.
            androidx.compose.animation.AnimatedVisibility(
                visible = isMyCategory && styleList != null && styleList.isEmpty(),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 61.dp),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Text(text = "")
            }
        }
    }
}

/**
 * A grid tile: a rounded dark preview with a selection outline that fades in, plus overlay badges
 * switched by the three flags. Two badges sit together at the top end, and the cancel overlay is
 * inset 3dp.
 */
@Composable
fun styleRow(
    name: String,
    selected: Boolean,
    hasItems: Boolean,
    hasDownload: Boolean,
    hasCancel: Boolean,
    modifier: Modifier
) {
    val animSelected by animateFloatAsState(if (selected) 1f else .0f)
    Box(modifier) {
        // previewImage gets the name and a null second argument. The modifiers after it shape the
        // preview box.
        previewImage(
            name,
            null,
            Modifier
                .fillMaxWidth()
                .drawWithCache {
                    val stroke = Stroke(width = 1.dp.toPx())
                    onDrawBehind {
                        drawRoundRect(
                            color = Color.White,
                            alpha = animSelected,
                            cornerRadius = CornerRadius(7.dp.toPx()),
                            style = stroke
                        )
                    }
                }
                .padding(3.dp)
                .aspectRatio(1.509434f)
                .clip(RoundedCornerShape(4.dp))
                .background(Color(0xFF242424))
        )
        AnimatedVisibility(
            visible = hasItems,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(6.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.feature_image_text_style_clear),
                contentDescription = null
            )
        }
        AnimatedVisibility(
            visible = hasDownload,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(6.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.feature_image_text_style_clear),
                contentDescription = null
            )
        }
        AnimatedVisibility(
            visible = hasCancel,
            modifier = Modifier.padding(3.dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Image(
                painter = painterResource(R.drawable.feature_image_text_style_clear),
                contentDescription = null
            )
        }
    }
}

/**
 * The style category strip. It works exactly like fontCategories, with the same load-more rule and
 * the same scroll handling that acknowledges missing targets.
 */
@Composable
fun styleCategories(
    listState: LazyListState,
    categories: List<StyleCategory>,
    onLoadMore: () -> Unit,
    selected: StyleCategory?,
    onSelect: (StyleCategory) -> Unit,
    scrollTarget: StyleCategory?,
    onScrolled: () -> Unit,
    modifier: Modifier
) {
    val lastVisibleIndex = remember(listState) {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)
    LaunchedEffect(categories, lastVisibleIndex.value) {
        if (categories.isNotEmpty() && lastVisibleIndex.value >= categories.lastIndex) {
            currentOnLoadMore()
        }
    }
    val currentOnScrolled by rememberUpdatedState(onScrolled)
    LaunchedEffect(listState, categories, scrollTarget) {
        if (scrollTarget != null) {
            val index = categories.indexOf(scrollTarget)
            if (index >= 0) {
                listState.animateScrollToItem(index)
            }
            currentOnScrolled()
        }
    }
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(26.dp)
    ) {
        items(categories) { category ->
            styleCategory(category.name, category == selected, Modifier.clickable { onSelect(category) })
        }
    }
}

/**
 * A category label whose colour animates between 50% white and full white. The colour lambda means
 * animation frames only redraw the text.
 */
@Composable
fun styleCategory(text: String, selected: Boolean, modifier: Modifier) {
    val white = Color.White
    val animSelected by animateColorAsState(
        if (!selected) white.copy(alpha = 0.5f) else white
    )
    BasicText(
        text = text,
        modifier = modifier,
        style = LocalTextStyle.current.merge(fontSize = 11.sp),
        color = { animSelected }
    )
}

/**
 * The clear icon. The caller adds click handling and padding, so the tappable area is set there.
 */
@Composable
fun styleClearButton(modifier: Modifier) {
    Image(
        painter = painterResource(R.drawable.feature_image_text_style_clear),
        contentDescription = stringResource(R.string.cancel),
        modifier = modifier
    )
}

/**
 * The 4-column style grid. Load-more works as in fontItems. A tile is selected when the item is a
 * GridEntry whose id equals selectedStyleId. A non-null scrollToId starts a one-off scroll, and
 * onScrolled is called afterwards whether or not a matching index was found.
 */
@Composable
fun styleItems(
    gridState: LazyGridState,
    styles: List<Any>,
    onLoadMore: () -> Unit,
    selectedStyleId: Long?,
    onItemClick: (Any) -> Unit,
    onItemLongClick: (Any) -> Unit,
    scrollToId: Long?,
    onScrolled: () -> Unit,
    modifier: Modifier
) {
    val lastVisibleIndex = remember(gridState) {
        derivedStateOf { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
    }
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)
    LaunchedEffect(styles, lastVisibleIndex.value) {
        if (styles.isNotEmpty() && lastVisibleIndex.value >= styles.lastIndex) {
            currentOnLoadMore()
        }
    }
    // Keyed on the id and the list, so the scroll is tried again when the list changes while a
    // request is still pending.
    LaunchedEffect(gridState, styles, scrollToId) {
        if (scrollToId != null) {
            val index = styles.indexOf(scrollToId)
            if (index >= 0) {
                gridState.animateScrollToItem(index)
            }
            onScrolled()
        }
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = modifier,
        state = gridState,
        contentPadding = PaddingValues(horizontal = 14.dp, vertical = 7.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        items(styles) { item ->
            styleRow(
                item.toString(),
                item is GridEntry && item.id == selectedStyleId,
                hasItems = true,
                hasDownload = true,
                hasCancel = false,
                modifier = Modifier.combinedClickable(
                    onLongClick = { onItemLongClick(item) },
                    onClick = { onItemClick(item) }
                )
            )
        }
    }
}

/**
 * A tab label with a small gradient bar under it. The bar is always laid out and only its alpha
 * changes, so switching tabs never shifts the label's position.
 */
@Composable
fun tab(selected: Boolean, modifier: Modifier, @StringRes string: Int) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(string),
            color = if (selected) Color.White else Color.White.copy(alpha = 0.5f),
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(2.dp))
        // The gradient brush is remembered once, because its colours are fixed.
        val brush = remember {
            Brush.horizontalGradient(
                colors = listOf(Color(0xFFBDDBA8), Color(0xFF859EDB))
            )
        }
        Box(
            Modifier
                .size(width = 14.dp, height = 2.dp)
                .background(
                    brush = brush,
                    shape = RoundedCornerShape(50),
                    alpha = if (selected) 1f else 0f
                )
        )
    }
}

/**
 * Hosts the whole text-editing screen. The menu is anchored at the bottom, and the caller's
 * content is shown above it once editing is on. System back is turned into TextEvent.Back. The
 * menu's measured height goes to onMenuHeightChange in dp.
 */
@Composable
fun text(
    sticker: ImageTextStickerEntity?,
    spec: ImageTextStyleSpec,
    onEvent: (TextEvent) -> Unit,
    color: Long,
    content: @Composable () -> Unit,
    onMenuHeightChange: (Dp) -> Unit,
    modifier: Modifier
) {
    BackHandler {
        onEvent(TextEvent.Back)
    }
    // Local state. The only thing here that sets it is the menu's edit callback, which reaches the
    // eyedropper button in the Config panel.
    var editing by remember { mutableStateOf(false) }
    val contentVisible = remember { mutableStateOf(true) }
    Box(modifier = modifier) {
        if (editing) {
            // The content area leaves room for the navigation bar, 208dp above it for the menu,
            // and the status bar plus a 56dp top margin.
            ConstraintLayout(
                modifier = Modifier
                    .matchParentSize()
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .padding(bottom = 208.dp)
                    .statusBarsPadding()
                    .padding(start = 12.dp, top = 56.dp, end = 11.dp)
            ) {
                if (contentVisible.value) {
                    content()
                }
            }
        }
        val navigationBars = WindowInsets.navigationBars
        val density = LocalDensity.current
        menu(
            sticker,
            spec,
            onEvent,
            { editing = true },
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .pointerInput(Unit) { detectTapGestures { } }
                .windowInsetsBottomHeight(navigationBars.add(WindowInsets(bottom = 238.dp)))
                .onSizeChanged { onMenuHeightChange(with(density) { it.height.toDp() }) }
                .background(Color.Black)
        )
    }
}

/**
 * The text entry row that rides on top of the soft keyboard. It takes focus and opens the keyboard
 * when it first appears. It finishes through onDone either from its confirm button or when the
 * keyboard closes after having been shown. Each edit goes straight to onValueChange.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun textInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus and the keyboard are requested once when the field enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }
    // Stays false until the keyboard has actually appeared. This keeps the hidden-keyboard state
    // before it first opens from counting as a dismissal.
    var imeWasVisible by remember { mutableStateOf(false) }
    val imeVisible = WindowInsets.isImeVisible
    // Finishes the input once the keyboard has been shown and then hidden.
    LaunchedEffect(imeVisible) {
        if (imeVisible) {
            imeWasVisible = true
        } else if (imeWasVisible) {
            onDone()
        }
    }
    // The row fades in with the keyboard and out when it hides, and stays transparent until the
    // keyboard first shows.
    val imeProgress by animateFloatAsState(if (imeVisible) 1f else 0f)
    Row(
        modifier = modifier
            .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars))
            .graphicsLayer { alpha = imeProgress }
            .background(Color.Black)
            .pointerInput(Unit) { detectTapGestures { } }
            .semantics { }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Row(
            Modifier
                .weight(1f)
                .background(Color(0xFF242424), RoundedCornerShape(4.dp))
                .padding(horizontal = 10.dp, vertical = 7.dp)
        ) {
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .focusRequester(focusRequester),
                textStyle = LocalTextStyle.current.merge(color = Color.White, fontSize = 12.sp),
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = true,
                    keyboardType = KeyboardType.Text,
                    showKeyboardOnFocus = true
                ),
                maxLines = 3,
                cursorBrush = SolidColor(Color.White)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Image(
                painter = painterResource(R.drawable.feature_image_text_field_clear),
                contentDescription = stringResource(R.string.cancel),
                modifier = Modifier
                    .clickable { onValueChange(TextFieldValue()) }
                    .align(Alignment.Bottom)
                    .padding(bottom = 1.dp)
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Image(
            painter = painterResource(R.drawable.feature_image_text_field_confirm),
            contentDescription = stringResource(R.string.ok),
            modifier = Modifier.clickable {
                // imeWasVisible is cleared before the keyboard is hidden, so the effect above does
                // not call onDone again when imeVisible turns false.
                imeWasVisible = false
                keyboardController?.hide()
                // onDone runs right away and does not wait for the keyboard to finish hiding.
                onDone()
            }
        )
    }
}

/**
 * The menu's top bar: the add button, a thin divider, three tabs and the confirm button pushed to
 * the far end. Tab taps report the tapped MenuItemType. Add and confirm call their own callbacks.
 */
@Composable
fun topBar(
    onAddClick: () -> Unit,
    selectedTab: MenuItemType,
    onTabChange: (MenuItemType) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier
) {
// pending: image-editor (no file declares or provides LocalTopBarConfig, and topBar reads nothing of it) |     val topBarConfig = LocalTopBarConfig.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.width(14.dp))
        // combinedClickable with no long-press handler behaves like a plain click here.
        addButton(Modifier.combinedClickable(onLongClick = null, onClick = onAddClick))
        Spacer(modifier = Modifier.width(17.dp))
        // A 1x8dp grey divider, offset 6dp down to line up with the tab text.
        Box(
            Modifier
                .padding(top = 6.dp)
                .size(width = 1.dp, height = 8.dp)
                .background(Color(0xFF979797))
        )
        tab(
            selectedTab == MenuItemType.Style,
            Modifier
                .padding(top = 1.dp)
                .clickable { onTabChange(MenuItemType.Style) }
                .padding(horizontal = 16.dp),
            R.string.image_text_style
        )
        Spacer(modifier = Modifier.width(2.dp))
        tab(
            selectedTab == MenuItemType.Config,
            Modifier
                .padding(top = 1.dp)
                .clickable { onTabChange(MenuItemType.Config) }
                .padding(horizontal = 16.dp),
            R.string.image_text_config
        )
        Spacer(modifier = Modifier.width(2.dp))
        tab(
            selectedTab == MenuItemType.Font,
            Modifier
                .padding(top = 1.dp)
                .clickable { onTabChange(MenuItemType.Font) }
                .padding(horizontal = 16.dp),
            R.string.image_text_font
        )
        // The weighted spacer takes all the free width, which pushes the confirm button to the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        confirmButton(Modifier.clickable(onClick = onDone))
        Spacer(modifier = Modifier.width(18.dp))
    }
}
