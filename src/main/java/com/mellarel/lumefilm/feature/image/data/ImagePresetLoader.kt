package com.mellarel.lumefilm.feature.image.data

import android.util.Log
import androidx.core.graphics.ColorUtils
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import net.lingala.zip4j.ZipFile
import unnamed.ApiResponseUtils
// pending: image-editor | import unnamed.ColorParser
// pending: image-editor | import unnamed.ColorValue
// pending: image-editor | import unnamed.ContentSlot
// pending: data (the packs' passwords are hidden) | import unnamed.FileDecrypt
// pending: image-editor | import unnamed.ImageFilterDetail
import unnamed.ImageResourceRepository
// pending: data | import unnamed.resolveFileSecret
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
// pending: data |                 val headers = rawResponse.headers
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

// pending: image-editor (ContentSlot, ColorValue, ImageFilterDetail and the adjustments' effects) |             val filterDetail = config.filter?.let { filterData ->
// pending: image-editor |                 ImageFilterDetail(
// pending: image-editor |                     type = 1,
// pending: image-editor |                     id = filterData.id,
// pending: image-editor |                     version = filterData.version,
// pending: image-editor |                     name = filterData.name,
// pending: image-editor |                     preset = fileName,
// pending: image-editor |                     filterEffect = repository.buildFilterEffects(filterData, zipFile, secret),
// pending: image-editor |                     openAdjust = filterData.openAdjust,
// pending: image-editor |                     textStyle = repository.buildTextStyle(
// pending: image-editor |                         data = filterData,
// pending: image-editor |                         zipFile = zipFile,
// pending: image-editor |                         secret = secret
// pending: image-editor |                     ),
// pending: image-editor |                 )
// pending: image-editor |             }
// pending: image-editor |             // Adjustment values are scaled by 0.01, so 50 becomes 0.5. With no adjustment the list
// pending: image-editor |             // is empty.
// pending: image-editor |             val lutAlpha = config.adjustment?.toValues(0.01f) ?: emptyList()
// pending: image-editor |             // A null or empty hsl list gives no color value.
// pending: image-editor |             val colorData = config.hsl?.takeIf(List<*>::isNotEmpty)?.let { hslList ->
// pending: image-editor |                 val hslColors = List(27) { 0f }.toMutableList()
// pending: image-editor |                 // Up to 10 custom colors, four floats each; the fourth stays -1 while unused
// pending: image-editor |                 val redColors = List(10 * 4) { index -> if (index % 4 == 3) -1f else 0f }.toMutableList()
// pending: image-editor |                 val redColorValues = List(10) { 0 }.toMutableList()
// pending: image-editor | 
// pending: image-editor |                 fun setHsl(colorHsl: ImagePresetDetailData.Hsl, onPosition: Int) {
// pending: image-editor |                     hslColors.apply {
// pending: image-editor |                         // For example, orange at position 2 fills indices 6 to 8, and a hue of 40
// pending: image-editor |                         // is stored as 0.4.
// pending: image-editor |                         val start = 3 * onPosition
// pending: image-editor |                         this[start] = colorHsl.hue / 100f
// pending: image-editor |                         this[start + 1] = colorHsl.saturation / 100f
// pending: image-editor |                         this[start + 2] = colorHsl.lightness / 100f
// pending: image-editor |                     }
// pending: image-editor |                 }
// pending: image-editor | 
// pending: image-editor |                 val effectHue = FloatArray(3)
// pending: image-editor |                 var redIndex = 0
// pending: image-editor |                 var effectHslVG = 0f
// pending: image-editor |                 hslList.forEach { hsl ->
// pending: image-editor |                     val colorName = hsl.color.lowercase()
// pending: image-editor |                     // Branch order matters. "red" wins over type 1, and skin or type 1 wins over
// pending: image-editor |                     // every other name. A repeated color overwrites the earlier one.
// pending: image-editor |                     when {
// pending: image-editor |                         colorName == "red" -> {
// pending: image-editor |                             setHsl(hsl, onPosition = 0)
// pending: image-editor |                         }
// pending: image-editor | 
// pending: image-editor |                         colorName == "skin" || hsl.colorType == 1 -> {
// pending: image-editor |                             setHsl(hsl, onPosition = 1)
// pending: image-editor |                             // When several skin entries are given, the last one's vg is kept.
// pending: image-editor |                             effectHslVG = hsl.warmth / 100f
// pending: image-editor |                         }
// pending: image-editor | 
// pending: image-editor |                         colorName == "orange" -> {
// pending: image-editor |                             setHsl(hsl, onPosition = 2)
// pending: image-editor |                         }
// pending: image-editor | 
// pending: image-editor |                         colorName == "yellow" -> {
// pending: image-editor |                             setHsl(hsl, onPosition = 3)
// pending: image-editor |                         }
// pending: image-editor | 
// pending: image-editor |                         colorName == "green" -> {
// pending: image-editor |                             setHsl(hsl, onPosition = 4)
// pending: image-editor |                         }
// pending: image-editor | 
// pending: image-editor |                         colorName == "cyan" -> {
// pending: image-editor |                             setHsl(hsl, onPosition = 5)
// pending: image-editor |                         }
// pending: image-editor | 
// pending: image-editor |                         colorName == "blue" -> {
// pending: image-editor |                             setHsl(hsl, onPosition = 6)
// pending: image-editor |                         }
// pending: image-editor | 
// pending: image-editor |                         colorName == "purple" -> {
// pending: image-editor |                             setHsl(hsl, onPosition = 7)
// pending: image-editor |                         }
// pending: image-editor | 
// pending: image-editor |                         colorName == "magenta" -> {
// pending: image-editor |                             setHsl(hsl, onPosition = 8)
// pending: image-editor |                         }
// pending: image-editor | 
// pending: image-editor |                         else -> {
// pending: image-editor |                             // Any other name is parsed as a packed RGB color, with red in bits 16
// pending: image-editor |                             // to 23, green in 8 to 15 and blue in 0 to 7.
// pending: image-editor |                             val color = ColorParser.parse(colorName)
// pending: image-editor |                             ColorUtils.RGBToHSL(
// pending: image-editor |                                 color shr 16 and 0xFF,
// pending: image-editor |                                 color shr 8 and 0xFF,
// pending: image-editor |                                 color and 0xFF,
// pending: image-editor |                                 effectHue
// pending: image-editor |                             )
// pending: image-editor |                             // The third custom color (redIndex 2) fills indices 8 to 11. Its
// pending: image-editor |                             // fourth slot gets the parsed color's hue in degrees.
// pending: image-editor |                             redIndex.times(4).also {
// pending: image-editor |                                 redColors[it] = (hsl.hue / 100f)
// pending: image-editor |                                 redColors[it + 1] = (hsl.saturation / 100f)
// pending: image-editor |                                 redColors[it + 2] = (hsl.lightness / 100f)
// pending: image-editor |                                 redColors[it + 3] = effectHue[0]
// pending: image-editor |                             }
// pending: image-editor |                             redColorValues[redIndex] = color
// pending: image-editor |                             // An eleventh custom color indexes past both lists. It throws and ends
// pending: image-editor |                             // as a failure.
// pending: image-editor |                             redIndex++
// pending: image-editor |                         }
// pending: image-editor |                     }
// pending: image-editor |                 }
// pending: image-editor |                 ColorValue(
// pending: image-editor |                     hslColors = hslColors,
// pending: image-editor |                     redColors = redColors,
// pending: image-editor |                     redColorValues = redColorValues,
// pending: image-editor |                     effectHslVG = effectHslVG,
// pending: image-editor |                 )
// pending: image-editor |             }
// pending: image-editor | 
// pending: image-editor |             ContentSlot(
// pending: image-editor |                 imageFilterDetail = filterDetail,
// pending: image-editor |                 lutAlpha = lutAlpha,
// pending: image-editor |                 colorValue = colorData
// pending: image-editor |             ).let(::ImageLoadSuccess)
            // Until the editor's ContentSlot joins, the parsed pack is the result.
            Success(config)
        } catch (e: Exception) {
            // A cancelled scope throws here instead of returning a failure.
            ensureActive()
            Log.e("Image preset", e.toString(), e)
            RottenFailure(e)
        }
    }
}
