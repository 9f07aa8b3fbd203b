/*
 * Holds a text style category, an id and a display name, decoded by a generated Moshi adapter; id
 * defaults to 0.
 */
package com.mellarel.lumefilm.feature.image.data

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(
    generateAdapter = true
)
data class ImageTextStyleCategoryData(
    val id: Long = 0,
    @Json(name = "categoryId")
    val categoryId: Long,
    @Json(name = "categoryName")
    val categoryName: String,
)
