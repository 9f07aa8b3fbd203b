/*
 * Loads the image at uri through the app's singleton Coil loader at 1024x1024 and writes it as
 * quality-95 WebP, named by the current millisecond timestamp, into the repository's base
 * directory. It then stores the file name and joined color statistics in the database, reads that
 * row back by the same timestamp, and returns it wrapped in Success. Any exception deletes the
 * files written so far and returns what reportFailure yields for the given scope.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import coil3.SingletonImageLoader
import unnamed.ImageRequest
import coil3.toBitmap
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.File

class ImageCacheSaver(
    private val repository: UserConfigRepository,
    private val uri: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        // Every file created is collected here so the catch block can remove partial output.
        val files = mutableListOf<File>()
        return try {
            val timestamp = System.currentTimeMillis()
            val imageLoader = SingletonImageLoader.get(repository.application)
            val request = ImageRequest.Builder(repository.application)
                .data(uri)
                .size(1024, 1024)
                .build()
            // A missing image becomes an exception, so it goes through the same cleanup path.
            val image = imageLoader.execute(request).image?.toBitmap()
                ?: throw IllegalArgumentException("Unable to get bitmap")

            val file = repository.baseDirectory.value.resolve("$timestamp.webp")
            file.prepare()
            // The file is registered before writing, so a failed compress still gets its file
            // deleted.
            files += file
            file.outputStream().use {
                image.compress(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Bitmap.CompressFormat.WEBP_LOSSY
                    } else {
                        @Suppress("DEPRECATION")
                        Bitmap.CompressFormat.WEBP
                    },
                    95,
                    it
                )
            }
            val statistics = repository.colorAnalyzer.analyze(image).toList()
            // One timestamp fills all three time fields and also names the file, which is what
            // lets findRct(timestamp) fetch this row.
            val rctEntity = RctEntity(
                file.name,
                statistics.joinToString(","),
                timestamp,
                timestamp,
                timestamp,
            )
            repository.database.upsert(rctEntity)
            val rct = withContext(repository.dispatcher) { repository.findRct(timestamp) }
            // checkNotNull throws IllegalStateException on a missing row, which is caught below.
            Success(checkNotNull(rct))
        } catch (e: Exception) {
            // Remove any files written before the failure
            files.forEach { if (it.exists()) it.delete() }
            scope.reportFailure("UserRct add", e, e)
        }
    }
}
