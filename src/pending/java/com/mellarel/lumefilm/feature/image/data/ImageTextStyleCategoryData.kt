package com.mellarel.lumefilm.feature.image.data

import unnamed.JsonModel
import unnamed.JsonName

@JsonModel(
    generateAdapter = true
)
/**
 * Neither categoryId nor categoryName has a default, so both must be supplied.
 */
data class ImageTextStyleCategoryData(
    val id: Long = 0,
    @JsonName(name = "categoryId")
    val categoryId: Long,
    @JsonName(name = "categoryName")
    val categoryName: String,
)
