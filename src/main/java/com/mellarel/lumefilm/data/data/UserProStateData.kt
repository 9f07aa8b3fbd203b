package com.mellarel.lumefilm.data.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The user's Pro state as the backend sends it: an expiry time and the membership type (0 = none). */
@JsonClass(generateAdapter = true)
data class UserProStateData(
    @Json(name = "expiredTs") @JvmField val expiredTs: Long = 0,
    @Json(name = "vipType") @JvmField val vipType: Int = 0,
)
