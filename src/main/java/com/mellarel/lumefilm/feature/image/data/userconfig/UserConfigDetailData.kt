/*
 * Holds a user's saved image-edit settings for Moshi JSON via generated adapters, keyed by the
 * @Json names. It stores the chosen filter and its intensity multiplier, the adjustment block,
 * flat HSL values and colours, palette saturation and brightness, a flat rct float list, and the
 * placed text stickers. Missing rct or textStickers keys decode as empty lists. toRctSettings is
 * the only logic: it turns the flat rct list into the type imported as AlphaPair.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig

import com.mellarel.lumefilm.feature.image.data.ImagePresetDetailData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ReferenceColor as AlphaPair

/**
 * Fields without defaults and with non-null types, such as adjustments, hsl and the palette
 * values, must appear in the JSON for the generated adapter to build the object.
 */
@JsonClass(generateAdapter = true)
data class UserConfigDetailData(
    @Json(name = "filterSource")
    val filterSource: Int?,
    @Json(name = "filterId")
    val filterId: Long?,
    @Json(name = "filterName")
    val filterName: String?,
    @Json(name = "filterCategoryId")
    val filterCategoryId: Long?,
    @Json(name = "filterDownloadUrl")
    val filterDownloadUrl: String?,
    @Json(name = "filterIntensityMultiplier")
    val filterIntensityMultiplier: Float,
    @Json(name = "rct")
    val rct: List<Float> = emptyList(),
    @Json(name = "adjustments")
    val adjustments: ImagePresetDetailData.Adjustment,
    @Json(name = "hsl")
    val hsl: List<Float>,
    @Json(name = "hslColors")
    val hslColors: List<Int>,
    @Json(name = "paletteSaturation")
    val paletteSaturation: Float,
    @Json(name = "paletteBrightness")
    val paletteBrightness: Float,
    @Json(name = "textStickers")
    val textStickers: List<TextSticker> = emptyList(),
) {
    // rct holds six leading values (the reference's LAB statistics) followed by four single values
    // (colour and light weights, then levels); fewer than ten means no settings.
    fun toRctSettings(): AlphaPair? {
        // A list of 9 values gives null. A list of 12 still converts, and entries 10 and 11 are
        // ignored.
        if (rct.size < 10) {
            return null
        }
        // The arguments are positional: indices 0 to 5 become one six-element list, and indices 6
        // to 9 follow in order, so the constructor order must match the layout of rct.
        return AlphaPair(
            rct.take(6),
            rct[6],
            rct[7],
            rct[8],
            rct[9]
        )
    }

    /**
     * Describes one text overlay: its content, colour and alpha, alignment, and its placement
     * through center, width, aspect ratio, rotation and scale. The style and font are optional
     * ids, each paired with a download URL.
     */
    @JsonClass(generateAdapter = true)
    data class TextSticker(
        @Json(name = "id")
        val id: Long,
        @Json(name = "text")
        val text: String?,
        @Json(name = "color")
        val color: Int,
        @Json(name = "alpha")
        val alpha: Float,
        @Json(name = "alignment")
        val alignment: Int,
        @Json(name = "rotation")
        val rotation: Float,
        @Json(name = "scale")
        val scale: Float,
        @Json(name = "width")
        val width: Float,
        @Json(name = "aspectRatio")
        val aspectRatio: Float,
        @Json(name = "centerX")
        val centerX: Float,
        @Json(name = "centerY")
        val centerY: Float,
        @Json(name = "styleId")
        val styleId: Long?,
        @Json(name = "styleDownloadUrl")
        val styleDownloadUrl: String?,
        @Json(name = "fontId")
        val fontId: Long?,
        @Json(name = "fontDownloadUrl")
        val fontDownloadUrl: String?,
    )
}
