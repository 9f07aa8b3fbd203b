package com.mellarel.lumefilm.feature.image.data

import unnamed.JsonModel
import unnamed.JsonName

@JsonModel(
    generateAdapter = true
)
data class ImageTextFontData(
    val id: Long = 0,
    @JsonName(name = "fontId")
    val fontId: Long,
    @JsonName(name = "preview")
    val preview: String,
    @JsonName(name = "url")
    val url: String,
    @JsonName(name = "productType")
    val productType: Int = 3,
    @JsonName(name = "isUnlock")
    val isUnlock: Int = 0,
    @JsonName(name = "repKqy")
    val repKqy: String? = null,
) {
    /**
     * Declared in the body, so localId and selected are excluded from equals, hashCode and copy.
     */
    var localId = -1L
    var selected = false
}
