/*
 * Builds the Compose UI of a preset picker: a header row with a clear button, a sideways category
 * strip and an optional manage button, above a sideways row of preset tiles. ImagePreset reads an
 * ImagePresetState and turns taps into ImagePresetEvent values sent to onEvent. Categories and
 * Items share one pattern: they ask for more data when their last entry is laid out, and they
 * scroll to a target entry and then report the scroll through a callback. Choosing a preset while
 * text stickers exist is held in local state until a confirmation dialog is accepted. Empty lists
 * show hints chosen by category.
 */
package unnamed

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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.mellarel.lumefilm.R

/**
 * Shows the categories as a sideways row of tappable labels and requests more categories when the
 * row's end is reached. It also scrolls to targetCategory whenever that is set and present in the
 * list.
 */
@Composable
fun Categories(lazyListState: LazyListState, categories: List<PresetCategory>, loadMoreCategories: () -> Unit, selectedCategory: PresetCategory, onCategorySelected: (PresetCategory) -> Unit, targetCategory: PresetCategory?, onScrolledToCategory: () -> Unit, modifier: Modifier) {
    // derivedStateOf reads the layout info but only changes when the last visible index changes,
    // not on every scroll frame; with nothing laid out it falls back to 0.
    val lastVisibleIndex = remember(lazyListState) { derivedStateOf { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 } }
    // Holding the callback in updated state lets the effect below call the newest lambda without
    // restarting when the caller passes a new one.
    val currentLoadMoreCategories = rememberUpdatedState(loadMoreCategories)
    // Requests more categories once the end of the row becomes visible
    LaunchedEffect(categories, lastVisibleIndex.value) {
        // The effect reruns whenever the list or the last visible index changes. Example: with 12
        // categories, lastIndex is 11, so the request fires once index 11 is laid out. It fires
        // again only after one of the keys changes. An empty list never requests more.
        if (categories.isNotEmpty() && lastVisibleIndex.value >= categories.lastIndex) {
            currentLoadMoreCategories.value()
        }
    }
    val currentOnScrolledToCategory = rememberUpdatedState(onScrolledToCategory)
    LaunchedEffect(lazyListState, categories, targetCategory) {
        // A null or unknown target gives -1, so nothing scrolls and the callback is not called.
        val index = categories.indexOf(targetCategory)
        if (index >= 0) {
            // animateScrollToItem suspends until the scroll ends, so the callback runs only after
            // a finished scroll. If a key changes mid-scroll, the coroutine is cancelled and the
            // callback is skipped.
            lazyListState.animateScrollToItem(index)
            currentOnScrolledToCategory.value()
        }
    }
    LazyRow(modifier = modifier.padding(vertical = 8.0.dp), state = lazyListState, contentPadding = PaddingValues(horizontal = 12.5.dp), horizontalArrangement = Arrangement.spacedBy(28.0.dp)) {
        items(categories) { category ->
            Category(text = category.name, selected = category == selectedCategory, modifier = Modifier.clickable { onCategorySelected(category) })
        }
    }
}

/**
 * Draws a category label whose color animates between half-transparent white and full white. The
 * animated value is read only inside the color lambda given to BasicText.
 */
@Composable
fun Category(text: String, selected: Boolean, modifier: Modifier) {
    val color = animateColorAsState(targetValue = if (!selected) Color.White.copy(alpha = 0.5f) else Color.White)
    BasicText(text = text, modifier = modifier, style = LocalTextStyle.current.merge(fontSize = 11.sp), color = { color.value })
}

/**
 * Draws the clear icon in a 19.8dp box. ContentScale.None keeps the drawable at its own size
 * instead of scaling it to the box.
 */
@Composable
fun ClearButton(modifier: Modifier) {
    Image(painter = drawableResource(R.drawable.feature_image_filter_clear), contentDescription = stringResource(R.string.cancel), modifier = modifier.size(19.8.dp), contentScale = ContentScale.None)
}

/**
 * Draws the tile that starts preset creation. The 3dp padding and 60x76dp size match Item, so this
 * tile lines up with the preset tiles. The enabled flag changes only the icon and the label alpha;
 * click handling comes entirely from the modifier passed in.
 */
