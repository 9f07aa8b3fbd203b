package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) | /**
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |  * Returns without scrolling and without calling onRestored when itemId is null, items is empty or
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |  * no item has that id.
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |  */
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) | suspend fun scrollToSelectedItem(
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |     itemId: Any?,
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |     items: List<NamedItem>,
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |     listState: LazyListState,
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |     isAppend: Boolean,
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |     onRestored: State<() -> Unit>
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) | ) {
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |     if (itemId == null || items.isEmpty()) return
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |     // Find the index of the item with matching id
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |     val index = items.indexOfFirst { it.id == itemId }
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |     if (index == -1) return
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |     // With isAppend the target is one past the match, so a match at index 3 scrolls to 4.
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |     val targetIndex = if (isAppend) index + 1 else index
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |     ComposeUtils.animateScrollToItemCentered(listState, targetIndex)
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |     // onRestored is read at call time, so the latest lambda held in the State runs, and only after
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |     // the scroll finishes.
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) |     onRestored.value()
// pending: common-ui (NamedItem waits with the editor; ComposeUtils has no animateScrollToItemCentered; nothing calls it) | }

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
            add(ImagesItem(0, null))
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
    // The images row takes its count and cover from the images of the media list (not its
    // videos), the live photo row from its live images.
    mediaFlow.map { list -> list.filterIsInstance<ImageSource2>() }.distinctUntilChanged().collect { images ->
        val live = images.filter { it.isLive }
        stateFlow.update { state ->
            state.copy(categories = state.categories?.map {
                when (it) {
                    is ImagesItem -> ImagesItem(images.size, images.firstOrNull()?.let(::ImageItemSource))
                    is LivePhotoItem -> LivePhotoItem(live.size, live.firstOrNull()?.let(::ImageItemSource))
                    else -> it
                }
            })
        }
    }
// pending: start (the collect above does this; FlowSources, FlowOps, FlowLambda, MediaPickerLambda: no file declares them) |     val flow = FlowSources.combineCategories(
// pending: start (the collect above does this; FlowSources, FlowOps, FlowLambda, MediaPickerLambda: no file declares them) |         FlowOps.distinctUntilChanged(FlowLambda(mediaFlow, 3)),
// pending: start (the collect above does this; FlowSources, FlowOps, FlowLambda, MediaPickerLambda: no file declares them) |         repositoryImpl.provider.scope()
// pending: start (the collect above does this; FlowSources, FlowOps, FlowLambda, MediaPickerLambda: no file declares them) |     )
// pending: start (the collect above does this; FlowSources, FlowOps, FlowLambda, MediaPickerLambda: no file declares them) |     FlowCollectors.collectSafely(flow, MediaPickerLambda(viewModel, null, 4))
}

// pending: common-ui (StateReaderLambda, PagerLambda, FlowOps: no file declares them; FilteringFlow waits; nothing calls it) | suspend fun scrollPagerToFirstPage(
// pending: common-ui (StateReaderLambda, PagerLambda, FlowOps: no file declares them; FilteringFlow waits; nothing calls it) |     pagerState: PagerState,
// pending: common-ui (StateReaderLambda, PagerLambda, FlowOps: no file declares them; FilteringFlow waits; nothing calls it) |     isAppend: Boolean,
// pending: common-ui (StateReaderLambda, PagerLambda, FlowOps: no file declares them; FilteringFlow waits; nothing calls it) |     thumbnailPanelItems: List<Any?>,
// pending: common-ui (StateReaderLambda, PagerLambda, FlowOps: no file declares them; FilteringFlow waits; nothing calls it) |     onRestored: (Any?) -> Unit,
// pending: common-ui (StateReaderLambda, PagerLambda, FlowOps: no file declares them; FilteringFlow waits; nothing calls it) |     currentPage: MutableIntState
// pending: common-ui (StateReaderLambda, PagerLambda, FlowOps: no file declares them; FilteringFlow waits; nothing calls it) | ) {
// pending: common-ui (StateReaderLambda, PagerLambda, FlowOps: no file declares them; FilteringFlow waits; nothing calls it) |     val pageFlow = snapshotFlow(StateReaderLambda(pagerState, 7))
// pending: common-ui (StateReaderLambda, PagerLambda, FlowOps: no file declares them; FilteringFlow waits; nothing calls it) |     val filteredFlow = FlowOps.distinctUntilChanged(FilteringFlow(pageFlow, isAppend))
// pending: common-ui (StateReaderLambda, PagerLambda, FlowOps: no file declares them; FilteringFlow waits; nothing calls it) |     FlowCollectors.collectSafely(filteredFlow, PagerLambda(thumbnailPanelItems, onRestored, currentPage, null, 3))
// pending: common-ui (StateReaderLambda, PagerLambda, FlowOps: no file declares them; FilteringFlow waits; nothing calls it) | }
