/*
 * Models the detail payload of an image preset as Moshi's generated adapters read it: an optional
 * filter block, an optional block of adjustment strengths and an optional list of per-color HSL
 * entries. Each block is null when its key is absent from the JSON. Callers turn the adjustment
 * block into editor effects through toEffects, passing one scale that weakens or strengthens the
 * whole preset at once. The HSL entries are only held as parsed values here.
 */
package com.mellarel.lumefilm.feature.image.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.LevelsAdjustment as BlackWhiteLevels
import unnamed.BokehAdjustment as Bokeh
import unnamed.BrightnessAdjustment as Brightness
import unnamed.ContrastAdjustment as Contrast
import unnamed.ExposureAdjustment as Exposure
import unnamed.BlurAdjustment as GaussianBlurFilter
import unnamed.GrainAdjustment as GrainParams
import unnamed.HazeAdjustment as Haze
import unnamed.HighlightAdjustment as HighlightEffect
import unnamed.Adjustment as IEffect
import unnamed.MotionBlurAdjustment as MotionBlur
import unnamed.RadialBlurAdjustment as RadialBlur
import unnamed.DispersionAdjustment as RadialRgbSplit
import unnamed.SaturationAdjustment as Saturation
import unnamed.SharpnessAdjustment as Sharpness
import unnamed.AberrationAdjustment as RgbSplit
import unnamed.BlackSoftAdjustment as SoftHighlight
import unnamed.SoftLightAdjustment as SoftLight
import unnamed.TemperatureAdjustment as Temperature
import unnamed.VignetteAdjustment as Vignette
import unnamed.ToneAdjustment as WhiteBalance

// The pack's effects are the editor's adjustment kinds, named here as the pack names them.

@JsonClass(generateAdapter = true)
data class ImagePresetDetailData(
    @Json(name = "filter") val filter: ImageFilterDetailData? = null,
    @Json(name = "adjustment") val adjustment: Adjustment? = null,
    @Json(name = "hsl") val hsl: List<Hsl>? = null,
) {
    /**
     * Every strength defaults to 0f, so a key missing from the JSON reads as zero. Zero means
     * toEffects leaves that effect out entirely rather than applying it at no strength.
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
        /**
         * Builds the effect list in the fixed order of the checks below, not in the JSON's order,
         * and multiplies each nonzero strength by scale; for example, brightness 0.5 with scale
         * 0.8 gives a Brightness of 0.4. The zero test looks at the raw strength, so a scale of 0
         * still adds the effects, each at 0. When every strength is zero the list is empty.
         */
        fun toEffects(scale: Float): List<IEffect> = buildList {
            if (brightness != 0f) add(Brightness(brightness * scale))
            if (contrast != 0f) add(Contrast(contrast * scale))
            if (saturation != 0f) add(Saturation(saturation * scale))
            if (sharpness != 0f) add(Sharpness(sharpness * scale))
            if (highlight != 0f) add(HighlightEffect(highlight * scale))
            if (haze != 0f) add(Haze(haze * scale))
            if (temperature != 0f) add(Temperature(temperature * scale))
            if (blur != 0f) add(GaussianBlurFilter(blur * scale))
            if (grain != 0f) add(GrainParams(grain * scale))
            if (exposure != 0f) add(Exposure(exposure * scale))
            if (aberration != 0f) add(RgbSplit(aberration * scale))
            if (vignette != 0f) add(Vignette(vignette * scale))
            if (radialBlur != 0f) add(RadialBlur(radialBlur * scale))
            if (motionBlur != 0f) add(MotionBlur(motionBlur * scale))
            if (bokeh != 0f) add(Bokeh(bokeh * scale))
            if (softlight != 0f) add(SoftLight(softlight * scale))
            if (blacksoft != 0f) add(SoftHighlight(blacksoft * scale))
            if (tone != 0f) add(WhiteBalance(tone * scale))
            if (dispersion != 0f) add(RadialRgbSplit(dispersion * scale))
            // Both levels share one effect, which is added if either value is nonzero, with the
            // zero side passed through as 0; blackLevels 0.2 and whiteLevels 0 at scale 0.5 give
            // levels of 0.1 and 0. This effect always comes last in the list.
            if (blackLevels != 0f || whiteLevels != 0f) {
                add(
                    BlackWhiteLevels(
                        blackLevels * scale,
                        whiteLevels * scale,
                    )
                )
            }
        }
    }

    /**
     * color and colorType have no default, so an entry lacking either one fails to parse, while
     * the four tone values fall back to 0f.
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
