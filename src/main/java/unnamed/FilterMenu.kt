/*
 * Builds the camera's filter menu in Compose. A top row holds a clear button, a scrolling row of
 * category pills and the RctCategory chip. Below it sits a row of item thumbnails with badges,
 * empty-state text and a sliding favourite tab switcher, and last a bottom bar around the take
 * button. FilterMenu reads every list, scroll state, selection and load callback from
 * ImageFilterState2 and turns each tap into a CameraEvent passed to its onSelect. Both lists ask
 * for more data once their last entry is laid out, and both scroll to a requested entry and then
 * report it through a callback.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.clip
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Scale
import com.mellarel.lumefilm.R

/**
 * Draws the clear icon at its own size, because ContentScale.None does no scaling. It has no click
 * handling of its own, so the caller adds it through modifier, as FilterMenu does.
 */
@Composable
fun ClearButton(
    modifier: Modifier
) {
    Image(
        painter = painterResource(id = R.drawable.feature_camera_clear_filter),
        contentDescription = stringResource(id = R.string.cancel),
        modifier = modifier,
        contentScale = ContentScale.None,
    )
}

/**
 * Pill-shaped category label. The text colour and the background alpha come from one transition on
 * selected, so they animate in step. For example, halfway through, progress is 0.5 and the fill
 * alpha is 0.2 × 0.5 = 0.1.
 */
@Composable
fun Category(
    label: String,
    selected: Boolean,
    modifier: Modifier
) {
    val transition = updateTransition(selected, label = null)
    val color by transition.animateColor { if (it) Color.White else Color(0xFF808080) }
    val progress by transition.animateFloat { if (it) 1f else 0f }
    // drawWithCache sits before padding, so the rounded fill covers the padded area and not just
    // the glyphs. A corner radius of half the height gives fully round ends. The colour is passed
    // as a lambda, so the animated value is read while drawing rather than recomposing the text on
    // every frame.
    BasicText(
        text = label,
        modifier = modifier
            .drawWithCache {
                onDrawBehind {
                    // Background fades in with the selection
                    drawRoundRect(
                        color = Color.White.copy(alpha = 0.2f * progress),
                        cornerRadius = CornerRadius(size.height / 2),
                    )
                }
            }
            .padding(horizontal = 10.dp, vertical = 4.dp),
        style = LocalTextStyle.current.merge(fontSize = 11.sp),
        color = { color },
    )
}

@Composable
fun Categories(
    listState: LazyListState,
    categories: List<FilterMenuState>,
    onLoadMore: () -> Unit,
    selected: FilterMenuState?,
    onSelect: (FilterMenuState) -> Unit,
    scrollTo: FilterMenuState?,
    onScroll: () -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    // Only the index of the last laid-out item is derived, so the effect below relaunches only
    // when that index changes, not on every scrolled pixel. The value is -1 while nothing is laid
    // out.
    val lastVisibleIndex by remember(listState) {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
    }
    // rememberUpdatedState lets the effects call the newest lambda without restarting when the
    // caller passes a new instance on recomposition.
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)
    // Asks for more once the last category is visible
    LaunchedEffect(categories, lastVisibleIndex) {
        // With 20 categories lastIndex is 19, so onLoadMore runs once item 19 is laid out. Because
        // categories is a key, a longer list relaunches the check, and it asks again if its new
        // last item is already visible. An empty list never asks.
        if (categories.isNotEmpty() && lastVisibleIndex >= categories.lastIndex) {
            currentOnLoadMore()
        }
    }
    val currentOnScroll by rememberUpdatedState(onScroll)
    // Brings the requested category into view
    LaunchedEffect(listState, categories, scrollTo) {
        // indexOf gives -1 for a null or absent scrollTo, which skips the scroll. onScroll runs
        // only after the animation completes. If a key changes mid-scroll, the effect is cancelled
        // and onScroll is not reached.
        val index = categories.indexOf(scrollTo)
        if (index >= 0) {
            listState.animateScrollToItem(index)
            currentOnScroll()
        }
    }
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(start = 3.dp, end = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // Each pill reports its own category to onSelect. While enabled is false, taps are ignored
        // but the row still scrolls.
        items(categories) { category ->
            Category(
                // The presets and the favourites have no category row of their own: their tabs are
                // named here. The favourites' tab stays selected on either of its two lists.
                label = if (category == AllPresetSource) stringResource(R.string.image_preset) else if (category is MenuItem) stringResource(R.string.favorite) else category.name,
                selected = category == selected || (category is MenuItem && selected is MenuItem),
                modifier = Modifier.clickable(enabled = enabled) { onSelect(category) },
            )
        }
    }
}

