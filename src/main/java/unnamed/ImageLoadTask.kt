package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Loads the editor's picture from [path] for a preview of [size] (kind 0): the file is decoded
 * at the smallest power-of-two reduction that still covers the preview, and the result becomes
 * the view model's original and shown bitmap. A file that can't be decoded leaves both as they
 * were.
 */
class ImageLoadTask(
    private val kind: Int,
    private val size: IntSize,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val viewModel: ImageEditViewModel,
    private val path: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(Dispatchers.IO) { decode(path, size) } ?: return
        val image = bitmap.asImageBitmap()
        viewModel.originalBitmap = image
        viewModel._uiState.update { it.copy(bitmap = image) }
    }

    companion object {
        @JvmStatic
        fun decode(path: String, size: IntSize): Bitmap? {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            var sample = 1
            // For example, a 4000x3000 file for a 1000x800 preview decodes at 1/2 (2000x1500):
            // 1/4 would give 1000x750, short of the preview's height.
            while (bounds.outWidth / (sample * 2) >= size.width && bounds.outHeight / (sample * 2) >= size.height) {
                sample *= 2
            }
            return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        }
    }
}
