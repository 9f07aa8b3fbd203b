package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * The camera's white-balance menu (ScreenState2.manualControl): shown or not, its list and scroll
 * position, the chosen item and the item the list still has to scroll to.
 */
data class OverlayState(
    val visible: Boolean,
    val listState: LazyListState,
    val items: List<ListItemHolder>,
    val selectedItem: ListItemHolder?,
    val focusedItem: ListItemHolder?,
)
