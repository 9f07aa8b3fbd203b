package unnamed

import com.mellarel.lumefilm.feature.image.data.ImageFilterData
import com.mellarel.lumefilm.feature.image.data.ImagePresetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Shows a category's filters in the filter menu as they are stored (SelectionUpdater); on the
 * first list that holds any, selectFirst or selectLast picks its first or last item.
 */
class GroupPresetsTask(
    val pager: PagedSource<ImageFilterData>,
    val viewModel: CameraViewModel2,
    val selectFirst: Boolean,
    val selectLast: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var first = true
        pager.flow.map { rows -> rows.map { it.toModel() } }.collect { list ->
            @Suppress("UNCHECKED_CAST")
            (SelectionUpdater(viewModel, selectLast && first, selectFirst && first, null) as suspend (Any?) -> Any?).invoke(list)
            // The list is empty until the category's first page is stored.
            if (list.isNotEmpty()) first = false
        }
    }
}

/**
 * Applies a chosen filter once its item is in the menu's list: the preview shows its name, and its
 * palette (if it has one) is read.
 */
class SaveLayerTask(val image: FilterEffect, val viewModel: CameraViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = viewModel.internalUiState
            .map { state -> state.imageFilter?.takeIf { it.selectedItem == image }?.resolvedItem }
            .first { it != null }!!
        viewModel.internalUiState.update { it.copy(filterPanel = it.imageFilter?.copy(selectedItemName = item.getName())) }
        // The palette menu shows the applied filter's palette.
        PaletteLoader(viewModel).load(item)
    }
}

/** What a watched rewarded ad unlocks: kind 0 applies the filter item of [menu] (a SignalHolder). */
class AccessCallback(val viewModel: CameraViewModel2, val menu: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.applyProcessedImage((menu as SignalHolder).event.toEffect())
            // pending: camera (kind 1, a white balance of the list, waits with its unlock)
        }
    }
}

/**
 * Shows the favourites of [pager] in the filter menu as they are stored: FavoriteImageFilter rows
 * as filters, FavoriteImagePreset rows as presets, each marked as a favourite.
 */
class FavoritesTask(val viewModel: CameraViewModel2, val pager: PagedSource<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pager.flow.collect { rows ->
            val items = rows.map { row ->
                if (row is FavoriteImageFilterData) {
                    ImageFilterItem2(row.a().toModel())
                } else {
                    val favorite = row as FavoritePresetData
                    FavoriteRemovedEvent(
                        ImagePresetData(favorite.favoriteId, favorite.presetsId, favorite.presetsName, favorite.preview, favorite.url, favorite.productType, favorite.unlocked, favorite.repKqy)
                            .also { it.downloadTime = favorite.categoryId; it.downloaded = true }
                    )
                }
            }
            viewModel.internalUiState.update { it.copy(filterPanel = it.imageFilter?.copy(items = items)) }
        }
    }
}
