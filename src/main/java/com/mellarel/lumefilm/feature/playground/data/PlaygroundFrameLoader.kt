/*
 * Builds a renderable frame template for one playground id, returning it as a Result. Template
 * metadata comes from the local database, or from the network on a miss, and is then upserted. The
 * archive named by its URL is fetched as a local file and opened as a zip. Its config.json is
 * parsed into FrameDetailData, and the first image layer sets the reference size. Every raw layer
 * is then sorted and mapped to a render layer. Any exception along this path is logged and
 * returned as Result.failure rather than thrown.
 */
package com.mellarel.lumefilm.feature.playground.data

import android.graphics.BitmapFactory
import android.graphics.RectF
import android.graphics.Typeface
import android.util.Size
import com.squareup.moshi.Moshi
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import android.util.Log
import net.lingala.zip4j.ZipFile
import unnamed.CustomText
import unnamed.FillImageLayer
import unnamed.FirstPresetText
import unnamed.GlassLayer
import unnamed.LayerOrderComparator
import unnamed.PlaygroundBannersRepository
import unnamed.PlaygroundFrameResult
import unnamed.MaskLayer
import unnamed.SecondPresetText
import unnamed.StickerLayer
import unnamed.TextAlignment
import unnamed.TextLayer
import unnamed.ZipImageSource
import unnamed.colorOf
import unnamed.contentBoundsOf
import unnamed.layerModeOf
import unnamed.makeDirectory

/**
 * Holds no state beyond its constructor arguments, so each call to loadFramePackage repeats the
 * whole lookup, fetch and parse.
 */
