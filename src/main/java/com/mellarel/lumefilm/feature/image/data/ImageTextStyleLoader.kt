/*
 * Builds a text-sticker style from a zip pack that is resolved locally from its URL key. The
 * archive is opened and checked, config.json is parsed with Moshi, and the first non-JSON entry is
 * taken as the background image; only that image's size is decoded. The parsed fields are then
 * mapped one by one onto a LabelStyle, and a font is downloaded on the repository's dispatcher
 * when the config names one. The work runs when the returned block is invoked, and any failure
 * ends as a logged RottenFailure.
 */
package com.mellarel.lumefilm.feature.image.data

import android.graphics.BitmapFactory
import android.util.Log
import androidx.compose.ui.geometry.Rect as FractionRect
import androidx.core.graphics.toColorInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
import unnamed.Background
// pending: data (the packs' passwords are hidden) | import unnamed.EncryptionData
import unnamed.ColorIdHolder
import unnamed.ImageResourceRepository
import unnamed.Result3
import unnamed.RottenFailure
import unnamed.Success
import unnamed.LabelStyle as TextStyle
import unnamed.WidthHeight
// pending: image-editor (nothing here calls failureOf, which no file declares) | import unnamed.failureOf

/**
 * The text style [key] (its pack's URL) as a text sticker's TextStyle (LabelStyle), in a Success.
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
        // The resolved file is not checked directly; a missing or non-zip file makes
        // isValidZipFile false below.
        val path: File = repository.pathResolver.fetch(key = key)
// pending: data (the packs' passwords are hidden) |         val encryptionData: EncryptionData? = repository.fileDownloader.download(key = key)
// pending: data |         val secret = encryptionData?.buildSecret()
        val secret: String? = null
        val zipFile = ZipFile(/* file = */ path, /* password = */ secret?.toCharArray())
        // A failing require throws IllegalArgumentException, which the catch below turns into a
        // RottenFailure.
        require(value = zipFile.isValidZipFile) { "Invalid zip file" }
        val entries = zipFile.fileHeaders
        // fileHeaders includes directory entries, so an archive holding only folders passes this
        // check but fails at the image search below.
        require(entries.isNotEmpty()) { "Empty zip file" }

        val moshi = Moshi.Builder().build()
        val textStyleDetailJsonAdapter: JsonAdapter<ImageTextStyleDetailData> =
            moshi.adapter(ImageTextStyleDetailData::class.java)
        // The name must match exactly at the archive root; getFileHeader returns null otherwise
        // and checkNotNull throws. use closes the entry stream after the whole text is read.
        val configJson = checkNotNull(zipFile.getFileHeader("config.json")).let { zipFile.getInputStream(it) }.use {
            val reader = BufferedReader(InputStreamReader(it, Charsets.UTF_8), 8192)
            reader.readText()
        }
        // fromJson returns null when the file is the JSON literal null, which checkNotNull
        // rejects.
        val textStyleDetailData = checkNotNull(textStyleDetailJsonAdapter.fromJson(configJson))
        // Entries are taken in archive order, and the extension test ignores case. For example,
        // [config.json, bg.png, mask.png] picks bg.png. If no such entry exists, first throws
        // NoSuchElementException.
        val textStyleLocalImagePath = entries.first { !it.isDirectory && !it.fileName.lowercase().endsWith(".json") }
        // The canonical archive path and entry name are stored rather than image bytes, so the
        // image is read from the pack again when it is used.
        val textStyleBackground = Background(
            path = path.canonicalPath,
            secret = secret,
            backgroundLocalImage = textStyleLocalImagePath.fileName
        )

        val bitmapRaw: BitmapFactory.Options = BitmapFactory.Options()
            .apply {
                // With inJustDecodeBounds, only outWidth and outHeight are filled and no pixels
                // are allocated.
                inJustDecodeBounds = true
            }
        zipFile.getInputStream(textStyleLocalImagePath).use {
            BitmapFactory.decodeStream(it, null, bitmapRaw)
        }
        val rawWidth = bitmapRaw.outWidth
        // The decoder leaves the sizes at -1 when the entry is not a readable image, so both
        // checks reject it.
        require(rawWidth > 0)
        val rawHeight = bitmapRaw.outHeight
        require(rawHeight > 0)

        // The first four numbers are used as left, top, right and bottom, and any further numbers
        // are ignored. For example, [0.1, 0.2, 0.9, 0.8] becomes Rect(0.1, 0.2, 0.9, 0.8). A list
        // with fewer than four numbers throws IndexOutOfBoundsException.
        fun List<Number>.toRect() = FractionRect(this[0].toFloat(), this[1].toFloat(), this[2].toFloat(), this[3].toFloat())

        // textRect also serves as the stretch area when stretchRect is absent.
        val textRect = textStyleDetailData.textRect.toRect()
        Success(TextStyle(
            id = startTime,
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
                // No font is loaded if the id is null or 0 or the filename is blank.
                val fontId = it.fontId
                val fontFilename = it.fontFilename
                if (fontId == null || fontId == 0L || fontFilename.isNullOrBlank()) return@let null
                // The font is loaded on the repository's dispatcher; a failed load is rethrown
                when (val result = withContext(repository.dispatcher) { repository.downloadFont(fontFilename, fontId) }) {
                    is Success -> result.value as ColorIdHolder
                    is RottenFailure -> throw result.cause
                    else -> null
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
                // The behind layer exists only for a non-empty textRectBehind. Its colour and
                // stroke are optional independently, and the stroke needs both a non-blank colour
                // and a width.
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
                // The gradient needs all three values. Each position is divided by 100, so [0, 50,
                // 100] becomes [0.0, 0.5, 1.0].
                val colors = gradientColors
                val positions = gradientPositions
                val direction = gradientDirection
                if (colors.isNullOrEmpty() || positions.isNullOrEmpty() || direction == null) null
                else TextStyle.GradientColor(
                    colors = colors.map { value -> value.toColorInt() },
                    // Positions are percentages
                    positions = positions.map { fraction -> fraction.toFloat() / 100f },
                    direction = direction
                )
            },
            fontColors = textStyleDetailData.run { fontMultiColors?.takeIf { takeIf -> takeIf.isNotEmpty() } }?.let {
                // showType is true only when fontMultiColorShowType equals 2; any other value,
                // including null, gives false.
                TextStyle.FontColors(
                    colors = it.map { value -> value.toColorInt() },
                    showType = textStyleDetailData.fontMultiColorShowType == 2
                )
            },
            rotation = textStyleDetailData.rotationAngle ?: 0f,
// pending: image-editor (toRenderConfig's 3D parameters are declared by no file and nothing draws a 3D text) |             threeDConfig = textStyleDetailData.threeDConfig?.toRenderConfig()
        ))
    } catch (e: Exception) {
        // A cancelled scope throws here instead of returning a failure.
        ensureActive()
        // This is also reached when toColorInt throws IllegalArgumentException for an unparseable
        // colour string in any field above.
        Log.e("Image textStyle", e.toString(), e)
        // The exception is wrapped rather than rethrown, so the caller gets a Result3 in every
        // non-cancelled case.
        RottenFailure(e)
    }
}
