/*
 * Saves a recording to the public DCIM/Camera folder as a JPEG frame and an MP4 copy, both named
 * after one millisecond timestamp. The same marker bytes are appended to the end of both files,
 * then a media scan runs for up to three seconds. The scan's result is returned, or null if the
 * scan times out.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

suspend fun saveCaptureToGallery(context: Context, videoFile: File, durationMs: Long): Any? {
    val ts = System.currentTimeMillis()
    val nonceVal = ts.toString() + Integer.toHexString(Random.nextInt())
    val sb2 = StringBuilder(nonceVal)
    // Pads the timestamp plus random hex with zeros to at least 28 characters; a 13-digit
    // timestamp and 8 hex digits give 21, so seven zeros follow.
    while (sb2.length < 28) {
        sb2.append("0")
    }
    val sStringBuilder = sb2
    // The same padded marker is appended to both the image and the video.
    val bs = markerBytes(sStringBuilder.toString())

    val dcimDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")

    val imageFile = File(dcimDir, withSuffix(ts.toString(), ".jpg"))
    prepareFile(imageFile)
    // JPEG at quality 95, with the marker written after the image data.
    FileOutputStream(imageFile).use { fos: FileOutputStream ->
        (extractFrame(context, videoFile, durationMs))
            .compress(Bitmap.CompressFormat.JPEG, 95, fos)
        fos.write(bs)
        fos.flush()
    }

    val videoOutputFile = File(dcimDir, withSuffix(ts.toString(), ".mp4"))
    prepareFile(videoOutputFile)
    // The video is copied byte for byte before the marker is added, and the source file is left in
    // place.
    FileOutputStream(videoOutputFile).use { fos: FileOutputStream ->
        FileInputStream(videoFile).use { fis: FileInputStream ->
            fis.copyTo(fos)
        }
        fos.write(bs)
        fos.flush()
    }

    return withTimeoutOrNull(
        3.toDuration(DurationUnit.SECONDS),
        MediaScanTask(context, imageFile, videoOutputFile)
    )
}
