package unnamed

import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceData
import com.mellarel.lumefilm.feature.camera.data.whitebalance.CameraWhiteBalanceDetailData
import java.io.IOException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile

/**
 * Puts the white balance chosen in the menu into the camera's effects, which the preview draws:
 * the manual one keeps the temperature of its wheel (neutral until the wheel moves), a listed one
 * its lookup table, read from its pack (config.json: lutImage, intensity), at the pack's intensity,
 * which its wheel then changes. A pack that cannot be had leaves no table.
 */
class WhiteBalanceLoader(val viewModel: CameraViewModel2) {
    suspend fun load(item: ListItemHolder) {
        val table = when (item) {
            CustomWhiteBalance -> null
            is PresetWhiteBalance -> try {
                withContext(viewModel.dispatchersIo) { table(item.preset) }
            } catch (e: IOException) {
                null
            }
        }
        viewModel.internalUiState.update {
            // A choice made while the pack was read wins.
            if ((it.manualControl as OverlayState?)?.selectedItem != item) return@update it
            val temperature = if (item == CustomWhiteBalance) it.effects.temperature ?: Temperature(0f) else null
            it.copy(effects = it.effects.copy(temperature = temperature, whiteBalancePreset = table, whiteBalancePresetIntensity = table?.intensity ?: Float.NaN))
        }
    }

    private suspend fun table(data: CameraWhiteBalanceData): LookUpTableConfig? {
        val pack = viewModel.imageResourceRepository.pathResolver.fetch(data.url)
        val zipFile = ZipFile(pack)
        val detail = zipFile.readConfig(CameraWhiteBalanceDetailData::class.java) ?: return null
        if (zipFile.getFileHeader(detail.lutImage) == null) return null
        // The camera's packs carry no password.
        return LookUpTableConfig(FilterThumbnail(pack.canonicalPath, "", detail.lutImage), detail.intensity)
    }

    companion object {
        /**
         * The wheel's kelvin (2000..8000, 5500 neutral) as the temperature effect's value (-1..1,
         * 0 neutral): a higher kelvin warms the picture. No file gives this scale: it is chosen.
         */
        fun temperatureOf(kelvin: Float): Float =
            ((kelvin - 5500f) / if (kelvin >= 5500f) 2500f else 3500f).coerceIn(-1f, 1f)

        /** The temperature effect's value as the wheel's kelvin. */
        fun kelvinOf(value: Float): Float = 5500f + value * if (value >= 0f) 2500f else 3500f
    }
}
