/*
 * Describes a downloadable text style decoded by Moshi and turns it into a GridEntry for display,
 * choosing the entry's kind from the unlock and product fields.
 */
package com.mellarel.lumefilm.feature.image.data

import unnamed.EditMenuType
import unnamed.GridEntry
import unnamed.ItemKindAction
import unnamed.ItemKindToggle
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(
    generateAdapter = true
)
data class ImageTextStyleData(
    val id: Long = 0,
    @Json(name = "textStyleId")
    val textStyleId: Long,
    @Json(name = "preview")
    val preview: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "productType")
    val productType: Int = 3,
    @Json(name = "isUnlock")
    val isUnlock: Int = 0,
    @Json(name = "repKqy")
    val repKqy: String,
) {

    var localId = -1L
    var selected = false

    fun toTextStyle(): GridEntry {
        return GridEntry(
            textStyleId,
            localId,
            preview,
            url,
            selected,
            if (isUnlock == 1) EditMenuType else {
                if (productType == 2) {
                    ItemKindToggle
                } else {
                    ItemKindAction
                }
            }
        )
    }
}