@Composable
fun Create(enabled: Boolean, modifier: Modifier) {
    val shape = RoundedCornerShape(4.dp)
    Column(modifier = modifier.padding(3.dp).semantics(mergeDescendants = true, properties = { }).size(width = 60.dp, height = 76.dp).background(Color(0xFF1F1F1F), shape = shape).border(width = 2.dp, color = Color(0xFF343333), shape = shape), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Image(painter = drawableResource(if (enabled) R.drawable.feature_image_preset_create_enabled else R.drawable.feature_image_preset_create_disabled), contentDescription = null)
        Spacer(modifier = Modifier.height(5.dp))
        Text(text = stringResource(R.string.image_preset_create), color = if (enabled) Color.White else Color.White.copy(alpha = 0.5f), fontSize = 9.sp)
    }
}

/**
 * Both a dismiss request from the dialog window and the cancel action in the content call
 * onDismiss.
 */
@Composable
fun ClearTextStickersConfirmation(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        ClearTextStickersConfirmationContent(onCancel = onDismiss, onConfirm = onConfirm)
    }
}

/**
 * Shows a half-transparent note, placed after the user's own presets in the item row.
 */
@Composable
fun FragileUserConfigMessage(modifier: Modifier) {
    Text(text = stringResource(R.string.image_preset_create_fragile_data), modifier = modifier, color = Color.White.copy(alpha = 0.5f), fontSize = 11.sp)
}

/**
 * Lays out the picker from state and routes every action into onEvent. The only exceptions are
 * onManage and the long press on clear, which are passed straight through.
 */
@Composable
fun ImagePreset(state: ImagePresetState, onEvent: (ImagePresetEvent) -> Unit, canCreate: Boolean, onManage: () -> Unit, hasTextStickers: () -> Boolean, modifier: Modifier) {
    // Holds a SelectItem event waiting for confirmation; null means no dialog is shown.
    val clearConfirmation = remember { mutableStateOf<ImagePresetEvent?>(null) }
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(3.dp))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Spacer(modifier = Modifier.width(15.dp))
            // A tap sends Clear; a long press runs the handler taken from state.
            ClearButton(modifier = Modifier.padding(vertical = 11.dp).combinedClickable(onLongClick = state.onClearLongClick, onClick = { onEvent(ImagePresetEvent.Clear) }))
            Spacer(modifier = Modifier.width(12.5.dp))
            // weight(1f) gives the category strip all width left over, pushing the manage button
            // to the row's end.
            Categories(lazyListState = state.categoryListState, categories = state.categories, loadMoreCategories = state.onLoadMoreCategories, selectedCategory = state.selectedCategory, onCategorySelected = { onEvent(ImagePresetEvent.SelectCategory(it)) }, targetCategory = state.targetCategory, onScrolledToCategory = { onEvent(ImagePresetEvent.CategoryScrolled) }, modifier = Modifier.weight(1.0f))
            AnimatedVisibility(visible = state.showUserConfigManage) {
                UserConfigManageButton(modifier = Modifier.clickable(onClick = onManage))
            }
        }
        // A Box is used so the empty-list hints can be laid over the item row.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            val selectedCategory = state.selectedCategory
            val isUserConfig = selectedCategory is UserConfigCategory
            val actionHandler = rememberPresetActionHandler()
            val itemList = state.itemList
            // A null item list is drawn as an empty row. The fragile-data note appears only for
            // the user-config category when it has at least one item.
            Items(
                lazyListState = state.itemListState,
                itemList = itemList ?: emptyList(),
                loadMoreItems = state.onLoadMoreItems,
                selectedItem = state.selectedItem,
                onItemSelected = { item ->
                    // Applying a preset over text stickers asks for confirmation first
                    val event = ImagePresetEvent.SelectItem(item)
                    if (hasTextStickers()) clearConfirmation.value = event else onEvent(event)
                },
                onActionClicked = { item -> actionHandler.handle(item, onEvent) },
                targetItem = state.targetItem,
                onScrolledToItem = { onEvent(ImagePresetEvent.ItemsScrolled) },
                showHeader = isUserConfig,
                canCreate = canCreate,
                onAction = { onEvent(ImagePresetEvent.Create) },
                loadingItem = state.loadingItem,
                showFragileMessage = isUserConfig && !itemList.isNullOrEmpty(),
                modifier = Modifier.fillMaxWidth()
            )
            // Only a list that is present and empty shows a hint; a null list shows none. A
            // user-config category gets the create hint centered, a favorite category gets its
            // text 39dp from the top, and any other category gets nothing.
            if (itemList != null && itemList.size == 0) {
                when (selectedCategory) {
                    is UserConfigCategory -> NoUserConfigMessage(Modifier.align(Alignment.Center))
                    is FavoriteCategory -> Text(text = stringResource(R.string.image_preset_no_favorite), modifier = Modifier.align(Alignment.TopCenter).padding(top = 39.dp), color = Color(0xFF999999), fontSize = 11.sp)
                    else -> {}
                }
            }
        }
    }
    // The dialog sits outside the Column and captures the pending event. Confirming sends that
    // event and then clears it. Dismissing clears it without sending anything.
    val pendingEvent = clearConfirmation.value
    if (pendingEvent != null) {
        ClearTextStickersConfirmation(onDismiss = { clearConfirmation.value = null }, onConfirm = {
            onEvent(pendingEvent)
            clearConfirmation.value = null
        })
    }
}

