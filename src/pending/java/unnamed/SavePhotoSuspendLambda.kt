/*
 * Saves a photo job by copying the first file in the original directory and writing the bitmap as
 * JPEG into the cache directory. Both files are named from one timestamp. It then inserts a
 * WorkData row and returns Success with the first value observed for that work. Paths are recorded
 * before writing, so a failure deletes whatever was written and returns errorResult.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import java.io.File
import java.io.FileOutputStream

class SavePhotoSuspendLambda(
    private val photoStorage: WhiteBalanceRepository,
    private val userConfig: CameraConfig3,
    private val bitmap: Bitmap
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Files created so far, removed again when saving fails
        val files = ArrayList<File>()
        // Any failure, including those thrown by checkNotNull and first(), ends in a catch
        // block.
        try {
            // One timestamp names both files and fills the three time fields of the row; for
            // example, now = 1000 gives 1000-o.png and 1000-r.jpg.
            val now = System.currentTimeMillis()
            // Copy the original
            val originalFile = checkNotNull(photoStorage.originalDir.value.listFiles()).first()
            if (!originalFile.exists() || originalFile.length() <= 0) {
                throw IllegalArgumentException("No original")
            }
            val originalCopy = photoStorage.getCacheDir().resolve(
                "${now}-o.${originalFile.extension}"
            )
            // Recorded before the copy so that a partial copy is still deleted on failure.
            files.add(originalCopy)
            // copyTo without overwrite fails when the target exists, so a leftover file with the
            // same name is removed first.
            if (originalCopy.exists())
                originalCopy.delete()
            originalFile.copyTo(originalCopy)
            if (!originalCopy.exists() || originalCopy.length() <= 0
            ) throw IllegalArgumentException("Original copy fails")

            // Save result bitmap
            val fileResult = photoStorage.getCacheDir().resolve(
                "${now}-r.jpg"
            )
            files.add(fileResult)
            if (fileResult.exists())
                fileResult.delete()
            FileOutputStream(fileResult).use {
                // JPEG quality 95 on a scale of 0 to 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it)
            }
            if (!fileResult.exists() || fileResult.length() <= 0
            ) throw IllegalArgumentException("Result save fails")

            // Create work object
            val workData = WorkData(
                now,
                now,
                now,
                0,
                originalCopy.name,
                fileResult.name,
                photoStorage.userConfigSerializer.get().serialize(userConfig)
            )
            photoStorage.workDao.insert(workData)

            // Suspends until the first emission of the work observed under the same timestamp.
            return Success(photoStorage.observeWork(now).first())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Delete any partially saved files
            files.forEach {
                if (it.exists()) {
                    it.delete()
                }
            }
            return errorResult(scope, "Work save", e, e)
        }
    }
}
