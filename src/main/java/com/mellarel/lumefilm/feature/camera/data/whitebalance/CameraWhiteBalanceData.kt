/*
 * A Moshi model with a generated adapter for one white balance option, holding its name, icons,
 * url and product and unlock flags.
 */
package com.mellarel.lumefilm.feature.camera.data.whitebalance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CameraWhiteBalanceData(
    val id: Long = 0,
    @Json(name = "whiteBalanceId") val whiteBalanceId: Long,
    @Json(name = "name") val name: String,
    @Json(name = "selectedIcon") val selectedIcon: String,
    @Json(name = "unselectedIcon") val unselectedIcon: String = selectedIcon,
    @Json(name = "url") val url: String,
    @Json(name = "productType") val productType: Int = 3,
    @Json(name = "isUnlock") val isUnlock: Int = 0,
    @Json(name = "repKqy") val repKqy: String,
)
