package unnamed

/**
 * The effects applied to the camera preview (ScreenState2.effects): skin smoothing, face reshape and
 * the applied filter's palette (its recipe, the picked tone, the intensity and range), and the white
 * balance chosen in the menu: the manual one's temperature or a listed one's lookup table.
 */
data class EffectsState(
    val skinSmoothing: SmoothConfig? = null,
    val faceReshape: FaceReshape? = null,
    val paletteRecipe: PaletteRecipe? = null,
    val paletteConfig: PaletteTone? = null,
    val paletteIntensity: Float = 1f,
    val paletteRangeStart: Float = 0f,
    val paletteRangeEnd: Float = 1f,
    // The applied filter's effects, as its pack gives them (ImageResourceRepository.buildFilterEffects).
    val filters: List<FilterConfig> = emptyList(),
    val temperature: Temperature? = null,
    val whiteBalancePreset: LookUpTableConfig? = null,
    // The listed white balance's intensity as its pack gives it: its intensity wheel's default.
    val whiteBalancePresetIntensity: Float = Float.NaN,
)
