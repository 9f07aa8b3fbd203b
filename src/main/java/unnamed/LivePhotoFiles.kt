package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/** The marker that pairs a live photo's picture and video, as the bytes appended to both. */
fun markerBytes(marker: String): ByteArray = marker.toByteArray(Charsets.UTF_8)

/** name with the file extension suffix, e.g. "1700000000000" and ".jpg". */
fun withSuffix(name: String, suffix: String): String = name + suffix

/** An empty file at file's path, its folder made if it is missing. */
fun prepareFile(file: File) {
    val dir = file.parentFile
    if (dir != null && !dir.isDirectory && !dir.mkdirs()) throw IOException("Cannot create $dir")
    if (file.exists()) file.delete()
    file.createNewFile()
}

/** The video's frame at timeMs (the nearest one), as the live photo's picture. */
fun extractFrame(context: Context, videoFile: File, timeMs: Long): Bitmap {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, Uri.fromFile(videoFile))
        return checkNotNull(
            VideoFrames.extractFrameAtTime(retriever, timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST, Bitmap.Config.ARGB_8888)
        ) { "No frame at $timeMs ms in $videoFile" }
    } finally {
        retriever.release()
    }
}

/** Has the media scanner add the live photo's picture and video to the gallery; ends once both are in. */
class MediaScanTask(
    private val context: Context,
    private val imageFile: File,
    private val videoFile: File,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = suspendCancellableCoroutine { continuation ->
        val paths = arrayOf(imageFile.path, videoFile.path)
        var left = paths.size
        MediaScannerConnection.scanFile(context, paths, arrayOf("image/jpeg", "video/mp4")) { _, _ ->
            synchronized(paths) {
                left--
                if (left == 0 && continuation.isActive) continuation.resume(Unit)
            }
        }
    }
}
