/*
 * Holds integer option codes plus one optional string from JSON. Every field has a default, so any
 * missing key falls back to its default.
 */
package com.mellarel.lumefilm.feature.launch.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated Moshi adapter applies these Kotlin defaults, so an empty JSON object yields all
 * defaults.
 */
@JsonClass(generateAdapter = true)
data class ConfigData(
    @Json(name = "popupType") val popupType: Int = 1,
    @Json(name = "wechatPay") val wechatPay: Int = 1,
    @Json(name = "isEnableAd") val isEnableAd: Int = 1,
    @Json(name = "payPageShowType") val payPageShowType: Int = 1,
    @Json(name = "cameraType") val cameraType: Int = 2,
    @Json(name = "inspirationTagType") val inspirationTagType: Int = 1,
    @Json(name = "externalModel") val externalModel: String? = null
)
