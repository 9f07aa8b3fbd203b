package unnamed

import com.mellarel.lumefilm.feature.image.data.ImagePresetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * A preset of the catalogue in the camera's filter menu. The stored row keeps the backend's
 * category id in downloadTime and the favourite flag in downloaded (ImageResourceRepository).
 */
class FavoriteRemovedEvent(val snapshot: ImagePresetData) : FavoriteEvent {
    override fun isSelected(): Boolean = snapshot.downloaded

    override fun getLabel(): String = snapshot.preview

    // Same rule as a filter: isUnlock 1 is free, productType 2 unlocks by the rewarded ad, the rest
    // needs Pro.
    override fun getIcon(): FilterIcon = if (snapshot.isUnlock == 1) {
        EditMenuType
    } else if (snapshot.productType == 2) {
        ItemKindToggle
    } else {
        ItemKindAction
    }

    override fun toEffect(): FilterEffect = PresetApply(snapshot.presetsId, snapshot.downloadTime)

    override fun getName(): String = snapshot.presetsName

    override fun equals(other: Any?): Boolean = other is FavoriteRemovedEvent && snapshot == other.snapshot

    override fun hashCode(): Int = snapshot.hashCode()

    override fun toString(): String = "Preset(snapshot=$snapshot)"
}

/** A preset applied to the camera, by the backend's preset and category ids. */
data class PresetApply(val presetId: Long, val categoryId: Long) : FilterEffect

/** Every preset of the catalogue, category after category (ImageResourceRepository.allPresetSource). */
data object AllPresetSource : FilterMenuState {
    override val name = ""
}

/**
 * Shows the custom presets (UserConfigEntry, newest first) and after them the presets of [pager]
 * in the filter menu as they are stored.
 */
class PresetPagerTask(
    val viewModel: CameraViewModel2,
    val pager: PagedSource<ImagePresetData>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(viewModel.groupStore.observeConfig(), pager.flow) { configs, rows ->
            configs.map(::UserConfigEntry) + rows.map(::FavoriteRemovedEvent)
        }.collect { items ->
            viewModel.internalUiState.update { it.copy(filterPanel = it.imageFilter?.copy(items = items)) }
        }
    }
}

/**
 * The camera's effect for an adjustment of a preset (ImagePresetDetailData.Adjustment.toEffects)
 * or a custom preset: the same effect at the same value, as the preview's chain names it.
 */
fun Adjustment.toFilterConfig(): FilterConfig = when (this) {
    is BrightnessAdjustment -> Brightness(value)
    is ContrastAdjustment -> Contrast(value)
    is SaturationAdjustment -> Saturation(value)
    is SharpnessAdjustment -> Sharpness(value)
    is HighlightAdjustment -> HighlightEffect(value)
    is HazeAdjustment -> Haze(value)
    is TemperatureAdjustment -> Temperature(value)
    is BlurAdjustment -> GaussianBlur(value)
    is GrainAdjustment -> Grain(value)
    is ExposureAdjustment -> Exposure(value)
    is AberrationAdjustment -> RgbSplit(value)
    is VignetteAdjustment -> Vignette(value)
    is RadialBlurAdjustment -> RadialBlur(value)
    is MotionBlurAdjustment -> MotionBlur(value)
    is BokehAdjustment -> Bokeh(value)
    is SoftLightAdjustment -> SoftLight(value)
    is BlackSoftAdjustment -> SoftHighlight(value)
    is ToneAdjustment -> WhiteBalance(value)
    is DispersionAdjustment -> RadialRgbSplit(value)
    is LevelsAdjustment -> BlackWhiteLevels(black, white)
}
