/*
 * Scrolls a lazy list to the first entry in items that matches target (isSelected when kind is 0,
 * otherwise isSameKey), then runs the current callback held in onScrolled.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

class ScrollToItemAction(
    private val kind: Int,
    private val target: FilterValue?,
    private val items: List<ConfigEntry>?,
    private val listState: LazyListState,
    private val onScrolled: State<() -> Unit>
) {
    suspend fun invokeSuspend() {
        // A null target, null or empty items, or no matching entry leaves both the list and the
        // callback untouched.
        if (target != null && !items.isNullOrEmpty()) {
            val index = items.indexOfFirst { entry ->
                when (kind) {
                    0 -> isSelected(entry, target)
                    else -> isSameKey(entry, target)
                }
            }
            if (index != -1) {
                listState.scrollToIndexCentered(index)
                onScrolled.value.invoke()
            }
        }
    }
}