/**
 * Draws one preset tile: a cropped remote image, a title on a dark fade, and a white rounded
 * border whose alpha animates from 0 to 1 on selection.
 */
@Composable
fun Item(title: String, image: String, selected: Boolean, showBadge: Boolean, showTop: Boolean, showMenu: Boolean, showLabel: Boolean, modifier: Modifier) {
    val selectedScale = animateFloatAsState(targetValue = if (selected) 1.0f else 0.0f)
    // drawWithCache works out the stroke width and corner radius from density once per size
    // change. Reading selectedScale inside the draw lambda means the border animation redraws
    // without rebuilding the cache. The border is drawn after the content, so it sits on top of
    // the image.
    Box(modifier = modifier.drawWithCache {
        val strokeWidth = 2.dp.toPx()
        val cornerRadius = CornerRadius(4.dp.toPx())
        onDrawWithContent {
            drawContent()
            drawRoundRect(color = Color.White, alpha = selectedScale.value, style = Stroke(width = strokeWidth), cornerRadius = cornerRadius)
        }
    }.semantics(mergeDescendants = true) { }.padding(3.dp).size(width = 60.dp, height = 76.dp), contentAlignment = Alignment.TopStart) {
        RemoteImage(data = image, contentDescription = null, modifier = Modifier.matchParentSize().clip(RoundedCornerShape(4.dp)), contentScale = ContentScale.Crop)
        val brush = remember { Brush.verticalGradient(listOf(Color(0x00373737), Color(0xFF373737))) }
        // The title is one line ending in an ellipsis. It sits on a gradient from transparent to
        // opaque dark grey with rounded bottom corners, and has a 2dp shadow blur converted to
        // pixels.
        Text(text = title, modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(brush = brush, shape = RoundedCornerShape(bottomStart = 4.dp, bottomEnd = 4.dp)).padding(top = 3.dp, bottom = 5.dp), color = Color.White, fontSize = 10.sp, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center, maxLines = 1, style = LocalTextStyle.current.merge(shadow = Shadow(color = Color(0x80000000), blurRadius = LocalDensity.current.run { 2.dp.toPx() })))
        androidx.compose.animation.AnimatedVisibility(visible = showBadge, modifier = Modifier.matchParentSize(), enter = fadeIn(), exit = fadeOut()) { }
        androidx.compose.animation.AnimatedVisibility(visible = showTop, modifier = Modifier.align(Alignment.TopEnd).offset(x = 3.dp, y = (-2).dp)) { }
        androidx.compose.animation.AnimatedVisibility(visible = showMenu, modifier = Modifier.align(Alignment.TopEnd).offset(x = 3.dp, y = (-2).dp)) { }
        androidx.compose.animation.AnimatedVisibility(visible = showLabel, enter = fadeIn(), exit = fadeOut()) { }
    }
}

