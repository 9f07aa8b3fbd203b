/*
 * Writes an optional bitmap as a timestamp-named WebP file in the user config's base directory. It
 * then upserts a UserConfigEntity holding the tag, that file name and the value saveUserConfig
 * returns for the context, inside a writable Room transaction.
 */
package unnamed

import android.os.Build
import androidx.room.util.performSuspending
import java.io.File

class BitmapSaveTask(
    private val bitmap: android.graphics.Bitmap?,
    private val userConfig: com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository,
    private val tag: String,
    private val context: CameraConfig3,
) {
    suspend fun save(): Any? {
        // One timestamp names the file and fills all three time fields of the entity; e.g. a time
        // of 1234 gives the file 1234.webp.
        val timestamp = System.currentTimeMillis()
        // Stays null when no bitmap is given, so the row is stored without a file name.
        var fileName: String? = null
        if (bitmap != null) {
            val file = FileUtils.resolve(userConfig.baseDirectory.value as File, "$timestamp.webp")
            file.prepareFile()
            // From API 30 a lossy WebP format comes from a helper; earlier releases use the plain
            // WEBP constant.
            val compressFormat = if (Build.VERSION.SDK_INT >= 30) {
                ThrowingCasts.getWebpLossyFormat()
            } else {
                android.graphics.Bitmap.CompressFormat.WEBP
            }
            // Compresses at quality 95; use closes the stream even if compress throws.
            java.io.FileOutputStream(file).use { fos ->
                bitmap.compress(compressFormat, 95, fos)
            }
            fileName = file.name
        }

        val db = userConfig.database
        val content = userConfig.saveUserConfig(context)
        val entity = UserConfigEntity(
            tag,
            fileName,
            timestamp,
            content,
            timestamp,
            timestamp
        )
        return performSuspending(db.database, false, true) { db.performUpsertBatch(entity) }
    }
}
