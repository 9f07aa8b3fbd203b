/*
 * Holds one filter entry parsed from JSON and converts it to an ImageFilterEntity, carrying
 * updateTime and selected state that are set after parsing.
 */
package com.mellarel.lumefilm.feature.image.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.EditMenuType
import unnamed.ImageFilterEntity
import unnamed.ItemKindAction
import unnamed.ItemKindToggle

@JsonClass(generateAdapter = true)
data class ImageFilterData(
    val id: Long = 0L,
    @Json(name = "filterId")
    val filterId: Long,
    @Json(name = "filterName")
    val filterName: String,
    @Json(name = "preview")
    val preview: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "productType")
    val productType: Int = 3,
    @Json(name = "isUnlock")
    val isUnlock: Int = 0, // 0未解锁 1解锁
    @Json(name = "repKqy")
    val repKqy: String,
) {
    /**
     * -1 is the starting value; toModel copies whatever value is current when it runs.
     */
    var updateTime: Long = -1

    /**
     * Copied into the entity by toModel, so set it before converting for the entity to reflect it.
     */
    var selected = false

    fun toModel() = ImageFilterEntity(
        filterId,
        updateTime,
        filterName,
        preview,
        url,
        selected,
        if (isUnlock == 1) {
            // isUnlock equal to 1 wins, and productType is checked only otherwise; e.g. isUnlock 0
            // with productType 2 gives ItemKindToggle, and the default productType 3 gives
            // ItemKindAction.
            EditMenuType
        } else if (productType == 2) {
            ItemKindToggle
        } else {
            ItemKindAction
        }
    )
}
