package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

/**
 * Returns without scrolling and without calling onRestored when itemId is null, items is empty or
 * no item has that id.
 */
suspend fun scrollToSelectedItem(
    itemId: Any?,
    items: List<NamedItem>,
    listState: LazyListState,
    isAppend: Boolean,
    onRestored: State<() -> Unit>
) {
    if (itemId == null || items.isEmpty()) return

    // Find the index of the item with matching id
    val index = items.indexOfFirst { it.id == itemId }
    if (index == -1) return

    // With isAppend the target is one past the match, so a match at index 3 scrolls to 4.
    val targetIndex = if (isAppend) index + 1 else index

    ComposeUtils.animateScrollToItemCentered(listState, targetIndex)

    // onRestored is read at call time, so the latest lambda held in the State runs, and only after
    // the scroll finishes.
    onRestored.value()
}

suspend fun updateMediaFilterItems(
    viewModel: MediaPickerViewModel,
    categories: List<CategoryInfo>,
    rootType: ImagesKeyType
) {
    val hasPermission = viewModel.checkPermission()
    val items = buildList {
        // The total is the sum of all category counts: counts 10 and 5 give 15, and an empty list
        // gives 0.
        var count = 0
        for (category in categories) {
            count += category.count
        }
        // Thumbnail of the category whose latest item has the largest timestamp
        val latestItem = categories.maxByOrNull { it.latestItem?.timestamp() ?: 0L }?.latestItem
        // Categories with no latestItem rank as timestamp 0, and an empty list leaves the
        // thumbnail source null.
        add(PartialAccessItem(count, if (latestItem != null) ImageItemSource(latestItem) else null))
        if (hasPermission) {
            add(ImagesItem(count, if (latestItem != null) ImageItemSource(latestItem) else null))
            add(LivePhotoItem(0, null))
        }
        val allCategories = categories.map { PlainCategory(it) }
        addAll(allCategories)
    }
    val stateFlow = viewModel.state
    // Retries until the state was not replaced between read and write, so a concurrent update is
    // not overwritten.
    do {
        val current = stateFlow.value
        val updated = current.copy(status = 4, categories = items)
    } while (!stateFlow.compareAndSet(current, updated))

    // rootType is selected only when nothing was requested, so an earlier selection is kept.
    if (viewModel.state.value.requestedType == null) {
        viewModel.select(rootType)
    }
    // Without permission only the list above is published, and no media flow is collected.
    if (!hasPermission) return
    val repository = viewModel.repository
    val granted = viewModel.checkPermission()
    val repositoryImpl = repository as MediaRepositoryImpl
    val mediaFlow = repositoryImpl.buildMediaFlow(null, false, granted, false)
    val flow = FlowSources.combineCategories(
        FlowOps.distinctUntilChanged(FlowLambda(mediaFlow, 3)),
        repositoryImpl.provider.scope()
    )
    FlowCollectors.collectSafely(flow, MediaPickerLambda(viewModel, null, 4))
}

suspend fun scrollPagerToFirstPage(
    pagerState: PagerState,
    isAppend: Boolean,
    thumbnailPanelItems: List<Any?>,
    onRestored: (Any?) -> Unit,
    currentPage: MutableIntState
) {
    val pageFlow = snapshotFlow(StateReaderLambda(pagerState, 7))
    val filteredFlow = FlowOps.distinctUntilChanged(FilteringFlow(pageFlow, isAppend))
    FlowCollectors.collectSafely(filteredFlow, PagerLambda(thumbnailPanelItems, onRestored, currentPage, null, 3))
}
