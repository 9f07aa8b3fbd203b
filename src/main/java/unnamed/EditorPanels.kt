package unnamed

import androidx.compose.foundation.pager.PagerState

/**
 * The adjustment panel: its pages ([adjustments], neutral instances), the pager, the selected
 * kind, a page to scroll to, and whether the levels slider moves the white level.
 */
data class AdjustmentPanelState(
    val adjustments: List<Adjustment>,
    val pagerState: PagerState,
    val selected: Adjustment,
    val scrollTarget: Adjustment?,
    val isWhiteLevel: Boolean,
)

/**
 * The filter panel (also the reference-colour panel, as secondary): the categories and the
 * filters of the selected one (each with the paged source's load-more), the chosen and loading filter, whether the filter's adjust view is
 * open, and its tab (0 colour, 1 light).
 */
data class FilterPanelState(
    // Loads the next page of categories (the source's items); categoryItems are those stored.
    val categories: () -> Unit = {},
    val categoryItems: List<FilterCategory> = emptyList(),
    val selectedCategory: FilterCategory? = null,
    val expandedCategory: FilterCategory? = null,
    val filterError: Throwable? = null,
    // Loads the next page of the selected category's filters; filterItems are those stored.
    val filters: () -> Unit = {},
    val filterItems: List<FilterItem> = emptyList(),
    val scrollTarget: FilterSelection? = null,
    val selectedFilter: FilterSelection? = null,
    val loadingFilter: FilterSelection? = null,
    val adjusting: Boolean = false,
    val tab: Int = 0,
)

/**
 * The preset panel's applied preset and the edit state it made; an edit that leaves that state
 * clears both. Its catalogue waits with the preset data (pending: image-editor).
 */
data class PresetPanelState(
    val appliedPreset: Any? = null,
    val appliedEditState: EditState? = null,
)