class PlaygroundFrameLoader(private val repository: PlaygroundBannersRepository, private val playgroundId: Long) {
    /**
     * 通过 ID 加载模板包
     */
    suspend fun loadFramePackage() = withContext(Dispatchers.IO) {
        // Every require, check and error below throws inside this try, so a malformed package ends
        // as a failed Result instead of crashing the caller.
        try {
            // 从本地数据库查询模板信息
            // Get from local database
            val frameDataFromDatabase =
                repository.dao.selectBy(playgroundId)

            // A stored row always wins, and the API is only called when selectBy returns null; the
            // fetched body is upserted so the next load for this id is served locally.
            val frameData = frameDataFromDatabase ?: run {
                val response = repository.lazyApi.value.getFrame(playgroundId)
                // A non-successful HTTP status becomes an IOException carrying the raw response
                // message, which the outer catch turns into a failure.
                if (!response.isSuccessful) {
                    throw IOException(response.raw().message)
                }
                // A successful response with no body throws IllegalArgumentException here.
                val body = requireNotNull(response.body())
// pending: data (the zip passwords' decoder hides its strings) |                 val headers = response.headers()
                // Save to local database
                repository.dao.upsertFrames(listOf(body))
                // The zip password's decoder (decodeZipPassword) hides its strings and is not written.
// pending: data (the zip passwords' decoder hides its strings) |                 val secret = body.secret
// pending: data |                 if (secret != null) {
// pending: data |                     // The password is keyed by file URL so the lookup below can find it from
// pending: data |                     // either path. Without a stored password the zip is opened unencrypted.
// pending: data |                     repository.passwordStore.save(ZipPassword(body.fileUrl, decodeZipPassword(secret, headers)))
// pending: data |                 }
                body
            }

            val fileUrl = frameData.url
            // The fetch yields a local File, which is used both to open the zip and, through its
            // canonical path, by every ZipImageSource created below.
            val file = repository.config.fetch(fileUrl)
            val password: String? = null
// pending: data (the zip passwords' store waits with their decoder, whose strings are hidden) |             val password = repository.passwordStore.get(fileUrl)?.password

            // Open zip and read config
            val zipFile = ZipFile(file, password?.toCharArray())
            // Both checks run before any entry is read, so a corrupt or entry-less archive fails
            // with a clear message.
            require(zipFile.isValidZipFile) { "Invalid zip file" }
            require(zipFile.fileHeaders.isNotEmpty()) { "Empty zip file" }

            val adapter = Moshi.Builder().build().adapter(FrameDetailData::class.java)
            // A package without a config.json entry fails with IllegalStateException.
            val configHeader = checkNotNull(zipFile.getFileHeader("config.json"))
            val config = zipFile.getInputStream(configHeader).use { input ->
                input.bufferedReader().readText()
            }
            // fromJson returns null when the file holds a JSON null literal; that case is rejected
            // here.
            val frameDetailData = requireNotNull(adapter.fromJson(config))

            // Reference size
            val layerName = frameDetailData.fillImages.firstOrNull()?.name
                ?: frameDetailData.stickerImages.firstOrNull()?.name
                ?: frameDetailData.stickerColor?.list?.firstOrNull()?.name
                ?: error("Unable to find a layer")
            // The reference layer is the first fill image, else the first sticker image, else the
            // first sticker color item. Because inJustDecodeBounds is set, only the header is
            // read: decodeStream returns null and allocates no pixels, while outWidth and
            // outHeight are filled, e.g. a 1080×1920 PNG gives Size(1080, 1920).
            val referenceSize = zipFile.getInputStream(zipFile.getFileHeader(layerName)).use { input ->
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeStream(input, null, options)?.recycle()
                val outWidth = options.outWidth
                // BitmapFactory leaves the out sizes at -1 when the header cannot be read, so an
                // undecodable reference image fails the load.
                require(outWidth > 0)
                val outHeight = options.outHeight
                require(outHeight > 0)
                Size(outWidth, outHeight)
            }

            val sortOrder = frameData.sortOrder
            // A sort order of -1 is rejected before it is copied into the result's index.
            require(sortOrder != -1L)
            val width = referenceSize.width
            val height = referenceSize.height

            // Items
            val items = buildList<Any> {
                addAll(frameDetailData.fillImages)
                addAll(frameDetailData.stickerImages)
                addAll(frameDetailData.stickerColor?.list ?: emptyList())
                addAll(frameDetailData.stickerText)
                addAll(frameDetailData.stickerGlass)
            }.sortedWith(LayerOrderComparator()).mapIndexed { index, layer ->
                when (layer) {
                    is FrameDetailData.FillImage -> {
                        // The source only records where the image lives; the full bitmap is
                        // decoded here just to compute content bounds and is recycled right after.
                        val source = ZipImageSource(file.canonicalPath, password, layer.name)
                        val bitmap = zipFile.getInputStream(zipFile.getFileHeader(layer.name)).use { input ->
                            BitmapFactory.decodeStream(input)
                        }
                        val bounds = contentBoundsOf(bitmap)
                        bitmap.recycle()
                        // Displacement scales arrive as percentages, e.g. 50 becomes 0.5f; a null
                        // or blank displacement image means no mask.
                        val mask = if (!layer.displacementImage.isNullOrBlank()) {
                            MaskLayer(
                                ZipImageSource(file.canonicalPath, password, layer.displacementImage),
                                1f,
                                layer.displacementHorizontalScale / 100f,
                                layer.displacementVerticalScale / 100f,
                            )
                        } else {
                            null
                        }
                        // The integer flags count as true only for exact codes: 1 for each flip,
                        // and 2 for fillShowType.
                        FillImageLayer(
                            source,
                            bounds,
                            layer.blur,
                            layer.flipHorizontalRotation,
                            layer.scaleRatio,
                            mask,
                            layer.rotation,
                            layer.isFlipHorizontal == 1,
                            layer.isFlipVertical == 1,
                            layer.fillShowType == 2,
                        )
                    }
                    is FrameDetailData.StickerImage ->
                        StickerLayer(
                            ZipImageSource(file.canonicalPath, password, layer.name),
                            layerModeOf(layer.blendMode),
                        )
                    is FrameDetailData.StickerColor.Item ->
                        StickerLayer(ZipImageSource(file.canonicalPath, password, layer.name))
                    is FrameDetailData.StickerText -> {
                        // Values above 1 are percentages
                        val values = layer.coordinate.map { value ->
                            var fraction = value.toFloat()
                            // Anything at or below 1 is kept as a fraction, so 0.5 and 1 stay as
                            // they are while 50 becomes 0.5; a value of exactly 1 therefore means
                            // the full extent, not 1%.
                            if (fraction > 1f) {
                                fraction /= 100f
                            }
                            fraction
                        }
                        // The coordinate list is read as left, top, right, bottom, and fewer than
                        // four entries throws IndexOutOfBoundsException, failing the whole load.
                        val frame = RectF(values[0], values[1], values[2], values[3])
                        // Only text types 2 and 3 select a preset; every other value shows the
                        // layer's own default text.
                        val content = when (layer.textType) {
                            2 -> FirstPresetText
                            3 -> SecondPresetText
                            else -> CustomText(layer.defaultText)
                        }
                        val color = colorOf(layer.defaultColor)
                        // Any alignment string other than "left" or "right", including null,
                        // centers the text.
                        val alignment = when (layer.alignment) {
                            "left" -> TextAlignment.Left
                            "right" -> TextAlignment.Right
                            else -> TextAlignment.Center
                        }
                        // A font is loaded only when both a non-zero font id and a non-blank URL
                        // are present; otherwise the text keeps the default typeface.
                        val typeface = if (layer.fontId != 0 && !layer.fontUrl.isNullOrBlank()) {
                            try {
                                val fontZip = repository.config.fetch(layer.fontUrl)
                                val fontDir = repository.context.cacheDir.resolve("aft-$playgroundId-$index")
                                // The directory is named after the playground and the layer's position in the sorted
                                // list and may hold files from an earlier load. It is cleared so
                                // the first-file lookup below only sees this archive's contents.
                                fontDir.deleteRecursively()
                                makeDirectory(fontDir)
                                val fontZipFile = ZipFile(fontZip)
                                val fontDirCanonical = fontDir.canonicalFile
                                // Each entry's canonical target must lie inside the cleared
                                // directory before anything is extracted; a single entry resolving
                                // outside it throws, and the catch below turns that into a null
                                // typeface.
                                for (header in fontZipFile.fileHeaders) {
                                    val target = File(fontDirCanonical, header.fileName).canonicalFile
                                    require(target.toPath().startsWith(fontDirCanonical.toPath())) {
                                        "Invalid entry in font zip"
                                    }
                                }
                                fontZipFile.extractAll(fontDirCanonical.path)
                                // Only the first regular file that listFiles returns is used, and
                                // its order is not defined, so an archive with several files may
                                // yield any of them; files inside subdirectories are never picked.
                                val fontFile = fontDir.listFiles()?.firstOrNull { it.isFile }
                                if (fontFile != null) Typeface.createFromFile(fontFile) else null
                            } catch (e: Exception) {
                                // A font that fails to load falls back to the default one unless cancelled
                                ensureActive()
                                null
                            }
                        } else {
                            null
                        }
                        TextLayer(frame, content, color, alignment, typeface)
                    }
                    is FrameDetailData.StickerGlass -> {
                        // Values above 1 are percentages
                        val values = layer.coordinate.map { value ->
                            var fraction = value.toFloat()
                            // Glass coordinates use the same percentage rule as text frames: 25
                            // becomes 0.25, and values at or below 1 are kept.
                            if (fraction > 1f) {
                                fraction /= 100f
                            }
                            fraction
                        }
                        GlassLayer(RectF(values[0], values[1], values[2], values[3]), layer.cornerRadius)
                    }
                    else -> error("Unsupported $layer")
                }
            }

            // Batch image change is on only for code 2, and scale-to-fill only for scale type 1.
            Result.success(
                PlaygroundFrameResult(
                    id = playgroundId,
                    index = sortOrder,
                    referenceWidth = width,
                    referenceHeight = height,
                    items = items,
                    isBatchChangeImage = frameDetailData.isBatchChangeImage == 2,
                    scaleToFill = frameDetailData.scaleType == 1,
                )
            )
        } catch (e: Exception) {
            // The error is logged with its stack trace and then returned, so callers see failures
            // only through the Result.
            Log.e("PlaygroundFrame", e.toString(), e)
            Result.failure(e)
        }
    }
}