/**
 * Chip whose background image stretches to the size of the icon-and-label row. The icon and text
 * style switch with selected.
 */
@Composable
fun RctCategory(
    selected: Boolean,
    modifier: Modifier
) {
    // matchParentSize makes the background take the size set by the Row instead of setting the
    // Box's size itself.
    Box(modifier = modifier) {
        Image(
            painter = painterResource(id = R.drawable.feature_camera_rct_category_background),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds,
        )
        // mergeDescendants makes accessibility services read the icon and the text as one node.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .padding(horizontal = 11.dp, vertical = 4.dp),
        ) {
            Image(
                painter = painterResource(id = if (selected) R.drawable.feature_camera_rct_category_selected else R.drawable.feature_camera_rct_category_unselected),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(1.dp))
            val text = stringResource(id = R.string.image_rct)
            // The selected style is a remembered gradient TextStyle built from scratch, so it does
            // not inherit LocalTextStyle. The unselected style merges white 11sp into
            // LocalTextStyle.
            val style = if (selected) {
                remember {
                    TextStyle(
                        brush = Brush.horizontalGradient(listOf(Color(0xFFD3F4AF), Color(0xFF7CAFF1))),
                        fontSize = 11.sp,
                    )
                }
            } else {
                LocalTextStyle.current.merge(color = Color.White, fontSize = 11.sp)
            }
            Text(
                text = text,
                style = style,
            )
        }
    }
}

/**
 * Thumbnail row for the chosen category, built on the same pattern as Categories. onScroll fires
 * when the last item is laid out, which FilterMenu uses to load more items. onEmpty fires after
 * the row has scrolled to preset.
 */
@Composable
fun Items(
    listState: LazyListState,
    selected: FilterMenuState?,
    items: List<FavoriteEvent>,
    onScroll: () -> Unit,
    target: FavoriteEvent?,
    onSelect: (FavoriteEvent) -> Unit,
    onClick: (FavoriteEvent) -> Unit,
    preset: FavoriteEvent?,
    onEmpty: () -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    val lastVisibleIndex by remember(listState) {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
    }
    val currentOnScroll by rememberUpdatedState(onScroll)
    // Asks for more once the last item is visible
    LaunchedEffect(items, lastVisibleIndex) {
        // With 30 items, onScroll runs once index 29 is laid out. An empty list never calls it.
        if (items.isNotEmpty() && lastVisibleIndex >= items.lastIndex) {
            currentOnScroll()
        }
    }
    val currentOnEmpty by rememberUpdatedState(onEmpty)
    // Brings the requested item into view
    LaunchedEffect(listState, items, preset) {
        // A null or absent preset gives -1, so there is no scroll. onEmpty runs only after the
        // scroll finishes.
        val index = items.indexOf(preset)
        if (index >= 0) {
            listState.animateScrollToItem(index)
            currentOnEmpty()
        }
    }
    // The start padding grows from 18dp to 38dp while a MenuItem is selected, which is when
    // FilterMenu lays FavoriteTabs over the row's start. The height is 69dp: a 50dp thumbnail, a
    // 5dp gap and a 14dp minimum label, matching Item.
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(start = if (selected is MenuItem) 38.dp else 18.dp, end = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        modifier = modifier.height(50.dp + 5.dp + 14.dp),
    ) {
        items(items) { item ->
            Item(
                label = item.getName(),
                description = item.getLabel(),
                selected = item == target,
                // pending: camera (the new mark and the download state of an item)
                visible = false,
                // A locked item shows the Pro badge.
                highlighted = item.getIcon() != EditMenuType,
                expanded = false,
                modifier = Modifier.clickable(enabled = enabled) {
                    // A tap on any item other than target selects it. A tap on the current target
                    // goes to onClick instead, so the same tap does different things depending on
                    // state.
                    when {
                        item != target -> onSelect(item)
                        else -> onClick(item)
                    }
                }
            )
        }
    }
}

/**
 * One thumbnail with its label, layered in a single Box. The layers are the image, a dimming
 * overlay while expanded, a white frame whose alpha follows the animated selection, and two badges
 * in the top-end corner.
 */
