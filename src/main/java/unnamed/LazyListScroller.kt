package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

/**
 * 在列表中找到 ID 为 targetId 的 item，滚动到其位置后调用 onScrolled 中的回调
 *
 * @param items 所有 item 列表
 * @param targetId 目标 item 的 ID（为 null 时不做任何事）
 * @param listState LazyList 的滚动状态
 * @param onScrolled 滚动完成后调用的回调
 * @param idOf 取 item 的 ID
 */
internal suspend fun <T> scrollToItemThenInvoke(
    items: List<T>,
    targetId: Long?,
    listState: LazyListState,
    onScrolled: State<() -> Unit>,
    idOf: (T) -> Long,
) {
    if (items.isEmpty()) return
    if (targetId == null) return
    val index = items.indexOfFirst {
        idOf(it) == targetId
    }
    // An unknown targetId returns without scrolling or invoking the callback.
    if (index == -1) return
    // 滚动
    listState.scrollToIndexCentered(index)
    // Read after scrolling, so the latest callback is used.
    onScrolled.value.invoke()
}
