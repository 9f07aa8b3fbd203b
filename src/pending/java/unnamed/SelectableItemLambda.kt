package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A lambda wrapper for item content in a selectable category list.
 *
 * @param items The category items to display.
 * @param selectedId The ID of the currently selected item.
 * @param onItemClick Callback invoked when an item is clicked.
 * @param mode 0 for [frameCategory] composables, any other value for [FrameCategory] composables.
 */
internal class SelectableItemLambda(
    private val items: List<FrameCategoryEntity>,
    private val selectedId: Long?,
    private val onItemClick: (FrameCategoryEntity) -> Unit,
    private val mode: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * p2 is the lazy list's item index and must be within the bounds of items, or the lookup
     * throws.
     */
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        val item = items[p2]
        // A null selectedId marks no item as selected.
        val selected = selectedId != null && item.id == selectedId
        // The item's content is a composable run with the list's composer p3.
        val content: @Composable () -> Unit = { when (mode) {
            // Both branches take the same arguments, so mode changes only which composable draws
            // the item.
            0 -> frameCategory(
                name = item.name,
                selected = selected,
                modifier = Modifier.clickable { onItemClick(item) }
            )
            else -> FrameCategory(
                name = item.name,
                selected = selected,
                modifier = Modifier.clickable { onItemClick(item) }
            )
        } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p3, 0)
    }
}
