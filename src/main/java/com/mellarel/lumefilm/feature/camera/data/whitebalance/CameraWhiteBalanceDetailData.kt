/*
 * A Moshi model for a white balance's detail: a LUT image, a color type, and an intensity that
 * defaults to 1 when the key is missing.
 */
package com.mellarel.lumefilm.feature.camera.data.whitebalance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CameraWhiteBalanceDetailData(
    @Json(name = "lutImage") val lutImage: String,
    @Json(name = "intensity") val intensity: Float = 1f,
    @Json(name = "colorType") val colorType: Int,
)
