package com.mellarel.lumefilm.feature.pro.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A Pro product offered for purchase; originPrice is the struck-through price, when there is one. */
@JsonClass(generateAdapter = true)
data class ProProductData(
    @Json(name = "productId") @JvmField val productId: String,
    @Json(name = "productName") @JvmField val productName: String,
    @Json(name = "price") @JvmField val price: String,
    @Json(name = "originPrice") @JvmField val originPrice: String? = null,
)
