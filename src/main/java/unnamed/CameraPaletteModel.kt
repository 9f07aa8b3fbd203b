package unnamed

import android.graphics.Color
import androidx.room.util.performSuspending
import com.mellarel.lumefilm.feature.image.data.ImageFilterData
import com.mellarel.lumefilm.feature.image.data.ImagePresetLoader
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigDetail
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository
import com.mellarel.lumefilm.feature.image.data.ImageFilterDetailData
import com.squareup.moshi.Moshi
import java.io.File
import java.io.IOException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile

/** What the palette menu (PaletteMenu) asks of the camera (CameraViewModel2.handleFilterEvent). */
sealed interface LayoutIntent : CameraEvent {
    sealed interface PaletteIntent : LayoutIntent, FilterEvent {
        /** The tone picked on the palette: saturation, then brightness. */
        data class OnPaletteValueChange(val value: Pair<Float, Float>) : PaletteIntent

        data class OnPaletteValueChangeFinished(val saturation: Float, val brightness: Float) : PaletteIntent

        data object OnCollapse : PaletteIntent

        data class OnPaletteSliderValueChange(val value: Float) : PaletteIntent

        data class OnPaletteSliderValueChangeFinished(val value: Float) : PaletteIntent

        data object OnToggleInfo : PaletteIntent
    }
}

/** Where a palette's range starts and ends. */
data class PaletteRange(val start: Float, val end: Float)

/** A filter's palette as its pack gives it, with the intensity and range it starts at. */
data class PaletteRecipe(val palette: PaletteConfig, val intensity: Float, val range: PaletteRange)

/** The tone picked on the palette: saturation and lightness where its range starts and ends. */
data class PaletteTone(val saturationStart: Float, val lightnessStart: Float, val lightnessEnd: Float, val saturationEnd: Float)

/** What the palette menu shows: the palette ([holder]), the picked tone and the intensity. */
class CameraConfig3(
    val holder: PaletteRecipe?,
    val saturation: Float,
    val brightness: Float,
    val intensity: Float,
    val filter: Float,
    private val changed: Boolean,
) {
    // The reset button shows once the tone or the intensity is not what ResetPalette gives.
    fun isInfoVisible(): Boolean = changed
}

/** The palette menu's view of the camera's effects. */
val ScreenState2.paletteMenuConfig: CameraConfig3
    get() {
        val recipe = effects.paletteRecipe
        val tone = effects.paletteConfig
        val changed = recipe != null && (effects.paletteIntensity != recipe.intensity ||
            tone != PaletteTone(0.5f, 0.8f, 0.8f, 0.5f))
        return CameraConfig3(
            recipe, tone?.saturationStart ?: 0.5f, tone?.lightnessStart ?: 0.8f,
            effects.paletteIntensity, effects.paletteIntensity, changed
        )
    }

/**
 * Reads the palette of an applied filter from its pack (config.json's basemap, slider colours and
 * default tone; the basemap picture is kept beside the pack) and puts it in the camera's effects.
 * Any other item, a filter with no basemap or a pack that cannot be had leaves no palette. The
 * filter's effects, which the preview draws, are read from the same pack; a preset's or a custom
 * preset's are its filter's and its adjustments'.
 */
class PaletteLoader(val viewModel: CameraViewModel2) {
    suspend fun load(item: FavoriteEvent) {
        // A filter's pack is read once, for its palette and its effects.
        val pack = try {
            if (item is ImageFilterItem2) withContext(viewModel.dispatchersIo) { filterPack(item.item) } else null
        } catch (e: IOException) {
            null
        }
        val recipe = try {
            pack?.let { withContext(viewModel.dispatchersIo) { recipe(it) } }
        } catch (e: IOException) {
            null
        }
        val filters = try {
            withContext(viewModel.dispatchersIo) {
                when (item) {
                    is ImageFilterItem2 -> effects(pack)
                    is FavoriteRemovedEvent -> presetEffects(item.snapshot.presetsId)
                    is UserConfigEntry -> userConfigEffects(item.item.id)
                    else -> emptyList()
                }
            }
        } catch (e: IOException) {
            emptyList()
        }
        val tone = recipe?.palette?.let { PaletteTone(it.defaultSaturation, it.defaultBrightness, it.defaultBrightness, it.defaultSaturation) }
        viewModel.internalUiState.update {
            it.copy(
                effects = it.effects.copy(
                    paletteRecipe = recipe, paletteConfig = tone, paletteIntensity = recipe?.intensity ?: 1f,
                    paletteRangeStart = recipe?.range?.start ?: 0f, paletteRangeEnd = recipe?.range?.end ?: 1f,
                    filters = filters
                )
            )
        }
    }

