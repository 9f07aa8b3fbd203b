package com.mellarel.lumefilm.feature.image.data

import android.util.Log
import androidx.core.graphics.ColorUtils
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import net.lingala.zip4j.ZipFile
import unnamed.ApiResponseUtils
import unnamed.ColorParser
import unnamed.EditFilter
import unnamed.EditState
import unnamed.FilterState2 as ColorValue
// pending: data (the packs' passwords are hidden) | import unnamed.FileDecrypt
import unnamed.ImageResourceRepository
// pending: data (the packs' passwords are hidden) | import unnamed.resolveFileSecret
import unnamed.RottenFailure
import unnamed.Success

class ImagePresetLoader(
    private val presetName: String?,
    private val repository: ImageResourceRepository,
    private val presetId: Long?,
) {
    /**
     * Returns a Success, or a RottenFailure (logged) if any step throws.
     */
    suspend fun CoroutineScope.load(): Any? {
        return try {
            // With no preset name, presetId must be set. The preset is looked up locally first,
            // then among favorites.
            var fileName: String? = if (presetName == null) {
                val dao = repository.presetDatabase.get()
                val id = requireNotNull(presetId)
                val imagePresetData = dao.findPreset(id) ?: dao.findFavoritePreset(id)?.let { item ->
                    ImagePresetData(
                        id = item.favoriteId,
                        presetsId = item.presetsId,
                        presetsName = item.presetsName,
                        preview = item.preview,
                        url = item.url,
                        productType = item.productType,
                        isUnlock = item.unlocked,
                        repKqy = item.repKqy,
                    ).apply {
                        // The categoryId column is downloadTime.
                        downloadTime = item.categoryId
                        // Any favorite found here is marked as downloaded.
                        downloaded = true
                    }
                }
                imagePresetData?.url
            } else {
                presetName
            }
            // Not stored locally: fetch the preset, save it and remember its file secret
            if (fileName == null) {
                requireNotNull(presetId)
                val response = ApiResponseUtils.retryWithDelay(3) { repository.api.getPresetDetail(presetId) }
                val rawResponse = response.raw()
                // A failed response throws with its message, and the catch below turns that into a
                // failure result.
                check(rawResponse.isSuccessful) { rawResponse.message }
                val preset = checkNotNull(response.body())
// pending: data (the packs' passwords are hidden: the headers feed only resolveFileSecret) |                 val headers = rawResponse.headers
                repository.presetDatabase.get().upsertPresets(listOf(preset))
// pending: data (the packs' passwords are hidden) |                 // The secret is saved before the file is opened, so the getFileDecrypt lookup
// pending: data |                 // below finds it.
// pending: data |                 repository.fileDecryptStore.saveFileDecrypt(
// pending: data |                     FileDecrypt(preset.url, resolveFileSecret(preset.encryption, headers))
// pending: data |                 )
                fileName = preset.url
            }
            val presetFile = repository.pathResolver.fetch(fileName)
            // With no stored secret, the archive is opened without a password.
            val secret: String? = null
// pending: data (the packs' passwords are hidden) |             val secret = repository.fileDecryptStore.getFileDecrypt(fileName)?.buildSecret()
            val zipFile = ZipFile(presetFile, secret?.toCharArray())

            require(zipFile.isValidZipFile) { "Invalid zip file" }
            require(zipFile.fileHeaders.isNotEmpty()) { "Empty zip file" }

            val adapter = Moshi.Builder().build().adapter(ImagePresetDetailData::class.java)
            val configHeader = checkNotNull(zipFile.getFileHeader("config.json"))
            val configJson = zipFile.getInputStream(configHeader).use { it.bufferedReader().readText() }
            val config = checkNotNull(adapter.fromJson(configJson))

            // The pack's filter is the catalogue filter of its id (the editor's EditFilter); one
            // without an id (-1) leaves the picture without a filter.
            val filterDetail = config.filter?.takeIf { it.filterId >= 0 }?.let { filterData ->
                EditFilter(
// pending: image-editor (EditFilter names the catalogue filter by id: the pack's type, version and preset file have no place in it) |                     type = 1,
                    id = filterData.filterId,
                    groupId = filterData.filterCategoryId,
// pending: image-editor (the pack's filter data has no version) |                     version = filterData.version,
                    name = filterData.filterName ?: "",
// pending: image-editor (as type above) |                     preset = fileName,
                    filterEffect = ImageResourceRepository.buildFilterEffects(filterData, zipFile, secret ?: ""),
// pending: image-editor (the pack's filter data has no openAdjust) |                     openAdjust = filterData.openAdjust,
// pending: image-editor (despite its name, buildTextStyle is the filter's basemap palette: ImageResourceRepository's pending companion builds a FilterPaletteItem from a basemap entry, no text style; EditFilter has no place for it and the editor draws no palette) |                     textStyle = repository.buildTextStyle(
// pending: image-editor (as textStyle above) |                         data = filterData,
// pending: image-editor (as textStyle above) |                         zipFile = zipFile,
// pending: image-editor (as textStyle above) |                         secret = secret
// pending: image-editor (as textStyle above) |                     ),
                )
            }
            // Adjustment values are scaled by 0.01, so 50 becomes 0.5. With no adjustment the list
            // is empty.
            val lutAlpha = config.adjustment?.toEffects(0.01f) ?: emptyList()
            // A null or empty hsl list gives no color value.
            val colorData = config.hsl?.takeIf(List<*>::isNotEmpty)?.let { hslList ->
                val hslColors = List(27) { 0f }.toMutableList()
                // Up to 10 custom colors, four floats each; the fourth stays -1 while unused
                val redColors = List(10 * 4) { index -> if (index % 4 == 3) -1f else 0f }.toMutableList()
                val redColorValues = List(10) { 0 }.toMutableList()

                fun setHsl(colorHsl: ImagePresetDetailData.Hsl, onPosition: Int) {
                    hslColors.apply {
                        // For example, orange at position 2 fills indices 6 to 8, and a hue of 40
                        // is stored as 0.4.
                        val start = 3 * onPosition
                        this[start] = colorHsl.hue / 100f
                        this[start + 1] = colorHsl.saturation / 100f
                        this[start + 2] = colorHsl.lightness / 100f
                    }
                }

                val effectHue = FloatArray(3)
                var redIndex = 0
                var effectHslVG = 0f
                hslList.forEach { hsl ->
                    val colorName = hsl.color.lowercase()
                    // Branch order matters. "red" wins over type 1, and skin or type 1 wins over
                    // every other name. A repeated color overwrites the earlier one.
                    when {
                        colorName == "red" -> {
                            setHsl(hsl, onPosition = 0)
                        }

                        colorName == "skin" || hsl.colorType == 1 -> {
                            setHsl(hsl, onPosition = 1)
                            // When several skin entries are given, the last one's vg is kept.
                            effectHslVG = hsl.warmth / 100f
                        }

                        colorName == "orange" -> {
                            setHsl(hsl, onPosition = 2)
                        }

                        colorName == "yellow" -> {
                            setHsl(hsl, onPosition = 3)
                        }

                        colorName == "green" -> {
                            setHsl(hsl, onPosition = 4)
                        }

                        colorName == "cyan" -> {
                            setHsl(hsl, onPosition = 5)
                        }

                        colorName == "blue" -> {
                            setHsl(hsl, onPosition = 6)
                        }

                        colorName == "purple" -> {
                            setHsl(hsl, onPosition = 7)
                        }

                        colorName == "magenta" -> {
                            setHsl(hsl, onPosition = 8)
                        }

                        else -> {
                            // Any other name is parsed as a packed RGB color, with red in bits 16
                            // to 23, green in 8 to 15 and blue in 0 to 7.
                            val color = ColorParser.parse(colorName)
                            ColorUtils.RGBToHSL(
                                color shr 16 and 0xFF,
                                color shr 8 and 0xFF,
                                color and 0xFF,
                                effectHue
                            )
                            // The third custom color (redIndex 2) fills indices 8 to 11. Its
                            // fourth slot gets the parsed color's hue in degrees.
                            redIndex.times(4).also {
                                redColors[it] = (hsl.hue / 100f)
                                redColors[it + 1] = (hsl.saturation / 100f)
                                redColors[it + 2] = (hsl.lightness / 100f)
                                redColors[it + 3] = effectHue[0]
                            }
                            redColorValues[redIndex] = color
                            // An eleventh custom color indexes past both lists. It throws and ends
                            // as a failure.
                            redIndex++
                        }
                    }
                }
                // The HSL panel's state: range values, point values, point colours, skin temperature.
                ColorValue(
                    /* hslColors = */ hslColors,
                    /* redColors = */ redColors,
                    /* redColorValues = */ redColorValues,
                    /* effectHslVG = */ effectHslVG,
                )
            }

            // The pack's edit: PresetApplyTask makes it of the editor's current one.
            EditState(
                filter = filterDetail,
                adjustments = lutAlpha,
                hsl = colorData
            ).let(::Success)
        } catch (e: Exception) {
            // A cancelled scope throws here instead of returning a failure.
            ensureActive()
            Log.e("Image preset", e.toString(), e)
            RottenFailure(e)
        }
    }
}
