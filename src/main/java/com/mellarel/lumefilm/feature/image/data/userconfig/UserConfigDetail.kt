package com.mellarel.lumefilm.feature.image.data.userconfig

import unnamed.Adjustment
import unnamed.EditFilter
import unnamed.EditState
import unnamed.FilterState2
import unnamed.ReferenceColor

/**
 * A saved custom preset's settings as UserConfigLoader reads them from the row's detail JSON
 * (UserConfigDetailData): the filter (id, where it comes from, its category, name and download
 * url), its intensity, the adjustments, the HSL and a reference image's colours (each null when
 * none was saved).
 */
data class UserConfigDetail(
    val filterId: Long?,
    val filterSource: Int?,
    val filterCategoryId: Long?,
    val filterName: String?,
    val filterDownloadUrl: String?,
    val filterIntensity: Float,
    val adjustments: List<Adjustment>,
    val hsl: FilterState2? = null,
    val referenceColor: ReferenceColor? = null,
)

/** The edit this preset makes of [base]: its filter with its intensity, its adjustments, its HSL and its reference colours. */
fun UserConfigDetail.toEditState(base: EditState): EditState {
    val id = filterId
    val filter = if (id != null) EditFilter(id, filterCategoryId ?: 0L, filterName ?: "") else null
    return base.copy(filter = filter, filterIntensity = filterIntensity, adjustments = adjustments, hsl = hsl, referenceColor = referenceColor)
}
