package com.mellarel.lumefilm.feature.camera.data.whitebalance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If the JSON has no unselectedIcon, it takes the selectedIcon value; productType and isUnlock
 * default to 3 and 0.
 */
@JsonClass(generateAdapter = true)
data class CameraWhiteBalanceData(
    @JvmField val id: Long = 0,
    @JvmField @Json(name = "whiteBalanceId") val whiteBalanceId: Long,
    @JvmField @Json(name = "name") val name: String,
    @JvmField @Json(name = "selectedIcon") val selectedIcon: String,
    @JvmField @Json(name = "unselectedIcon") val unselectedIcon: String = selectedIcon,
    @JvmField @Json(name = "url") val url: String,
    @JvmField @Json(name = "productType") val productType: Int = 3,
    @JvmField @Json(name = "isUnlock") val isUnlock: Int = 0,
    @JvmField @Json(name = "repKqy") val repKqy: String,
)
