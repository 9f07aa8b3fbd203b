/*
 * Re-detects motion-photo status for pending media by deleting the stored rows in valueMap, then
 * checking each pending key's content URI with its MIME type, storing the result and patching the
 * matching image in the state flow.
 */
package unnamed

import android.content.ContentUris
import android.net.Uri
import androidx.collection.MutableScatterMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.milliseconds

suspend fun CoroutineScope.syncEntries(
    valueMap: MutableScatterMap<MediaKey, DeviceMediaImageData>,
    pendingPairs: ArrayList<Pair<MediaKey, String>>,
    repository: DeviceImageRepository,
    targetUri: Uri
) {
    // Drop the stored entries before detecting them again
    valueMap.forEachValue { value ->
        repository.dao.deleteImage(value.key.id)
    }
    for ((mediaKey, mimeType) in pendingPairs) {
        val isLive = try {
            repository.imageFlow.isMotionPhoto(
                ContentUris.withAppendedId(targetUri, mediaKey.id),
                mimeType
            )
        } catch (e: Exception) {
            // The catch also traps cancellation, so ensureActive rethrows if the scope was
            // cancelled, and otherwise the failed entry is skipped.
            ensureActive()
            continue
        }
        val toStore = DeviceMediaImageData(mediaKey, isLive)
        repository.dao.insertImage(toStore)
        repository._imagesState.update { old ->
            old.map { image ->
                if (image.id == mediaKey.id) {
                    image.copy(isLive = isLive)
                } else {
                    image
                }
            }
        }
        // Suspends 16 ms per entry, which is also a cancellation point.
        delay(16.milliseconds)
    }
}
