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
 * The preset panel: the categories and the presets of the selected one (each with the paged
 * source's load-more), the chosen, loading and applied preset, and the edit state the applied
 * preset made; an edit that leaves that state clears the applied preset.
 */
data class PresetPanelState(
    // Loads the next page of categories (the source's items); categoryItems are those stored.
    val categories: () -> Unit = {},
    val categoryItems: List<PresetCategory> = emptyList(),
    val selectedCategory: PresetCategory? = null,
    val expandedCategory: PresetCategory? = null,
    val presetError: Throwable? = null,
    // Loads the next page of the selected category's presets; presetItems are those stored.
    val presets: () -> Unit = {},
    val presetItems: List<PresetItem> = emptyList(),
    val scrollTarget: PresetId? = null,
    val selectedPreset: PresetId? = null,
    val loadingPreset: PresetId? = null,
    val appliedPreset: PresetId? = null,
    val appliedEditState: EditState? = null,
    val refreshing: Boolean = false,
)
