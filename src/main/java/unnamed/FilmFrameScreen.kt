/*
 * Shows a frame template with a photo in it and saves the framed picture as a work. Content loads
 * the template by id and keeps the photo path and the edited texts in saveable state. It renders a
 * preview off the main thread whenever the template, the photo or the texts change. Saving renders
 * again from the same state, writes the picture through FrameRenderer.save and passes the returned
 * path to onSaved. FrameRenderer paints the layers in list order onto a white canvas at the
 * template's reference size.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameLoader
import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile

/**
 * The Frame route's content (HolderEntryContent kind 3): the frame template [frameId] with the
 * picked photo in its fill window, its texts editable; saving writes the framed picture as a work
 * and hands its path to [onSaved] (the result page). The first commit's own editor (AppViewModel,
 * frameDetail, StickerExporter's sticker views) waits in src/pending; this screen draws the layers
 * that PlaygroundFrameLoader reads.
 */
object FilmFrameScreen {
    /** The route's call, with its composer and change flags (its ten arguments take one flags word). */
    @JvmStatic
    fun show(
        frameId: Long,
        imagePath: String,
        imageUri: String,
        onBack: () -> Unit,
        onChangePhoto: () -> Unit,
        pickedPath: String?,
        onPickedPathUsed: () -> Unit,
        onSaved: (String) -> Unit,
        onPro: (String) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        // The arguments are captured by a composable lambda, which then runs in the caller's
        // composition with the caller's composer and changed flags.
        val content: @Composable () -> Unit = {
            Content(frameId, imagePath, imageUri, onBack, onChangePhoto, pickedPath, onPickedPathUsed, onSaved, modifier)
        }
        (content as ComposableLambda).invoke(composer, changed)
    }

    @Composable
    private fun Content(
        frameId: Long,
        imagePath: String,
        imageUri: String,
        onBack: () -> Unit,
        onChangePhoto: () -> Unit,
        pickedPath: String?,
        onPickedPathUsed: () -> Unit,
        onSaved: (String) -> Unit,
        modifier: Modifier?,
    ) {
        val context = LocalContext.current
        // The application context must be a BaseApplication, or this cast throws.
        val component = (context.applicationContext as BaseApplication).component
        val scope = rememberCoroutineScope()
        // Stays null until the loader finishes, and stays null if loading fails.
        var frame by remember { mutableStateOf<PlaygroundFrameResult?>(null) }
        var failed by remember { mutableStateOf(false) }
        // Saved with the route's entry, so the picked photo and the typed texts outlast the picker
        // (Change photo), while this screen is out of composition.
        var photoPath by rememberSaveable { mutableStateOf(imagePath) }
        var texts by rememberSaveable { mutableStateOf<Map<Int, String>>(emptyMap()) }
        var saving by remember { mutableStateOf(false) }
        // Keyed on frameId, so a new id loads its template again. A failed result becomes null
        // through getOrNull, and that sets failed.
        LaunchedEffect(frameId) {
            val repository = component.playgroundBannersRepository.get() as PlaygroundBannersRepository
            val result = PlaygroundFrameLoader(repository, frameId).loadFramePackage()
            frame = result.getOrNull() as PlaygroundFrameResult?
            failed = frame == null
        }
        // A photo picked again (the picker stores its path under key_path) replaces the first one.
        LaunchedEffect(pickedPath) {
            // A null pickedPath means there is no new pick. After the path is taken over,
            // onPickedPathUsed is called.
            if (pickedPath != null) {
                photoPath = pickedPath
                onPickedPathUsed()
            }
        }
        var preview by remember { mutableStateOf<Bitmap?>(null) }
        // Runs again whenever the template, the photo or the texts change. Each keystroke restarts
        // it and cancels any render still running. The CancellationException is rethrown so that a
        // cancelled render is not shown as a failure.
        LaunchedEffect(frame, photoPath, texts) {
            // Nothing is drawn until the template has loaded.
            val current = frame ?: return@LaunchedEffect
            try {
                // The photo is decoded again on every run, from its file or else from imageUri.
                preview = withContext(Dispatchers.IO) { FrameRenderer.render(current, FrameRenderer.photo(context, photoPath, imageUri), texts) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // An unreadable photo or template picture clears the preview and shows the failure
                // text.
                preview = null
                failed = true
            }
        }
        Column((modifier ?: Modifier).fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = onBack) { Text(stringResource(R.string.frame_back)) }
                TextButton(onClick = onChangePhoto) { Text(stringResource(R.string.frame_change_photo)) }
                // Enabled only when a preview exists and no save is running. A preview exists only
                // after a successful render with the current template.
                Button(
                    enabled = preview != null && !saving,
                    onClick = {
                        val current = frame ?: return@Button
                        saving = true
                        scope.launch {
                            // The picture is rendered again from the current template, photo and
                            // texts. Any exception other than cancellation turns the result into a
                            // null path.
                            val path = try {
                                val works = component.workRepository.get() as WorkRepository
                                withContext(Dispatchers.IO) {
                                    FrameRenderer.save(works, FrameRenderer.render(current, FrameRenderer.photo(context, photoPath, imageUri), texts), photoPath)
                                }
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                null
                            }
                            // Cleared before onSaved is called, and also after a failure, so the
                            // button can be used again.
                            saving = false
                            if (path != null) onSaved(path)
                        }
                    },
                ) { Text(stringResource(R.string.frame_save)) }
            }
            // A local copy, because a delegated state property cannot be smart-cast.
            val shown = preview
            if (shown != null) {
                Image(shown.asImageBitmap(), null, Modifier.fillMaxWidth().weight(1f).semantics { contentDescription = "frame preview" })
            } else if (failed) {
                Text(stringResource(R.string.frame_load_failed))
            }
            // There is one text field for each custom text layer, keyed by the layer's index in
            // items, which is the same index render looks up. For example, if layer 2 is edited to
            // "Hi", texts becomes {2=Hi} and render draws "Hi" for that layer.
            frame?.items?.forEachIndexed { index, layer ->
                if (layer is TextLayer && layer.content is CustomText) {
                    OutlinedTextField(
                        value = texts[index] ?: layer.content.text,
                        onValueChange = { texts = texts + (index to it) },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                    )
                }
            }
        }
    }
}