@Composable
fun Item(
    label: String?,
    description: String,
    selected: Boolean,
    visible: Boolean,
    highlighted: Boolean,
    expanded: Boolean,
    modifier: Modifier
) {
    val selection by animateFloatAsState(if (selected) 1f else 0f)
    // IntrinsicSize.Min sizes the column to its children's minimum intrinsic width. That is the
    // 50dp thumbnail unless one word of the label is wider, and a longer label is cut with an
    // ellipsis.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.width(IntrinsicSize.Min),
    ) {
        Box {
            // The description string itself is handed to Coil as the image to load.
            AsyncImage(
                model = description,
                contentDescription = null,
                modifier = Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
            androidx.compose.animation.AnimatedVisibility(
                visible = expanded,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .background(color = Color(0x80000000), shape = RoundedCornerShape(8.dp))
                )
            }
            // Selection frame fades with the selection
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .graphicsLayer { alpha = selection }
                    .border(
                        width = 1.5.dp,
                        color = Color.White,
                        shape = RoundedCornerShape(9.dp),
                    )
            )
            // Both badges share the top-end spot, offset 2dp right and 3dp up. If both are
            // visible, VipBadge, declared later, draws over NewBadge.
            androidx.compose.animation.AnimatedVisibility(
                visible = visible,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(2.dp, (-3).dp),
            ) {
                NewBadge()
            }
            androidx.compose.animation.AnimatedVisibility(
                visible = highlighted,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(2.dp, (-3).dp),
            ) {
                VipBadge()
            }
        }
        Spacer(modifier = Modifier.height(5.dp))
        // A null label shows as empty text. heightIn(min = 14.dp) keeps the item at 69dp even
        // then, and wrapContentHeight centres shorter text in that space.
        Text(
            text = label ?: "",
            color = Color.White,
            fontSize = 10.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 14.dp)
                .wrapContentHeight(),
        )
    }
}

/**
 * Grey 10sp notice that FilterMenu shows when the MenuFavorite category has an empty item list.
 */
@Composable
fun RctEmptyMessage(
    modifier: Modifier
) {
    Text(
        text = stringResource(id = R.string.camera_rct_empty_message),
        color = Color(0xFF999999),
        fontSize = 10.sp,
        modifier = modifier,
    )
}

/**
 * Vertical switcher between the filter and preset favourite lists. The whole column is one click
 * target that reports the current item, and which tab is lit follows that item's type.
 */
@Composable
fun FavoriteTabs(
    item: MenuItem,
    onClick: (MenuItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The height is fixed at the item row's 69dp, but wrapContentHeight(unbounded = true) measures
    // the content without that limit and centres it. Since background comes after it, the grey
    // fill fits the content. IntrinsicSize.Max makes the divider as wide as the wider tab.
    // Clickable comes before padding, so the 6dp padding is part of the touch area.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .width(IntrinsicSize.Max)
            .height(50.dp + 5.dp + 14.dp)
            .wrapContentHeight(unbounded = true)
            .background(
                color = Color(0xFF373737),
                shape = RoundedCornerShape(
                    topEnd = 4.dp,
                    bottomEnd = 4.dp,
                ),
            )
            .clickable { onClick(item) }
            .padding(6.dp),
    ) {
        FavoriteTab(
            label = R.string.image_filter,
            selected = item is FilterFavoriteItem,
        )
        Spacer(modifier = Modifier.height(7.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = Color(0xFF999999))
        )
        Spacer(modifier = Modifier.height(7.dp))
        FavoriteTab(
            label = R.string.image_preset,
            selected = item is PresetFavoriteItem,
        )
    }
}

@Composable
fun FavoriteTab(
    @StringRes label: Int,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    val color by animateColorAsState(targetValue = if (selected) Color.White else Color(0xFF999999))
    val text = stringResource(id = label)
    // Sizes follow dp so the vertical tab does not scale with the font setting
    val unit = with(LocalDensity.current) { 1.dp.toSp() }
    // For example, at density 3 and font scale 1.5, 1dp is 3px and 1sp is 4.5px, so unit is about
    // 0.67sp. Then 9 × unit is 6sp, which is 27px, still 9dp.
    val style = LocalTextStyle.current.merge(fontSize = unit * 9f, lineHeight = unit * 10f)
    // A two-character label is stacked one character per line. Any other length is rotated 90°.
    // Rotation only changes drawing, so layout still reserves the text's unrotated width and
    // height.
    when (text.length) {
        2 -> BasicText(
            text = "${text[0]}\n${text[1]}",
            style = style,
            color = { color },
            modifier = modifier,
        )

        else -> BasicText(
            text = text,
            style = style,
            color = { color },
            modifier = modifier.rotate(90f),
        )
    }
}

/**
 * Bottom bar. The two weight-1 side rows get equal width, which keeps the 68dp take button
 * centred.
 */
