/*
 * Frame template parsed by Moshi, carrying a thumbnail with its size, a content URL, a product
 * type and an Int unlock flag.
 */
package com.mellarel.lumefilm.feature.playground.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaygroundFrameData(
    val id: Long = 0L,
    @Json(name = "templateId") val templateId: Long,
    @Json(name = "name") val name: String,
    @Json(name = "thumb") val thumb: String,
    @Json(name = "thumbWidth") val thumbWidth: Int,
    @Json(name = "thumbHeight") val thumbHeight: Int,
    @Json(name = "url") val url: String,
    @Json(name = "productType") val productType: Int,
    @Json(name = "isUnlock") val isUnlock: Int,
    @Json(name = "repKqy") val repKqy: String? = null
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, toString and copy;
     * it stays -1 until assigned.
     */
    var sortOrder = -1L
}
