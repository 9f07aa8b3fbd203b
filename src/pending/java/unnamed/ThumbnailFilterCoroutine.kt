/*
 * Passes a bitmap and a blur list straight to the event bus's applyBlurAsync.
 */
package unnamed

import android.graphics.Bitmap

class ThumbnailFilterCoroutine(
    private val processor: AppViewModel,
) {
    suspend fun applyBlurAsync(bitmap: Bitmap, filters: List<BlurAlgorithm>): Bitmap? {
        return processor.eventBus.applyBlurAsync(bitmap, filters)
    }
}