/**
 * Shows the preset tiles in a sideways row. An optional create tile comes first and an optional
 * note comes last. The row loads more items and scrolls to a target in the same way as Categories.
 */
@Composable
fun Items(lazyListState: LazyListState, itemList: List<PresetItem>, loadMoreItems: () -> Unit, selectedItem: PresetItem?, onItemSelected: (PresetItem) -> Unit, onActionClicked: (PresetItem) -> Unit, targetItem: PresetItem?, onScrolledToItem: () -> Unit, showHeader: Boolean, canCreate: Boolean, onAction: () -> Unit, loadingItem: PresetItem?, showFragileMessage: Boolean, modifier: Modifier) {
    val itemHeight = 76.0.dp
    val padding = 3.0.dp
    val margin = 3.0.dp
    // Row height is 76 + 2 × 3 = 82dp, and tiles are spaced 2 × 3 = 6dp apart.
    val rowHeight = itemHeight + padding.times(2)
    val arrangement = Arrangement.spacedBy(margin.times(2))

    val lastVisibleIndex = remember(lazyListState) { derivedStateOf { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 } }
    val currentLoadMoreItems = rememberUpdatedState(loadMoreItems)
    // Requests more items once the end of the row becomes visible
    LaunchedEffect(itemList, lastVisibleIndex.value) {
        // Layout indices count the create tile when it is shown. Example: with the header and 8
        // presets, lastIndex is 7, and the check passes once layout index 7, the seventh preset,
        // is visible.
        if (itemList.isNotEmpty() && lastVisibleIndex.value >= itemList.lastIndex) {
            currentLoadMoreItems.value()
        }
    }
    val currentOnScrolledToItem = rememberUpdatedState(onScrolledToItem)
    LaunchedEffect(lazyListState, itemList, targetItem) {
        // With the header shown, list index 2 scrolls to layout index 3. A null or missing target
        // scrolls nowhere and skips the callback.
        val index = itemList.indexOf(targetItem)
        if (index >= 0) {
            // The create button takes the first slot when it is shown
            lazyListState.animateScrollToItem(if (showHeader) index + 1 else index)
            currentOnScrolledToItem.value()
        }
    }

    // The fixed height keeps the row at one tile height, whatever the trailing note needs.
    LazyRow(modifier = modifier.height(rowHeight), state = lazyListState, contentPadding = PaddingValues(horizontal = 15.0.dp), horizontalArrangement = arrangement, verticalAlignment = Alignment.CenterVertically) {
        if (showHeader) {
            item {
                Create(enabled = canCreate, modifier = Modifier.clickable(onClick = onAction))
            }
        }
        // A tap goes through onItemSelected, which may open the confirmation dialog. A long press
        // goes to onActionClicked. Selection and loading are found by equality with the given
        // items.
        items(itemList) { item ->
            Item(title = item.name, image = item.thumbnail, selected = item == selectedItem, showBadge = item == loadingItem, showTop = item.isNew, showMenu = item.isVip, showLabel = item.isFavorite, modifier = Modifier.combinedClickable(onLongClick = { onActionClicked(item) }, onClick = { onItemSelected(item) }))
        }
        // The note is added after all presets, so it appears only after scrolling past the last
        // tile.
        if (showFragileMessage) {
            item {
                FragileUserConfigMessage(Modifier)
            }
        }
    }
}

/**
 * Shows the hint drawn over an empty user-config item row.
 */
@Composable
fun NoUserConfigMessage(modifier: Modifier) {
    Text(text = stringResource(R.string.image_preset_create_empty_hint), modifier = modifier, color = Color.White.copy(alpha = 0.5f), fontSize = 11.sp)
}

/**
 * Draws a pill-shaped text button; the 50 percent corner radius rounds each end fully.
 */
@Composable
fun UserConfigManageButton(modifier: Modifier) {
    Text(text = stringResource(R.string.image_preset_category_user_config_manage), modifier = modifier.background(color = Color(0xFF2D2D2D), shape = RoundedCornerShape(percent = 50)).padding(horizontal = 10.dp, vertical = 2.dp), color = Color.White.copy(alpha = 0.5f), fontSize = 11.sp)
}
