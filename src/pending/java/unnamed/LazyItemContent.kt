/*
 * Factories that return item-content lambdas for lazy lists. Each lambda looks up the item at the
 * given index, works out its label and flags, and renders it with click handling. The aspect-ratio
 * variant scrolls through ScrollToItemAction, and the entry variant supports long clicks and item
 * animation.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mellarel.lumefilm.R

fun LazyItemContent(
    items: List<CropAspectRatio>, selected: CropAspectRatio?, other: ListScroller,
    listState: LazyListState, onClick: (CropAspectRatio) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val text = when (item) {
        // The two special ratios use string resources, while fixed ratios are shown as
        // width:height, for example 16:9.
        OriginalAspectRatio -> stringResource(R.string.image_crop_aspect_ratio_original)

        NoAspectRatio -> stringResource(R.string.image_crop_aspect_ratio_none)

        is FixedAspectRatio -> "${item.width}:${item.height}"
    }
    val isSelected = selected == item
    val action = remember(other, listState, index, onClick, item) {
        // The action is remembered against every input it captures, so it is rebuilt only when one
        // of them changes, not on every recomposition.
        ScrollToItemAction(other, onClick, item, listState, index)
    }
    AspectRatioItem(text, isSelected, Modifier.clickable(onClick = action))
}

/**
 * Selection and the other highlight compare ids, not whole entries. A null selected or other
 * matches no item. Status is reduced to two flags, pending and ready, and any other status sets
 * both to false.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyItemContent2(
    items: List<ListEntry>, selected: ListEntryId?, other: ListEntryId?,
    onLongClick: (ListEntry) -> Unit,
    onClick: (ListEntry) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val id = item.id
    EntryListItem(
        item.name,
        item.subtitle,
        id == selected,
        id == other,
        item.status is PendingStatus,
        item.status is ReadyStatus,
        item.isMarked,
        Modifier
            .animateItem()
            .combinedClickable(
                onLongClick = { onLongClick(item) },
                onClick = { onClick(item) }
            )
    )
}
