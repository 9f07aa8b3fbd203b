/*
 * Describes edit settings in a looser Moshi shape than UserConfigDetailData. Every top-level part
 * is optional and defaults to null, and HSL comes as one object per colour rather than as flat
 * float lists.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig

import com.mellarel.lumefilm.feature.image.data.ImagePresetDetailData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserConfigServerData(
    @Json(name = "filter")
    val filter: Filter? = null,
    @Json(name = "adjustment")
    val adjustment: ImagePresetDetailData.Adjustment? = null,
    @Json(name = "hsl")
    val hsl: List<Hsl>? = null
) {
    /**
     * An absent intensity decodes as 0f and an absent filterId as -1.
     */
    @JsonClass(generateAdapter = true)
    data class Filter(
        @Json(name = "intensity")
        val intensity: Float = 0f,
        @Json(name = "filterId")
        val filterId: Long = -1,
    )

    /**
     * The color and colorType fields are required. The warmth, hue, saturation and lightness
     * fields fall back to 0f when their keys are missing.
     */
    @JsonClass(generateAdapter = true)
    data class Hsl(
        @Json(name = "color")
        val color: String,
        @Json(name = "warmth")
        val warmth: Float = 0f,
        @Json(name = "hue")
        val hue: Float = 0f,
        @Json(name = "saturation")
        val saturation: Float = 0f,
        @Json(name = "lightness")
        val lightness: Float = 0f,
        @Json(name = "colorType")
        val colorType: Int,
    )
}
