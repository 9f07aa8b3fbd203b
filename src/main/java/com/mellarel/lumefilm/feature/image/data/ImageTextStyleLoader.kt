package com.mellarel.lumefilm.feature.image.data

import android.graphics.BitmapFactory
import android.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
// pending: image-editor (used by the TextStyle block below) | import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
// pending: image-editor (used by the TextStyle block below) | import unnamed.Background
// pending: data (the packs' passwords are hidden) | import unnamed.EncryptionData
// pending: image-editor (used by the TextStyle block below) | import unnamed.FractionRect
import unnamed.ImageResourceRepository
// pending: image-editor (used by the TextStyle block below) | import unnamed.Outcome
import unnamed.Result3
import unnamed.RottenFailure
import unnamed.Success
// pending: image-editor (used by the TextStyle block below) | import unnamed.TextStyle
// pending: image-editor | import unnamed.WidthHeight
// pending: image-editor | import unnamed.failureOf
// pending: image-editor | import unnamed.toColorInt

/**
 * Nothing is read until the returned block is invoked. Every exception inside the block becomes a
 * RottenFailure (logged) instead of being thrown.
 */
internal fun ImageTextStyleLoader(
    startTime: Long,
    endTime: Long,
    repository: ImageResourceRepository,
    key: String
): suspend CoroutineScope.() -> Result3 = {
    try {
        val path: File = repository.pathResolver.fetch(key = key)
// pending: data (the packs' passwords are hidden) |         val encryptionData: EncryptionData? = repository.fileDownloader.download(key = key)
// pending: data |         val secret = encryptionData?.buildSecret()
        val secret: String? = null
        // With no encryption data, the secret is null and the archive is opened without a
        // password.
        val zipFile = ZipFile(/* file = */ path, /* password = */ secret?.toCharArray())
        require(value = zipFile.isValidZipFile) { "Invalid zip file" }
        val entries = zipFile.fileHeaders
        require(entries.isNotEmpty()) { "Empty zip file" }

        val moshi = Moshi.Builder().build()
        val textStyleDetailJsonAdapter: JsonAdapter<ImageTextStyleDetailData> =
            moshi.adapter(ImageTextStyleDetailData::class.java)
        // config.json must be an entry at the archive root. If it is missing, checkNotNull throws
        // and the load fails.
        val configJson = checkNotNull(zipFile.getFileHeader("config.json")).let { zipFile.getInputStream(it) }.use {
            val reader = BufferedReader(InputStreamReader(it, Charsets.UTF_8), 8192)
            reader.readText()
        }
        val textStyleDetailData = checkNotNull(textStyleDetailJsonAdapter.fromJson(configJson))
        // The first entry that is neither a directory nor a .json file is used as the background
        // image, so the archive's entry order decides which one is picked. If there is no such
        // entry, first() throws and the load fails.
        val textStyleLocalImagePath = entries.first { !it.isDirectory && !it.fileName.lowercase().endsWith(".json") }
// pending: image-editor (Background, the text sticker's background layer, is declared by no file; see the TextStyle block) |         val textStyleBackground = Background(
// pending: image-editor |             path = path.canonicalPath,
// pending: image-editor |             secret = secret,
// pending: image-editor |             backgroundLocalImage = textStyleLocalImagePath.fileName
// pending: image-editor |         )

        val bitmapRaw: BitmapFactory.Options = BitmapFactory.Options()
            .apply {
                // Only the image bounds are read and no pixels are decoded. If decoding fails,
                // outWidth and outHeight are not positive, so the checks below reject the image.
                inJustDecodeBounds = true
            }
        zipFile.getInputStream(textStyleLocalImagePath).use {
            BitmapFactory.decodeStream(it, null, bitmapRaw)
        }
        val rawWidth = bitmapRaw.outWidth
        require(rawWidth > 0)
        val rawHeight = bitmapRaw.outHeight
        require(rawHeight > 0)

// pending: image-editor (TextStyle, the text sticker's model, and its font) |         // The list needs at least four numbers in the order left, top, right, bottom. A shorter
// pending: image-editor |         // list throws here and the load fails.
// pending: image-editor |         fun List<Number>.toRect() = FractionRect(this[0].toFloat(), this[1].toFloat(), this[2].toFloat(), this[3].toFloat())
// pending: image-editor | 
// pending: image-editor |         val textRect = textStyleDetailData.textRect.toRect()
// pending: image-editor |         Outcome.Success(TextStyle(
// pending: image-editor |             startTime = startTime,
// pending: image-editor |             endTime = endTime,
// pending: image-editor |             name = key,
// pending: image-editor |             background = textStyleBackground,
// pending: image-editor |             widthHeight = WidthHeight(rawWidth, rawHeight),
// pending: image-editor |             textRect = textRect,
// pending: image-editor |             stretchRect = (textStyleDetailData.stretchRect ?: textStyleDetailData.textRect).toRect(),
// pending: image-editor |             isManualStretch = textStyleDetailData.isManualStretch == 1,
// pending: image-editor |             defaultText = textStyleDetailData.defaultText.run { takeUnless { it.isNullOrBlank() } },
// pending: image-editor |             fontColor = textStyleDetailData.fontColor?.toColorInt(),
// pending: image-editor |             fontSize = textStyleDetailData.fontSize?.takeIf { it >= 0 },
// pending: image-editor |             fontFamily = textStyleDetailData.let {
// pending: image-editor |                 val fontId = it.fontId
// pending: image-editor |                 val fontFilename = it.fontFilename
// pending: image-editor |                 // A null or zero fontId, or a blank filename, means the default font is used and
// pending: image-editor |                 // nothing is downloaded.
// pending: image-editor |                 if (fontId == null || fontId == 0L || fontFilename.isNullOrBlank()) return@let null
// pending: image-editor |                 // The font is loaded on the repository's dispatcher; a failed load is rethrown
// pending: image-editor |                 when (val result = withContext(repository.dispatcher) { repository.downloadFont(fontFilename, fontId) }) {
// pending: image-editor |                     is Outcome.Success -> result.value
// pending: image-editor |                     is Outcome.Failure -> throw result.error
// pending: image-editor |                 }
// pending: image-editor |             },
// pending: image-editor |             stroke = textStyleDetailData.run { strokeColor?.takeIf { it.isNotBlank() } to strokeWidthScale }.let { (color, width) ->
// pending: image-editor |                 if (color.isNullOrBlank() || width == null) null else TextStyle.Stroke(
// pending: image-editor |                     color = color.toColorInt(),
// pending: image-editor |                     width = width
// pending: image-editor |                 )
// pending: image-editor |             },
// pending: image-editor |             // 0 = left, 1 = center, 2 = right
// pending: image-editor |             align = when (textStyleDetailData.alignment) {
// pending: image-editor |                 "left" -> 0
// pending: image-editor |                 "center" -> 1
// pending: image-editor |                 "right" -> 2
// pending: image-editor |                 else -> null
// pending: image-editor |             },
// pending: image-editor |             behind = textStyleDetailData.run { textRectBehind?.takeIf { takeIf -> takeIf.isNotEmpty() } }?.let {
// pending: image-editor |                 // An empty textRectBehind gives no behind layer at all.
// pending: image-editor |                 TextStyle.Behind(
// pending: image-editor |                     rect = it.toRect(),
// pending: image-editor |                     color = textStyleDetailData.fontColorBehind?.takeIf { it.isNotBlank() }?.toColorInt(),
// pending: image-editor |                     stroke = textStyleDetailData.run { strokeColorBehind?.takeIf { value -> value.isNotBlank() } to strokeWidthScaleBehind }
// pending: image-editor |                         .let { (color, width) ->
// pending: image-editor |                             if (color.isNullOrBlank() || width == null) null else TextStyle.Stroke(
// pending: image-editor |                                 color = color.toColorInt(),
// pending: image-editor |                                 width = width
// pending: image-editor |                             )
// pending: image-editor |                         }
// pending: image-editor |                 )
// pending: image-editor |             },
// pending: image-editor |             underline = textStyleDetailData.underline == 1,
// pending: image-editor |             shadowColor = textStyleDetailData.shadowColor?.takeIf { it.isNotBlank() }?.toColorInt(),
// pending: image-editor |             gradientColor = textStyleDetailData.run {
// pending: image-editor |                 val colors = gradientColors
// pending: image-editor |                 val positions = gradientPositions
// pending: image-editor |                 val direction = gradientDirection
// pending: image-editor |                 // A gradient is built only when colors, positions and direction are all present.
// pending: image-editor |                 // For example, a position of 50 becomes 0.5.
// pending: image-editor |                 if (colors.isNullOrEmpty() || positions.isNullOrEmpty() || direction == null) null
// pending: image-editor |                 else TextStyle.GradientColor(
// pending: image-editor |                     colors = colors.map { value -> value.toColorInt() },
// pending: image-editor |                     // Positions are percentages
// pending: image-editor |                     positions = positions.map { fraction -> fraction.toFloat() / 100f },
// pending: image-editor |                     direction = direction
// pending: image-editor |                 )
// pending: image-editor |             },
// pending: image-editor |             fontColors = textStyleDetailData.run { fontMultiColors?.takeIf { takeIf -> takeIf.isNotEmpty() } }?.let {
// pending: image-editor |                 TextStyle.FontColors(
// pending: image-editor |                     colors = it.map { value -> value.toColorInt() },
// pending: image-editor |                     showType = textStyleDetailData.fontMultiColorShowType == 2
// pending: image-editor |                 )
// pending: image-editor |             },
// pending: image-editor |             rotation = textStyleDetailData.rotationAngle ?: 0f,
// pending: image-editor |             threeDConfig = textStyleDetailData.threeDConfig?.toRenderConfig()
// pending: image-editor |         ))
        // Until the text sticker's TextStyle joins, the parsed pack is the result.
        Success(textStyleDetailData)
    } catch (e: Exception) {
        // A cancelled scope throws here instead of returning a failure.
        ensureActive()
        Log.e("Image textStyle", e.toString(), e)
        RottenFailure(e)
    }
}
