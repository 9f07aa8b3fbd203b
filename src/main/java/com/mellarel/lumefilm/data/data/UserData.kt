package com.mellarel.lumefilm.data.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The signed-in user's profile as the backend sends it; UserDataJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class UserData(
    @Json(name = "headImg") @JvmField val headImg: String? = null,
    @Json(name = "nickname") @JvmField val nickname: String? = null,
    @Json(name = "bindPhone") @JvmField val bindPhone: String? = null,
    @Json(name = "isBindQq") @JvmField val isBindQq: Int = 0,
    @Json(name = "isBindWx") @JvmField val isBindWx: Int = 0,
    @Json(name = "qqNickname") @JvmField val qqNickname: String? = null,
    @Json(name = "wxNickname") @JvmField val wxNickname: String? = null,
)
