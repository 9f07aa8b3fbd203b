package com.mellarel.lumefilm.feature.image.data

import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.CoroutineScope
import unnamed.ColorParser
import unnamed.ColorValue
import unnamed.ContentSlot
import unnamed.FileDecrypt
import unnamed.ImageFilterDetail
import unnamed.ImageLoadSuccess
import unnamed.ImageResourceRepository
import unnamed.imageLoadFailure
import unnamed.mb0
import unnamed.resolveFileSecret
import unnamed.retryRequest
import unnamed.v05
import unnamed.x13

class ImagePresetLoader(
    private val presetName: String?,
    private val repository: ImageResourceRepository,
    private val presetId: Long?,
) {
    /**
     * Returns an ImageLoadSuccess, or the result of imageLoadFailure if any step throws.
     */
    suspend fun CoroutineScope.load(): Any? {
        return try {
            // With no preset name, presetId must be set. The preset is looked up locally first,
            // then among favorites.
            var fileName: String? = if (presetName == null) {
                val dao = repository.presetDao.get()
                val id = requireNotNull(presetId)
                val imagePresetData = dao.getPreset(id) ?: dao.getFavoritePreset(id)?.let { item ->
                    ImagePresetData(
                        id = item.id,
                        presetName = item.presetName,
                        preview = item.preview,
                        url = item.url,
                        productType = item.productType,
                        unlocked = item.unlocked,
                        encryption = item.encryption,
                    ).apply {
                        updateTime = item.updateTime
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
                val response = retryRequest(3) { repository.presetService.getPreset(presetId) }
                val rawResponse = response.a
                // A failed response throws with its message, and the catch below turns that into a
                // failure result.
                check(rawResponse.isSuccessful) { rawResponse.message }
                val preset = checkNotNull(response.b)
                val headers = rawResponse.headers
                repository.presetDao.get().insertPresets(listOf(preset))
                // The secret is saved before the file is opened, so the getFileDecrypt lookup
                // below finds it.
                repository.fileDecryptStore.saveFileDecrypt(
                    FileDecrypt(preset.url, resolveFileSecret(preset.encryption, headers))
                )
                fileName = preset.url
            }
            val presetFile = repository.presetFileStore.getFile(fileName)
            // With no stored secret, the archive is opened without a password.
            val secret = repository.fileDecryptStore.getFileDecrypt(fileName)?.buildSecret()
            val zipFile = v05(presetFile, secret?.toCharArray())

            require(zipFile.D()) { "Invalid zip file" }
            require(zipFile.j().isNotEmpty()) { "Empty zip file" }

            val adapter = x13(mb0(2, 0)).a(ImagePresetDetailData::class.java)
            val configHeader = checkNotNull(zipFile.e("config.json"))
            val configJson = zipFile.k(configHeader).use { it.bufferedReader().readText() }
            val config = checkNotNull(adapter.b(configJson))

            val filterDetail = config.filter?.let { filterData ->
                ImageFilterDetail(
                    type = 1,
                    id = filterData.id,
                    version = filterData.version,
                    name = filterData.name,
                    preset = fileName,
                    filterEffect = repository.buildFilterEffects(filterData, zipFile, secret),
                    openAdjust = filterData.openAdjust,
                    textStyle = repository.buildTextStyle(
                        data = filterData,
                        zipFile = zipFile,
                        secret = secret
                    ),
                )
            }
            // Adjustment values are scaled by 0.01, so 50 becomes 0.5. With no adjustment the list
            // is empty.
            val lutAlpha = config.adjustment?.toValues(0.01f) ?: emptyList()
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

                        colorName == "skin" || hsl.type == 1 -> {
                            setHsl(hsl, onPosition = 1)
                            // When several skin entries are given, the last one's vg is kept.
                            effectHslVG = hsl.vg / 100f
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
                ColorValue(
                    hslColors = hslColors,
                    redColors = redColors,
                    redColorValues = redColorValues,
                    effectHslVG = effectHslVG,
                )
            }

            ContentSlot(
                imageFilterDetail = filterDetail,
                lutAlpha = lutAlpha,
                colorValue = colorData
            ).let(::ImageLoadSuccess)
        } catch (e: Exception) {
            imageLoadFailure("Image preset", e, e)
        }
    }
}