@Composable
fun BottomAppBar(
    onCollapse: () -> Unit,
    mediaType: MediaType3,
    count: Int,
    duration: Long,
    onTake: () -> Unit,
    firstVisible: Boolean,
    onFirst: () -> Unit,
    secondVisible: Boolean,
    onSecond: () -> Unit,
    collapseEnabled: Boolean,
    modifier: Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .weight(1f)
                .padding(top = 3.dp),
        ) {
            // Once the icon is measured, the leftover width splits 31:91 between these spacers.
            // For example, 122dp spare gives 31dp before the icon and 91dp after it.
            Spacer(modifier = Modifier.weight(31f))
            Image(
                painter = painterResource(id = R.drawable.feature_camera_collapse_menu),
                contentDescription = stringResource(id = R.string.collapse),
                modifier = Modifier.clickable(enabled = collapseEnabled, onClick = onCollapse),
            )
            Spacer(modifier = Modifier.weight(91f))
        }
        TakeButton(mediaType, R.drawable.feature_camera_take, Color.White, onTake, Modifier.size(68.dp))
        // The right half splits 93:60 into two slots. In the first, spacers weighted 36:25 place
        // the first button. In the second, the button sits at the start and the 28-weight spacer
        // takes the rest.
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .weight(1f)
                .padding(top = 2.dp),
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier.weight(93f),
            ) {
                Spacer(modifier = Modifier.weight(36f))
                // Inside RowScope this resolves to the row's AnimatedVisibility, with fades given
                // explicitly for enter and exit.
                AnimatedVisibility(
                    visible = firstVisible,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
// pending: camera (FirstActionButton is in no file, and no CameraViewModel2 case takes FirstAction) |                     FirstActionButton(onClick = onFirst)
                }
                Spacer(modifier = Modifier.weight(25f))
            }
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier.weight(60f),
            ) {
                AnimatedVisibility(
                    visible = secondVisible,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
// pending: camera (SecondActionButton is in no file, and no CameraViewModel2 case takes SecondAction) |                     SecondActionButton(
// pending: camera |                         enabled = collapseEnabled,
// pending: camera |                         onClick = onSecond,
// pending: camera |                     )
                }
                Spacer(modifier = Modifier.weight(28f))
            }
        }
    }
}

/**
 * Shows the image at path with a close button over its top-end corner.
 */
@Composable
fun RctTargetPreview(
    path: String,
    onClose: () -> Unit,
    modifier: Modifier
) {
    Box(modifier = modifier) {
        val context = LocalContext.current
        // Coil is asked for a square 130dp in pixels, for example 390×390 at density 3. Scale.FILL
        // scales the image so it covers that square.
        val sizePx = with(LocalDensity.current) { 130.dp.roundToPx() }
        val imageRequest = ImageRequest.Builder(context)
            .data(path)
            .size(sizePx, sizePx)
            .scale(Scale.FILL)
            .build()
        AsyncImage(
            model = imageRequest,
            contentDescription = stringResource(id = R.string.image_rct),
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = Color.White,
                    shape = RoundedCornerShape(5.dp),
                )
                .clip(RoundedCornerShape(5.dp)),
        )
        // clickable comes before padding, so the 6dp padding is part of the close button's touch
        // area.
        Image(
            painter = painterResource(id = R.drawable.feature_camera_rct_close_preview),
            contentDescription = stringResource(id = R.string.cancel),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable(onClick = onClose)
                .padding(6.dp),
        )
    }
}

/**
 * Wires ImageFilterState2 into the menu's pieces. Every user action becomes a CameraEvent sent
 * through onSelect, and enabled gates the taps on the clear button, the category pills, the items
 * and the collapse button.
 */
