/*
 * Frame category parsed by Moshi from categoryId and categoryName; id has no @Json name and
 * defaults to 0 when absent.
 */
package com.mellarel.lumefilm.feature.playground.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaygroundFrameCategoryData(
    val id: Long = 0L,
    @Json(name = "categoryId")
    val categoryId: Long,
    @Json(name = "categoryName")
    val categoryName: String,
)