/** Draws a frame template's layers over a photo at the template's size, and saves the result as a work. */
object FrameRenderer {
    /**
     * A path that names a regular file is decoded directly; otherwise the content URI is read.
     * Either way, an image that cannot be decoded throws IllegalStateException.
     */
    fun photo(context: Context, path: String, uri: String): Bitmap {
        val file = File(path)
        val bitmap = if (file.isFile) {
            BitmapFactory.decodeFile(path)
        } else {
            context.contentResolver.openInputStream(android.net.Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) }
        }
        return checkNotNull(bitmap) { "cannot read $path" }
    }

    private fun picture(source: ZipImageSource): Bitmap {
        // A null password opens the archive without one. The archive is opened again for every
        // layer on every render.
        val zip = ZipFile(source.zipPath, source.password?.toCharArray())
        return zip.getInputStream(zip.getFileHeader(source.name)).use { checkNotNull(BitmapFactory.decodeStream(it)) }
    }

    /** [texts] replaces the custom text of the layer at that index. */
    fun render(frame: PlaygroundFrameResult, photo: Bitmap, texts: Map<Int, String>): Bitmap {
        // The output always has the template's reference size, whatever the photo's size.
        val width = frame.referenceWidth
        val height = frame.referenceHeight
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // Transparent areas come out white, as in the app's export.
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // Layers are painted in list order, so later layers cover earlier ones.
        frame.items.forEachIndexed { index, layer ->
            when (layer) {
                is FillImageLayer -> {
                    // The photo covers the fill window (or is stretched over it), and only the
                    // fill picture's opaque pixels keep it.
                    val scratch = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val scratchCanvas = Canvas(scratch)
                    // Empty content bounds mean the whole canvas.
                    val bounds = RectF(if (layer.contentBounds.isEmpty) Rect(0, 0, width, height) else layer.contentBounds)
                    val matrix = Matrix()
                    if (layer.scaleToFill || frame.scaleToFill) {
                        matrix.setRectToRect(RectF(0f, 0f, photo.width.toFloat(), photo.height.toFloat()), bounds, Matrix.ScaleToFit.FILL)
                    } else {
                        // Cover scaling uses the larger ratio, so the photo fills the bounds and
                        // is cropped. For example, a 1000×500 photo in bounds (0,0,400,400) gets
                        // scale max(0.4, 0.8) = 0.8, which makes it 800×400, and it is shifted by
                        // (200−400, 200−200) = (−200, 0).
                        val scale = max(bounds.width() / photo.width, bounds.height() / photo.height)
                        matrix.setScale(scale, scale)
                        matrix.postTranslate(bounds.centerX() - photo.width * scale / 2, bounds.centerY() - photo.height * scale / 2)
                    }
                    // Rotation and flips are applied after fitting, around the centre of the
                    // bounds. A scale of −1 mirrors the photo on that axis.
                    matrix.postRotate(layer.rotation, bounds.centerX(), bounds.centerY())
                    matrix.postScale(if (layer.flipHorizontal) -1f else 1f, if (layer.flipVertical) -1f else 1f, bounds.centerX(), bounds.centerY())
                    scratchCanvas.drawBitmap(photo, matrix, paint)
                    // DST_IN keeps each scratch pixel only as far as the fill picture is opaque
                    // there. The fill picture is stretched over the whole canvas.
                    val mask = Paint(paint).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }
                    scratchCanvas.drawBitmap(picture(layer.source), null, Rect(0, 0, width, height), mask)
                    // Masking happens on the scratch bitmap, so the mask leaves the layers already
                    // on the canvas unchanged.
                    canvas.drawBitmap(scratch, 0f, 0f, null)
                }
                is StickerLayer -> {
                    // The layer's blend mode comes from a Compose Paint, which is converted to a
                    // framework Paint for this Canvas.
                    val blend = androidx.compose.ui.graphics.Paint().apply { blendMode = layer.blendMode }.asFrameworkPaint()
                    blend.isFilterBitmap = true
                    canvas.drawBitmap(picture(layer.source), null, Rect(0, 0, width, height), blend)
                }
                is GlassLayer -> {
                    // A frosted panel: the blur algorithm is the image editor's (pending), so the
                    // panel is a translucent white.
                    val rect = RectF(layer.frame.left * width, layer.frame.top * height, layer.frame.right * width, layer.frame.bottom * height)
                    // The corner radius is used in pixels as given, without scaling to the
                    // template's size.
                    canvas.drawRoundRect(rect, layer.cornerRadius, layer.cornerRadius, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(150, 255, 255, 255) })
                }
                is TextLayer -> {
                    // A custom text takes the edited value when one exists. The first preset draws
                    // the current local time, and any other content draws the device name.
                    val text = when (val content = layer.content) {
                        is CustomText -> texts[index] ?: content.text
                        // The preset texts are the time and the device, as the exporter keeps them.
                        FirstPresetText -> LocalDateTime.ofInstant(Instant.now(), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                        else -> Build.DEVICE
                    }
                    val rect = RectF(layer.frame.left * width, layer.frame.top * height, layer.frame.right * width, layer.frame.bottom * height)
                    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = layer.color
                        typeface = layer.typeface
                        // The text size is 80% of the box height; for example, a 50 px box gives
                        // 40 px text. The baseline sits above the box's bottom by the descent, so
                        // descenders stay inside the box.
                        textSize = rect.height() * 0.8f
                        textAlign = when (layer.alignment) {
                            TextAlignment.Left -> Paint.Align.LEFT
                            TextAlignment.Right -> Paint.Align.RIGHT
                            TextAlignment.Center -> Paint.Align.CENTER
                        }
                    }
                    // The anchor point matches textAlign: the left edge, the right edge or the
                    // centre.
                    val x = when (layer.alignment) {
                        TextAlignment.Left -> rect.left
                        TextAlignment.Right -> rect.right
                        TextAlignment.Center -> rect.centerX()
                    }
                    canvas.drawText(text, x, rect.bottom - textPaint.descent(), textPaint)
                }
            }
        }
        return result
    }

    /** Writes the framed picture and the photo into the works folder, adds the work, and returns the picture's path. */
    suspend fun save(works: WorkRepository, framed: Bitmap, photoPath: String): String {
        // One timestamp names both files and is passed to WorkData, which ties the picture, its
        // original and the record together.
        val now = System.currentTimeMillis()
        val resultName = "frame-$now.jpg"
        val originalName = "frame-$now-original.jpg"
        val resultFile = File(works.imageFilePathProvider(resultName))
        // The works folder is created if it does not exist yet.
        resultFile.parentFile?.mkdirs()
        resultFile.outputStream().use { framed.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // When the photo came from a content URI and has no file, the framed picture itself is
        // copied as the original.
        File(photoPath).takeIf { it.isFile }?.copyTo(File(works.imageFilePathProvider(originalName)), overwrite = true)
            ?: resultFile.copyTo(File(works.imageFilePathProvider(originalName)), overwrite = true)
        works.insert(WorkData(now, now, now, 0, originalName, resultName, null, null, 0L))
        // The absolute path goes to onSaved through Content.
        return resultFile.absolutePath
    }
}
