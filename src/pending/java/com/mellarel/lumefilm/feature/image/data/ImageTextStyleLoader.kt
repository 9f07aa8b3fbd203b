package com.mellarel.lumefilm.feature.image.data

import android.graphics.BitmapFactory
import unnamed.JsonAdapter
import unnamed.Moshi
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.ZipFile
import unnamed.Background
import unnamed.EncryptionData
import unnamed.FractionRect
import unnamed.ImageResourceRepository
import unnamed.Outcome
import unnamed.TextStyle
import unnamed.WidthHeight
import unnamed.failureOf
import unnamed.toColorInt

/**
 * Nothing is read until the returned block is invoked. Every exception inside the block becomes a
 * failure Outcome instead of being thrown.
 */
internal fun ImageTextStyleLoader(
    startTime: Long,
    endTime: Long,
    repository: ImageResourceRepository,
    key: String
): suspend CoroutineScope.() -> Outcome<TextStyle> = {
    try {
        val path: File = repository.pathResolver.fetch(key = key)
        val encryptionData: EncryptionData? = repository.fileDownloader.download(key = key)
        val secret = encryptionData?.buildSecret()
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
        val textStyleBackground = Background(
            path = path.canonicalPath,
            secret = secret,
            backgroundLocalImage = textStyleLocalImagePath.fileName
        )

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

        // The list needs at least four numbers in the order left, top, right, bottom. A shorter
        // list throws here and the load fails.
        fun List<Number>.toRect() = FractionRect(this[0].toFloat(), this[1].toFloat(), this[2].toFloat(), this[3].toFloat())

        val textRect = textStyleDetailData.textRect.toRect()
        Outcome.Success(TextStyle(
            startTime = startTime,
            endTime = endTime,
            name = key,
            background = textStyleBackground,
            widthHeight = WidthHeight(rawWidth, rawHeight),
            textRect = textRect,
            stretchRect = (textStyleDetailData.stretchRect ?: textStyleDetailData.textRect).toRect(),
            isManualStretch = textStyleDetailData.isManualStretch == 1,
            defaultText = textStyleDetailData.defaultText.run { takeUnless { it.isNullOrBlank() } },
            fontColor = textStyleDetailData.fontColor?.toColorInt(),
            fontSize = textStyleDetailData.fontSize?.takeIf { it >= 0 },
            fontFamily = textStyleDetailData.let {
                val fontId = it.fontId
                val fontFilename = it.fontFilename
                // A null or zero fontId, or a blank filename, means the default font is used and
                // nothing is downloaded.
                if (fontId == null || fontId == 0L || fontFilename.isNullOrBlank()) return@let null
                // The font is loaded on the repository's dispatcher; a failed load is rethrown
                when (val result = withContext(repository.dispatcher) { repository.downloadFont(fontFilename, fontId) }) {
                    is Outcome.Success -> result.value
                    is Outcome.Failure -> throw result.error
                }
            },
            stroke = textStyleDetailData.run { strokeColor?.takeIf { it.isNotBlank() } to strokeWidthScale }.let { (color, width) ->
                if (color.isNullOrBlank() || width == null) null else TextStyle.Stroke(
                    color = color.toColorInt(),
                    width = width
                )
            },
            // 0 = left, 1 = center, 2 = right
            align = when (textStyleDetailData.alignment) {
                "left" -> 0
                "center" -> 1
                "right" -> 2
                else -> null
            },
            behind = textStyleDetailData.run { textRectBehind?.takeIf { takeIf -> takeIf.isNotEmpty() } }?.let {
                // An empty textRectBehind gives no behind layer at all.
                TextStyle.Behind(
                    rect = it.toRect(),
                    color = textStyleDetailData.fontColorBehind?.takeIf { it.isNotBlank() }?.toColorInt(),
                    stroke = textStyleDetailData.run { strokeColorBehind?.takeIf { value -> value.isNotBlank() } to strokeWidthScaleBehind }
                        .let { (color, width) ->
                            if (color.isNullOrBlank() || width == null) null else TextStyle.Stroke(
                                color = color.toColorInt(),
                                width = width
                            )
                        }
                )
            },
            underline = textStyleDetailData.underline == 1,
            shadowColor = textStyleDetailData.shadowColor?.takeIf { it.isNotBlank() }?.toColorInt(),
            gradientColor = textStyleDetailData.run {
                val colors = gradientColors
                val positions = gradientPositions
                val direction = gradientDirection
                // A gradient is built only when colors, positions and direction are all present.
                // For example, a position of 50 becomes 0.5.
                if (colors.isNullOrEmpty() || positions.isNullOrEmpty() || direction == null) null
                else TextStyle.GradientColor(
                    colors = colors.map { value -> value.toColorInt() },
                    // Positions are percentages
                    positions = positions.map { fraction -> fraction.toFloat() / 100f },
                    direction = direction
                )
            },
            fontColors = textStyleDetailData.run { fontMultiColors?.takeIf { takeIf -> takeIf.isNotEmpty() } }?.let {
                TextStyle.FontColors(
                    colors = it.map { value -> value.toColorInt() },
                    showType = textStyleDetailData.fontMultiColorShowType == 2
                )
            },
            rotation = textStyleDetailData.rotationAngle ?: 0f,
            threeDConfig = textStyleDetailData.threeDConfig?.toRenderConfig()
        ))
    } catch (e: Exception) {
        failureOf("Image textStyle", e, e)
    }
}
