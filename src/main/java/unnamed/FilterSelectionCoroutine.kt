package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

// pending: common-ui | /**
// pending: common-ui |  * Returns without scrolling and without calling onRestored when itemId is null, items is empty or
// pending: common-ui |  * no item has that id.
// pending: common-ui |  */
// pending: common-ui | suspend fun scrollToSelectedItem(
// pending: common-ui |     itemId: Any?,
// pending: common-ui |     items: List<NamedItem>,
// pending: common-ui |     listState: LazyListState,
// pending: common-ui |     isAppend: Boolean,
// pending: common-ui |     onRestored: State<() -> Unit>
// pending: common-ui | ) {
// pending: common-ui |     if (itemId == null || items.isEmpty()) return
// pending: common-ui |
// pending: common-ui |     // Find the index of the item with matching id
// pending: common-ui |     val index = items.indexOfFirst { it.id == itemId }
// pending: common-ui |     if (index == -1) return
// pending: common-ui |
// pending: common-ui |     // With isAppend the target is one past the match, so a match at index 3 scrolls to 4.
// pending: common-ui |     val targetIndex = if (isAppend) index + 1 else index
// pending: common-ui |
// pending: common-ui |     ComposeUtils.animateScrollToItemCentered(listState, targetIndex)
// pending: common-ui |
// pending: common-ui |     // onRestored is read at call time, so the latest lambda held in the State runs, and only after
// pending: common-ui |     // the scroll finishes.
// pending: common-ui |     onRestored.value()
// pending: common-ui | }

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
            count += category.itemCount
        }
        // Thumbnail of the category whose latest item has the largest timestamp
        val latestItem = categories.maxByOrNull { it.latestItem?.dateModified ?: 0L }?.latestItem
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
    val stateFlow = viewModel.stateFlow
    // Retries until the state was not replaced between read and write, so a concurrent update is
    // not overwritten.
    do {
        val current = stateFlow.value
        val updated = current.copy(status = 4, categories = items)
    } while (!stateFlow.compareAndSet(current, updated))

    // rootType is selected only when nothing was requested, so an earlier selection is kept.
    if (viewModel.stateFlow.value.requestedType == null) {
        viewModel.select(rootType)
    }
    // Without permission only the list above is published, and no media flow is collected.
    if (!hasPermission) return
    val repository = viewModel.mediaController
    val granted = viewModel.checkPermission()
    val repositoryImpl = repository as MediaStoreSource
    val mediaFlow = repositoryImpl.buildMediaFlow(null, false, granted, false)
    // The live photo row takes its count and cover from the live images of the media list.
    mediaFlow.map { list -> list.filter { it is ImageSource2 && it.isLive } }.distinctUntilChanged().collect { live ->
        stateFlow.update { state ->
            state.copy(categories = state.categories?.map {
                if (it is LivePhotoItem) LivePhotoItem(live.size, live.firstOrNull()?.let(::ImageItemSource)) else it
            })
        }
    }
// pending: start |     val flow = FlowSources.combineCategories(
// pending: start |         FlowOps.distinctUntilChanged(FlowLambda(mediaFlow, 3)),
// pending: start |         repositoryImpl.provider.scope()
// pending: start |     )
// pending: start |     FlowCollectors.collectSafely(flow, MediaPickerLambda(viewModel, null, 4))
}

// pending: common-ui | suspend fun scrollPagerToFirstPage(
// pending: common-ui |     pagerState: PagerState,
// pending: common-ui |     isAppend: Boolean,
// pending: common-ui |     thumbnailPanelItems: List<Any?>,
// pending: common-ui |     onRestored: (Any?) -> Unit,
// pending: common-ui |     currentPage: MutableIntState
// pending: common-ui | ) {
// pending: common-ui |     val pageFlow = snapshotFlow(StateReaderLambda(pagerState, 7))
// pending: common-ui |     val filteredFlow = FlowOps.distinctUntilChanged(FilteringFlow(pageFlow, isAppend))
// pending: common-ui |     FlowCollectors.collectSafely(filteredFlow, PagerLambda(thumbnailPanelItems, onRestored, currentPage, null, 3))
// pending: common-ui | }
