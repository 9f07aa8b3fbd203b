/*
 * Copies a paged catalogue source's stored rows into the image editor's UI state for as long as
 * the calling coroutine runs. The kind number decides which panel list the rows fill and how each
 * row is mapped. Each emission replaces the whole target list, so the flow is expected to emit the
 * complete stored list each time. For a source built by PagedSourceFactory.create, starting the
 * collection also loads the first page. The two small classes at the end are load-more callbacks
 * that do nothing when called.
 */
package unnamed

import com.mellarel.lumefilm.feature.image.data.ImageFilterCategoryData
import com.mellarel.lumefilm.feature.image.data.ImageFilterData
import com.mellarel.lumefilm.feature.image.data.ImagePresetCategoryData
import com.mellarel.lumefilm.feature.image.data.ImagePresetData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Feeds a catalogue source's stored rows into the editor's panels while the view model lives:
 * kind 0 the favourite filters, 1 a category's filters, 2 the filter categories (the first one is
 * selected once they arrive); the preset panel's: 3 the favourite presets, 4 a category's presets,
 * 5 the preset categories (the first one is selected once they arrive).
 */
class PagedSourceTask(
    private val source: PagedSource<*>,
    private val viewModel: ImageEditViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._uiState
        // collect suspends until the scope is cancelled or the flow completes, so this task holds
        // its coroutine for the panel's whole lifetime.
        source.flow.collect { rows ->
            when (kind) {
                0 -> {
                    val items = rows.map { row ->
                        val favorite = row as FavoriteImageFilterData
                        // Favourite rows are rebuilt as ImageFilterData so the shared toModel
                        // mapping applies. The id is 0, the category id travels in updateTime, and
                        // selected is set true on every row.
                        FilterEntityItem(
                            ImageFilterData(0L, favorite.filterId, favorite.filterName, favorite.preview, favorite.url, favorite.productType, favorite.unlock, favorite.tag)
                                .also { it.updateTime = favorite.categoryId; it.selected = true }
                                .toModel()
                        )
                    }
                    // With filterPanel null the copy keeps it null, so rows that arrive before the
                    // panel exists are dropped rather than stored.
                    state.update { it.copy(filterPanel = it.filterPanel?.copy(filterItems = items)) }
                }
                1 -> {
                    val items = rows.map { FilterEntityItem((it as ImageFilterData).toModel()) }
                    state.update { it.copy(filterPanel = it.filterPanel?.copy(filterItems = items)) }
                }
                2 -> {
                    val categories = rows.map { row ->
                        val category = row as ImageFilterCategoryData
                        RemoteFilterCategory(category.categoryId, category.categoryName)
                    }
                    state.update { it.copy(filterPanel = it.filterPanel?.copy(categoryItems = categories)) }
                    // state.value is read after the update, so it already holds the new
                    // categories. The first category is chosen only while none is selected, so
                    // later emissions leave the user's choice alone and an empty list selects
                    // nothing.
                    if (state.value.filterPanel?.selectedCategory == null && categories.isNotEmpty()) {
                        viewModel.selectFilterCategory(categories.first())
                    }
                }
                3 -> {
                    val items = rows.map { row ->
                        val favorite = row as FavoritePresetData
                        // As in kind 0, favourites become ImagePresetData: favoriteId fills the
                        // id, categoryId goes into downloadTime, and downloaded is set true for
                        // each row.
                        PresetEntityItem(
                            ImagePresetData(favorite.favoriteId, favorite.presetsId, favorite.presetsName, favorite.preview, favorite.url, favorite.productType, favorite.unlocked, favorite.repKqy)
                                .also { it.downloadTime = favorite.categoryId; it.downloaded = true }
                                .toModel()
                        )
                    }
                    // A null presetPanel stays null, dropping these rows.
                    state.update { it.copy(presetPanel = it.presetPanel?.copy(presetItems = items)) }
                }
                4 -> {
                    val items = rows.map { PresetEntityItem((it as ImagePresetData).toModel()) }
                    state.update { it.copy(presetPanel = it.presetPanel?.copy(presetItems = items)) }
                }
                5 -> {
                    val categories = rows.map { row ->
                        val category = row as ImagePresetCategoryData
                        RemotePresetCategory(category.categoryId, category.categoryName)
                    }
                    state.update { it.copy(presetPanel = it.presetPanel?.copy(categoryItems = categories)) }
                    // Same rule as kind 2: auto-select only when nothing is selected and at least
                    // one category arrived.
                    if (state.value.presetPanel?.selectedCategory == null && categories.isNotEmpty()) {
                        viewModel.selectPresetCategory(categories.first())
                    }
                }
            }
        }
    }
}

/** A list's load-more where there is nothing to page (favourites, kind 29; local filters, EmptyItemsFactory). */
class PagingPlaceholder(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** The imported filters' load-more: they are all on the device, so there is no page to load. */
class EmptyItemsFactory(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
