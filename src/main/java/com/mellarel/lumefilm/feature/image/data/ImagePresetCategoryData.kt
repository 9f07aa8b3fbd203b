/*
 * Moshi-generated adapter reads a preset category's categoryId and categoryName from JSON; id
 * defaults to 0L when absent.
 */
package com.mellarel.lumefilm.feature.image.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImagePresetCategoryData(
    val id: Long = 0L,
    @Json(name = "categoryId")
    val categoryId: Long,
    @Json(name = "categoryName")
    val categoryName: String
)
