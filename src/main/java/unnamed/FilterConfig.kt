package unnamed

/**
 * One effect of a filter chain: what a filter pack (ImageResourceRepository.buildFilterEffects),
 * the beauty menu or the palette asks the preview to draw. FilterChainKt turns a list of them into
 * the preview's cameraview filters, one filter for each effect; [value] is the effect's strength
 * (0..1) where it has one.
 */
interface FilterConfig

data class Contrast(val value: Float) : FilterConfig

data class Sharpness(val value: Float) : FilterConfig

data class Haze(val value: Float) : FilterConfig

data class GaussianBlur(val value: Float) : FilterConfig

data class Grain(val value: Float) : FilterConfig

data class ColorfulGrainConfig(val value: Float) : FilterConfig

data class RgbSplit(val value: Float) : FilterConfig

data class Vignette(val value: Float) : FilterConfig

data class SoftLight(val value: Float) : FilterConfig

data class SoftHighlight(val value: Float) : FilterConfig

data class RadialBlur(val value: Float) : FilterConfig

data class MotionBlur(val value: Float) : FilterConfig

data class Bokeh(val value: Float) : FilterConfig

/** Exposure from a slider: 0..1 maps to -1..1 stops. */
data class Exposure(val value: Float) : FilterConfig

/** Exposure as a filter pack gives it, in stops. */
data class PositiveExposureConfig(val value: Float) : FilterConfig

data class WhiteBalance(val value: Float) : FilterConfig

data class HalftoneConfig(val value: Float) : FilterConfig

data class EmbossConfig(val value: Float) : FilterConfig

data class KuwaharaConfig(val value: Float) : FilterConfig

/** An effect that draws nothing. */
data object EmptyConfig : FilterConfig

/** A picture inside a filter pack: the pack's file ([path]), its password ([type]) and the entry's name ([value]). */
data class FilterThumbnail(val path: String, val type: String, val value: String)

/** A lookup table picture of a filter pack, mixed in at [intensity]. */
data class LookUpTableConfig(@JvmField val content: FilterThumbnail, @JvmField val intensity: Float) : FilterConfig, CameraTakePictureOption {
    override val lutIntensity: Float get() = intensity
}

/**
 * The blend modes of a filter pack's blend picture, by the pack's blendMode name ([value]), in the
 * order of FilterChainKt's blend filters (BlendFilter0..23).
 */
enum class BlendMode2(val value: String) {
    Difference("difference"),
    SourceOver("sourceOver"),
    ColorBurn("colorBurn"),
    ColorDodge("colorDodge"),
    Darken("darken"),
    Dissolve("dissolve"),
    Exclusion("exclusion"),
    HardLight("hardLight"),
    Lighten("lighten"),
    Add("add"),
    Divide("divide"),
    Multiply("multiply"),
    Overlay("overlay"),
    Screen("screen"),
    Alpha("alpha"),
    Color("color"),
    Hue("hue"),
    Saturation("saturation"),
    Luminosity("luminosity"),
    LinearBurn("linearBurn"),
    SoftLight("softLight"),
    Subtract("subtract"),
    ChromaKey("chromaKey"),
    Normal("normal"),
}

/** A picture of a filter pack blended over the frame. */
data class BlendConfig(
    @JvmField val thumbnail: FilterThumbnail,
    @JvmField val opacity: Float,
    @JvmField val blendMode: BlendMode2,
) : FilterConfig

/** A colour's hue, saturation, lightness and value shifts. */
data class ColorValue(val hue: Float, val saturation: Float, val lightness: Float, val value: Float) : FilterConfig

/** The colour transfer: its six coefficients, scale, offset and gamma. */
data class RctInfo(
    @JvmField val coefficients: List<Float>,
    @JvmField val scale: Float,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    @JvmField val gamma: Float,
) : FilterConfig

data class BlackWhiteLevels(@JvmField val minLevel: Float, @JvmField val maxLevel: Float) : FilterConfig

/** A displacement map of a filter pack. */
data class DisplacementConfig(@JvmField val content: FilterThumbnail) : FilterConfig
