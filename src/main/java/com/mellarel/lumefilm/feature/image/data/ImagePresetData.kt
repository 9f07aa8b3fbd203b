package com.mellarel.lumefilm.feature.image.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.FilterDetail
import unnamed.EditMenuType
import unnamed.ItemKindAction
import unnamed.ItemKindToggle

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

    /**
     * Icon precedence: an unlocked preset (isUnlock 1) is free even when productType is 2; only
     * then does productType 2 need Pro, and any other type an ad.
     */
    fun toModel(): FilterDetail = FilterDetail(
        presetId = presetsId,
        downloadTime = downloadTime,
        name = presetsName,
        preview = preview,
        url = url,
        downloaded = downloaded,
        icon = if (isUnlock == 1) EditMenuType
        else if (productType == 2) ItemKindToggle
        else ItemKindAction,
    )
}
