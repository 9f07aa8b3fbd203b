/*
 * Builds a thumbnail file for an export. It checks the settings, renders an optional scaled
 * background on the main dispatcher, picks the output path, loads bitmaps for the entries, and
 * then hands everything to the effect exporter, which writes to that path.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GenerateThumbnailCoroutine(
    private val settings: ExportSettings,
    private val source: TransformSpec?,
    private val thumbnailSize: Int,
    private val fileName: String?,
    private val environment: BlurImageLoader,
    private val filePath: String,
    private val entries: List<Any?>,
    private val quality: Int
) {
    suspend fun run(): String? {
        // Both checks throw IllegalArgumentException before any work starts.
        require(!settings.isInvalid)
        require(!settings.isEmpty)
        val backgroundScaled: Bitmap? = source?.let {
            // Scales to the thumbnail width, for example 512 / 1024 = 0.5.
            val scale = thumbnailSize.toFloat() / it.size.width
            withContext(Dispatchers.Main) {
                FloatAnimationCoroutine(scale, it.size, it.effects).run()
            }
        }
        // An explicit fileName wins; otherwise the path is a cache-dir file keyed by the current
        // session.
        val targetThumbnailFile = fileName ?: FileUtils.resolveFile(environment.context.cacheDir, currentSessionKey()).canonicalPath
        val backgroundImageFile = File(filePath)

        val bitmaps = BitmapLoader2.loadBitmaps(entries, environment.dispatcherHolder)
        // Empty when there is no source.
        val extras = buildList {
            if (backgroundScaled != null) add(backgroundScaled)
        }
        VideoEffectExporter.exportWithEffects(
            backgroundImageFile,
            environment.application,
            settings,
            entries,
            bitmaps,
            thumbnailSize,
            quality,
            extras,
            File(targetThumbnailFile)
        )
        return targetThumbnailFile
    }
}
