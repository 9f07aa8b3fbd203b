/*
 * Builds lazy list content for a face reshape sheet: a header item, a smooth item, then one item
 * per VideoClip. The smooth item and every clip item receive the same videoClipIndex, so a
 * selection made in one is seen by the others.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class LazyListContentBuilder(
    val items: List<VideoClip>,
    val itemsMinWidth: Float,
    val sheetState: FaceReshapeConfig,
    val expanded: Boolean,
    val videoClipListExpanded: MutableState<Boolean>,
    val videoClipSelectable: Boolean,
    val onDeleteClick: () -> Unit,
    val videoClipIndex: MutableIntState,
    val itemSize: ItemSize,
    val onVideoClipSelect: (Int) -> Unit
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(
        scope: androidx.compose.foundation.lazy.LazyListScope
    ) {
        scope.item {
            FaceReshapeHeader(
                itemsMinWidth,
                sheetState,
                expanded,
                videoClipListExpanded
            )
        }
        scope.item {
            FaceReshapeSmoothItem(
                videoClipSelectable,
                itemsMinWidth,
                expanded,
                onDeleteClick,
                videoClipIndex
            )
        }
        // Clip items follow the two fixed items, so clip index 0 sits at list position 2. With an
        // empty list only the two fixed items appear. A null key leaves item positions as the
        // keys.
        scope.items(
            count = items.size,
            key = null,
            contentType = ItemTypeProvider(items, 3),
            itemContent = { index ->
                FaceReshapeItemContent(
                    items,
                    itemSize,
                    sheetState,
                    expanded,
                    onVideoClipSelect,
                    videoClipIndex,
                    index
                )
            }
        )
    }
}
