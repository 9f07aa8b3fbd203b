/*
 * Runs SelfieMaskBitmapProcessor on a background dispatcher and hands back the Bitmap it produces,
 * or null.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapProcessor {
    
    /**
     * 在后台调度器上异步处理 Bitmap
     */
    suspend fun processBitmap(originalBitmap: Bitmap): Bitmap? {
        // The processor instance is passed as the coroutine block, so withContext runs it on
        // Dispatchers.Default and returns its result.
        @Suppress("UNCHECKED_CAST")
        return withContext(
            Dispatchers.Default,
            SelfieMaskBitmapProcessor(originalBitmap, null) as suspend CoroutineScope.() -> Bitmap?
        )
    }
}