    /** A filter's pack with its config.json; a pack with no config.json gives null. */
    private suspend fun filterPack(filter: ImageFilterEntity): FilterPack? {
        val zipFile = ZipFile(viewModel.imageResourceRepository.pathResolver.fetch(filter.downloadUrl))
        return zipFile.readConfig(ImageFilterDetailData::class.java)?.let { FilterPack(zipFile, it) }
    }

    /** The filter's effects as its pack gives them; no pack gives none. */
    private fun effects(pack: FilterPack?): List<FilterConfig> =
        // The camera's packs carry no password.
        pack?.let { ImageResourceRepository.buildFilterEffects(it.detail, it.zipFile, "") }.orEmpty()

    /**
     * A preset's effects: its pack's own filter, then its adjustments (ImagePresetLoader); a pack
     * that cannot be read gives none.
     */
    private suspend fun presetEffects(presetId: Long): List<FilterConfig> {
        val loader = ImagePresetLoader(null, viewModel.imageResourceRepository, presetId)
        val edit = (coroutineScope { with(loader) { load() } } as? Success)?.value as? EditState ?: return emptyList()
        return edit.filter?.filterEffect.orEmpty() + edit.adjustments.map(Adjustment::toFilterConfig)
    }

    /**
     * A custom preset's effects (UserConfigLoader): its filter's, read from the filter's pack, at
     * the preset's filter intensity, then its adjustments; a preset that cannot be read gives none.
     */
    private suspend fun userConfigEffects(configId: Long): List<FilterConfig> {
        val detail = ((viewModel.groupStore as UserConfigRepository).loadUserConfig(configId) as? Success)?.value as? UserConfigDetail
            ?: return emptyList()
        val row = detail.filterId?.let { id ->
            performSuspending(viewModel.imageResourceRepository.filterDatabase.get().database, true, false, RoomQueryFunction(id, 17)) as ImageFilterData?
        }
        val filter = effects(row?.let { filterPack(it.toModel()) }).map { effect ->
            if (effect is LookUpTableConfig) effect.copy(intensity = effect.intensity * detail.filterIntensity) else effect
        }
        return filter + detail.adjustments.map(Adjustment::toFilterConfig)
    }

    private fun recipe(filterPack: FilterPack): PaletteRecipe? {
        val (zipFile, detail) = filterPack
        val pack = zipFile.file
        val basemap = detail.basemap ?: return null
        val dir = File(pack.parentFile, pack.nameWithoutExtension)
        zipFile.extractFile(basemap, dir.path)
        val palette = PaletteConfig(
            File(dir, basemap).path, Color.parseColor(detail.intensityStartColor ?: "#FFFFFFFF"),
            Color.parseColor(detail.intensityEndColor ?: "#FFFFFFFF"), detail.defaultSaturation, detail.defaultBrightness
        )
        return PaletteRecipe(palette, detail.intensity, PaletteRange(0f, 1f))
    }
}

/** A filter's pack and its config.json. */
private data class FilterPack(val zipFile: ZipFile, val detail: ImageFilterDetailData)

/** A pack's config.json as [type]; null when the pack holds none. */
fun <T> ZipFile.readConfig(type: Class<T>): T? {
    val header = getFileHeader("config.json") ?: return null
    val json = getInputStream(header).use { it.bufferedReader().readText() }
    return Moshi.Builder().build().adapter(type).fromJson(json)
}
