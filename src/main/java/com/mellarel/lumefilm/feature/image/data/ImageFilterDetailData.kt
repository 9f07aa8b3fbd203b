/*
 * Holds one filter's rendering parameters as read from JSON: optional LUT, blend and base-map
 * image references, a blend mode, gradient colour strings, brightness and saturation defaults, and
 * one float strength per effect such as grain, vignette or blur. Every constructor field has a
 * default, so the Moshi-generated adapter accepts objects that leave out any key.
 */
package com.mellarel.lumefilm.feature.image.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When a key is missing, effect strengths become 0f, images, colours and filterName become null,
 * filterId and filterCategoryId become -1L, blendMode becomes "normal" and filterType becomes 4.
 */
@JsonClass(generateAdapter = true)
data class ImageFilterDetailData(
    @Json(name = "filterType")
    val filterType: Int = 4,
    @Json(name = "lutImage")
    val lutImage: String? = null,
    @Json(name = "blendImage")
    val blendImage: String? = null,
    @Json(name = "blendMode")
    val blendMode: String = "normal",
    @Json(name = "intensity")
    val intensity: Float = 0f,
    @Json(name = "softlight")
    val softlight: Float = 0f,
    @Json(name = "vignette")
    val vignette: Float = 0f,
    @Json(name = "exposure")
    val exposure: Float = 0f,
    @Json(name = "blur")
    val blur: Float = 0f,
    @Json(name = "smooth")
    val smooth: Float = 0f,
    @Json(name = "motionBlur")
    val motionBlur: Float = 0f,
    @Json(name = "radialBlur")
    val radialBlur: Float = 0f,
    @Json(name = "grain")
    val grain: Float = 0f,
    @Json(name = "aberration")
    val aberration: Float = 0f,
    @Json(name = "noise")
    val noise: Float = 0f,
    @Json(name = "halftone")
    val halftone: Float = 0f,
    @Json(name = "blacksoft")
    val blacksoft: Float = 0f,
    @Json(name = "kuwahara")
    val kuwahara: Float = 0f,
    @Json(name = "emboss")
    val emboss: Float = 0f,
    @Json(name = "basemap")
    val basemap: String? = null,
    @Json(name = "intensityStartColor")
    val intensityStartColor: String? = null,
    @Json(name = "intensityEndColor")
    val intensityEndColor: String? = null,
    @Json(name = "defaultBrightness")
    val defaultBrightness: Float = 0f,
    @Json(name = "defaultSaturation")
    val defaultSaturation: Float = 0f,
    @Json(name = "filterId")
    val filterId: Long = -1L,
    @Json(name = "filterCategoryId")
    val filterCategoryId: Long = -1L,
    @Json(name = "filterName")
    val filterName: String? = null,
)
