/*
 * Decodes an ImageDecoder source to a BitmapImage between dispatcher.dispatch() and
 * dispatcher.release(), closing the given closeable when decoding ends.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder

class BitmapSourceLoader(
    private val source: ImageDecoder.Source,
    private val closeable: AutoCloseable,
    private val options: ImageRequestOptions,
    private val dispatcher: IntBackedHolder
) : Fetcher {

    override suspend fun load(): DecodeResult {
        dispatcher.dispatch()
        try {
            return closeable.use {
                var imageInfo = AuthContinuationState(0)
                var bitmap: Bitmap = ImageDecoder.decodeBitmap(source, HeaderDecodedListener(this, imageInfo, 1))
                var decoded = BitmapImage(bitmap)
                DecodeResult(decoded, imageInfo.value)
            }
        } finally {
            // Runs even when decoding throws, so each dispatch is paired with a release.
            dispatcher.release()
        }
    }
}