@Composable
fun FilterMenu(
    config: ScreenState2,
    mediaType: MediaType3,
    count: Int,
    duration: Long,
    onTake: () -> Unit,
    state: ImageFilterState2,
    onSelect: (CameraEvent) -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    // Generics are erased, so these casts always succeed; a wrong element type would only fail
    // when an element is read. items stays nullable. A null list shows an empty row with no
    // message, while an empty list shows one of the messages below.
    @Suppress("UNCHECKED_CAST")
    val items = state.items as List<FavoriteEvent>?
    @Suppress("UNCHECKED_CAST")
    val categories = state.categories as List<FilterMenuState>
    val rct = LocalToaster.current
    val selectedState = state.selectedCategory
    val hasFavorites = selectedState is MenuFavorite
    val isPreset = selectedState is MenuPreset
    val isFilterFavorite = selectedState is FilterFavoriteItem
    // Actions show for the filter favourite list or a preset category. For MenuFavorite they show
    // only once config has an rct target preview path.
    val actionsVisible = isFilterFavorite || isPreset || (hasFavorites && config.rctTargetPreviewPath != null)
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // Spare height splits 12:1 between this spacer and the bottom one. For example, 130dp
        // spare gives 120dp above the rows and 10dp above the bar.
        Spacer(modifier = Modifier.weight(12f))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // padding comes before combinedClickable, so only the icon itself takes taps. A tap
            // sends ResetEffects.
            ClearButton(
                modifier = Modifier
                    .padding(start = 18.dp, top = 7.dp, end = 18.dp, bottom = 7.dp)
                    .combinedClickable(
                        enabled = enabled,
// pending: camera (no file gives the menu's state a long-click action: onClearLongClick is set nowhere) |                         onLongClick = state.onClearLongClick,
                        onClick = { onSelect(ResetEffects) },
                    )
            )
            // Categories takes the width left between the clear button and the chip. A pill tap
            // sends SelectPresetSource, and a finished scroll to scrollToCategory is reported as
            // ClearFocusedSource.
            Categories(
                listState = state.categoryState,
                categories = categories,
                onLoadMore = { state.loadMoreCategories.invoke() },
                selected = selectedState,
                onSelect = { onSelect(SelectPresetSource(it)) },
                scrollTo = state.scrollToCategory,
                onScroll = { onSelect(ClearFocusedSource) },
                enabled = enabled,
                modifier = Modifier.weight(1f),
            )
            RctCategory(
                selected = hasFavorites,
// pending: camera (the colour transfer's category: no CameraViewModel2 case takes SelectRct, and nothing lists its items, RectItem of the UserRctConfig rows that no code writes) |                 modifier = Modifier.clickable { onSelect(FilterMenuEvent.SelectRct) }
                modifier = Modifier
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Box(modifier = Modifier.fillMaxWidth()) {
            val menuController = rememberMenuController()
            // target and preset are both resolvedItem, so the applied item is framed and scrolled
            // to. A tap on it goes to menuController.onItemClick with rct and onSelect. onEmpty
            // does nothing here.
            Items(
                listState = state.listState,
                selected = selectedState,
                items = items ?: emptyList(),
                onScroll = { state.loadMoreItems.invoke() },
                target = state.resolvedItem,
                onSelect = { item ->
                    onSelect(SelectFilterItem(item))
                },
                onClick = { item -> menuController.onItemClick(item, rct, onSelect) },
                preset = state.resolvedItem,
// pending: camera (no CameraViewModel2 case takes ItemScrolled; the list scrolls to the applied item and keeps it) |                 onEmpty = { onSelect(FilterMenuEvent.ItemScrolled) },
                onEmpty = { },
                enabled = enabled,
                modifier = Modifier.fillMaxWidth(),
            )
            // The checks run in order: filter favourites, then preset favourites, then
            // MenuFavorite. Any other empty category shows no text.
            if (items != null && items.isEmpty()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 22.dp),
                ) {
                    if (isFilterFavorite) {
                        Text(
                            text = stringResource(id = R.string.image_filter_no_favorite),
                            color = Color(0xFF999999),
                            fontSize = 11.sp,
                        )
                    } else if (selectedState is PresetFavoriteItem) {
                        Text(
                            text = stringResource(id = R.string.image_preset_no_favorite),
                            color = Color(0xFF999999),
                            fontSize = 11.sp,
                        )
                    } else if (hasFavorites) {
                        RctEmptyMessage(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentWidth()
                        )
                    }
                }
            }
            // The tabs slide in from the left by their own width and leave the same way. The inner
            // check lets selectedState be passed as a MenuItem.
            androidx.compose.animation.AnimatedVisibility(
                visible = selectedState is MenuItem,
                enter = slideInHorizontally(initialOffsetX = { -it }),
                exit = slideOutHorizontally(targetOffsetX = { -it }),
            ) {
                if (selectedState is MenuItem) {
                    FavoriteTabs(
                        item = selectedState,
                        onClick = { onSelect(SwitchFavorite(it)) },
                    )
                }
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // Collapse sends NavigateBack and follows enabled. secondVisible follows actionsVisible.
        BottomAppBar(
            onCollapse = { onSelect(NavigateBack) },
            mediaType = mediaType,
            count = count,
            duration = duration,
            onTake = onTake,
// pending: camera (canShowActions, FirstAction and SecondAction are in no file and no CameraViewModel2 case takes the two actions) |             firstVisible = (isFilterFavorite || isPreset || hasFavorites) && config.canShowActions() && actionsVisible,
// pending: camera |             onFirst = { onSelect(FilterMenuEvent.FirstAction) },
            firstVisible = false,
            onFirst = { },
            secondVisible = actionsVisible,
// pending: camera |             onSecond = { onSelect(FilterMenuEvent.SecondAction) },
            onSecond = { },
            collapseEnabled = enabled,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
