package com.mellarel.lumefilm.feature.image.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
// pending: image-editor | import unnamed.FilterDetail
import unnamed.FilterIcon

@JsonClass(generateAdapter = true)
data class ImagePresetData(
    val id: Long = 0L,
    @Json(name = "presetsId") val presetsId: Long,
    @Json(name = "presetsName") val presetsName: String,
    @Json(name = "preview") val preview: String,
    @Json(name = "url") val url: String,
    @Json(name = "productType") val productType: Int = 3,
    @Json(name = "isUnlock") val isUnlock: Int = 0,
    @Json(name = "repKqy") val repKqy: String,
) {
    /**
     * These body properties start at -1 and false, and the data class equals, hashCode and copy
     * ignore them.
     */
    var lastUsedTime: Long = -1L
    var downloadTime: Long = -1L
    var downloaded: Boolean = false

// pending: image-editor |     /**
// pending: image-editor |      * Icon precedence: an unlockable preset shows NeedUnlock even when productType is 2; only then
// pending: image-editor |      * does productType 2 give Recommend.
// pending: image-editor |      */
// pending: image-editor |     fun toModel(): FilterDetail = FilterDetail(
// pending: image-editor |         presetId = presetsId,
// pending: image-editor |         downloadTime = downloadTime,
// pending: image-editor |         name = presetsName,
// pending: image-editor |         preview = preview,
// pending: image-editor |         url = url,
// pending: image-editor |         downloaded = downloaded,
// pending: image-editor |         icon = if (isUnlock == 1) FilterIcon.NeedUnlock
// pending: image-editor |         else if (productType == 2) FilterIcon.Recommend
// pending: image-editor |         else FilterIcon.None,
// pending: image-editor |     )
}
