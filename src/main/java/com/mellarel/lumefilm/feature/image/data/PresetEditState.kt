package com.mellarel.lumefilm.feature.image.data

import com.mellarel.lumefilm.feature.image.data.userconfig.toValueList
import unnamed.EditFilter
import unnamed.EditState

/**
 * The edit a catalogue preset's pack (config.json) makes of [base]: the pack's filter, at its
 * starting intensity and offset, in place of the applied filter or reference colour, and the
 * pack's adjustments in place of the current ones, each value scaled by 0.01 (50 becomes 0.5).
 * A pack without a filter, or whose filter has no id, leaves the picture without one; a pack
 * without adjustments clears them. HSL and text stay as they are (the pack's HSL waits with the
 * editor's ColorValue, pending: image-editor).
 */
fun ImagePresetDetailData.toEditState(base: EditState): EditState {
    val filterData = filter
    val editFilter = if (filterData != null && filterData.filterId >= 0) {
        EditFilter(filterData.filterId, filterData.filterCategoryId, filterData.filterName ?: "")
    } else {
        null
    }
    return base.copy(
        filter = editFilter,
        filterIntensity = editFilter?.defaultIntensity ?: 1.0f,
        filterOffsetX = 0.0f,
        filterOffsetY = 0.0f,
        referenceColor = null,
        adjustments = adjustment?.toValueList(0.01f) ?: emptyList(),
    )
}
