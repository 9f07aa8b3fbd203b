package com.mellarel.lumefilm.feature.image.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
// pending: image-editor | import unnamed.BlackWhiteLevels
// pending: image-editor | import unnamed.Bokeh
// pending: image-editor | import unnamed.Brightness
// pending: image-editor | import unnamed.Contrast
// pending: image-editor | import unnamed.Exposure
// pending: image-editor | import unnamed.GaussianBlurFilter
// pending: image-editor | import unnamed.GrainParams
// pending: image-editor | import unnamed.Haze
// pending: image-editor | import unnamed.HighlightEffect
// pending: image-editor | import unnamed.IEffect
// pending: image-editor | import unnamed.MotionBlur
// pending: image-editor | import unnamed.RadialBlur
// pending: image-editor | import unnamed.RadialRgbSplit
// pending: image-editor | import unnamed.Saturation
// pending: image-editor | import unnamed.Sharpness
// pending: image-editor | import unnamed.RgbSplit
// pending: image-editor | import unnamed.SoftHighlight
// pending: image-editor | import unnamed.SoftLight
// pending: image-editor | import unnamed.Temperature
// pending: image-editor | import unnamed.Vignette
// pending: image-editor | import unnamed.WhiteBalance

/**
 * Each section is null when its key is missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ImagePresetDetailData(
    @Json(name = "filter") val filter: ImageFilterDetailData? = null,
    @Json(name = "adjustment") val adjustment: Adjustment? = null,
    @Json(name = "hsl") val hsl: List<Hsl>? = null,
) {
    /**
     * Absent keys default to 0, and 0 produces no effect in toEffects.
     */
    @JsonClass(generateAdapter = true)
    data class Adjustment(
        @Json(name = "brightness") val brightness: Float = 0f,
        @Json(name = "contrast") val contrast: Float = 0f,
        @Json(name = "saturation") val saturation: Float = 0f,
        @Json(name = "sharpness") val sharpness: Float = 0f,
        @Json(name = "highlight") val highlight: Float = 0f,
        @Json(name = "haze") val haze: Float = 0f,
        @Json(name = "temperature") val temperature: Float = 0f,
        @Json(name = "blur") val blur: Float = 0f,
        @Json(name = "grain") val grain: Float = 0f,
        @Json(name = "exposure") val exposure: Float = 0f,
        @Json(name = "aberration") val aberration: Float = 0f,
        @Json(name = "vignette") val vignette: Float = 0f,
        @Json(name = "radialBlur") val radialBlur: Float = 0f,
        @Json(name = "motionBlur") val motionBlur: Float = 0f,
        @Json(name = "bokeh") val bokeh: Float = 0f,
        @Json(name = "softlight") val softlight: Float = 0f,
        @Json(name = "blacksoft") val blacksoft: Float = 0f,
        @Json(name = "tone") val tone: Float = 0f,
        @Json(name = "blackLevels") val blackLevels: Float = 0f,
        @Json(name = "whiteLevels") val whiteLevels: Float = 0f,
        @Json(name = "dispersion") val dispersion: Float = 0f,
    ) {
// pending: image-editor |         /**
// pending: image-editor |          * Emits one effect per nonzero field, in this fixed order whatever the JSON order. Each
// pending: image-editor |          * value is scaled linearly: brightness 0.5 with scale 0.8 gives Brightness(0.4). The zero
// pending: image-editor |          * test uses the unscaled value, so scale 0 still adds effects, each with value 0.
// pending: image-editor |          */
// pending: image-editor |         fun toEffects(scale: Float): List<IEffect> = buildList {
// pending: image-editor |             if (brightness != 0f) add(Brightness(brightness * scale))
// pending: image-editor |             if (contrast != 0f) add(Contrast(contrast * scale))
// pending: image-editor |             if (saturation != 0f) add(Saturation(saturation * scale))
// pending: image-editor |             if (sharpness != 0f) add(Sharpness(sharpness * scale))
// pending: image-editor |             if (highlight != 0f) add(HighlightEffect(highlight * scale))
// pending: image-editor |             if (haze != 0f) add(Haze(haze * scale))
// pending: image-editor |             if (temperature != 0f) add(Temperature(temperature * scale))
// pending: image-editor |             if (blur != 0f) add(GaussianBlurFilter(blur * scale))
// pending: image-editor |             if (grain != 0f) add(GrainParams(grain * scale))
// pending: image-editor |             if (exposure != 0f) add(Exposure(exposure * scale))
// pending: image-editor |             if (aberration != 0f) add(RgbSplit(aberration * scale))
// pending: image-editor |             if (vignette != 0f) add(Vignette(vignette * scale))
// pending: image-editor |             if (radialBlur != 0f) add(RadialBlur(radialBlur * scale))
// pending: image-editor |             if (motionBlur != 0f) add(MotionBlur(motionBlur * scale))
// pending: image-editor |             if (bokeh != 0f) add(Bokeh(bokeh * scale))
// pending: image-editor |             if (softlight != 0f) add(SoftLight(softlight * scale))
// pending: image-editor |             if (blacksoft != 0f) add(SoftHighlight(blacksoft * scale))
// pending: image-editor |             if (tone != 0f) add(WhiteBalance(tone * scale))
// pending: image-editor |             if (dispersion != 0f) add(RadialRgbSplit(dispersion * scale))
// pending: image-editor |             // Both levels share one effect, added when either is nonzero. The other side then
// pending: image-editor |             // passes as 0. It always comes last in the list.
// pending: image-editor |             if (blackLevels != 0f || whiteLevels != 0f) {
// pending: image-editor |                 add(
// pending: image-editor |                     BlackWhiteLevels(
// pending: image-editor |                         blackLevels * scale,
// pending: image-editor |                         whiteLevels * scale,
// pending: image-editor |                     )
// pending: image-editor |                 )
// pending: image-editor |             }
// pending: image-editor |         }
    }

    /**
     * color and colorType have no defaults, so Moshi throws when either key is missing.
     */
    @JsonClass(generateAdapter = true)
    data class Hsl(
        @Json(name = "color") val color: String,
        @Json(name = "warmth") val warmth: Float = 0f,
        @Json(name = "hue") val hue: Float = 0f,
        @Json(name = "saturation") val saturation: Float = 0f,
        @Json(name = "lightness") val lightness: Float = 0f,
        @Json(name = "colorType") val colorType: Int,
    )
}
