/*
 * Converts the effects' rendered image to an Android bitmap. On API 26 and up, it swaps a hardware
 * bitmap for a software ARGB_8888 copy, then resumes the waiting continuation with the result.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.ui.graphics.asAndroidBitmap

class BitmapCopyContinuation(
    private val effects: HardwareBufferEffects,
    private val continuation: CancellableContinuation2<Bitmap>,
) {
    suspend fun run() {
        var bitmap = effects.toImageBitmap().asAndroidBitmap()
        // Hardware bitmaps can't be read back, so switch to a software copy
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (bitmap.config == Bitmap.Config.HARDWARE) {
                val newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                // The hardware original is recycled once the copy exists, so only the copy is
                // handed to the continuation.
                bitmap.recycle()
                bitmap = newBitmap
            }
        }
        continuation.resume(bitmap)
    }
}
