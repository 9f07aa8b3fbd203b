/*
 * Fetches the frames changed since `updatedAt`, trying up to three times, queues an image request
 * for each frame that has an image URL, and replaces the stored frames in one database
 * transaction.
 */
package unnamed

import androidx.room.util.performInTransactionSuspending

class PlaygroundFrameSyncer(
    val repository: PlaygroundRepository,
    val updatedAt: Long,
) {

    suspend fun sync(): Boolean {
        val result = withRetry(3) { repository.fetchFrames(updatedAt) }
        val response = result.raw
        // A failed response throws with its message before anything is stored.
        if (!response.isSuccessful) {
            error(response.message)
        }
        val frames = result.body.orEmpty()

        val headers = response.headers
        for (frame in frames) {
            frame.sortOrder = updatedAt
            // Frames without an image URL are still stored; they just get no image request.
            val imageUrl = frame.imageUrl ?: continue
            repository.imageLoader.enqueue(FrameImageRequest(frame.id, buildImageRequest(imageUrl, headers)))
        }
        val frameDao = repository.frameDao
        performInTransactionSuspending(frameDao.db) {
            frameDao.replaceAll(frames)
        }
        return false
    }
}
