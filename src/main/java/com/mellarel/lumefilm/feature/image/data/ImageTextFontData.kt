/*
 * Holds one text font entry decoded by a generated Moshi adapter; id falls back to 0 when the
 * field is absent.
 */
package com.mellarel.lumefilm.feature.image.data

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(
    generateAdapter = true
)
data class ImageTextFontData(
    val id: Long = 0,
    @Json(name = "fontId")
    val fontId: Long,
    @Json(name = "preview")
    val preview: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "productType")
    val productType: Int = 3,
    @Json(name = "isUnlock")
    val isUnlock: Int = 0,
    @Json(name = "repKqy")
    val repKqy: String? = null,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore localId and selected.
     */
    var localId = -1L
    var selected = false
}
