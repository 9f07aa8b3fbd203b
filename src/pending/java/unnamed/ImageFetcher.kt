/*
 * Turns an image source into a Drawable with ImageDecoder inside an interruptible block, then
 * applies the animation options. A holder is filled by the header listener during decoding, and
 * its value is returned with the image. When no decoder source can be made directly, the whole
 * stream is copied into a direct ByteBuffer first.
 */
package unnamed

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.ByteBuffer

class ImageFetcher(
    val source: ImageSource,
    val options: ImageOptions,
    val allowHardware: Boolean,
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // The header listener can set this during decoding; its value at the end goes into the
        // result.
        val sampled = BooleanHolder(0)
        val drawable = runInterruptibly { decodeDrawable(sampled) }

        return ResultHolder(toImage(configureAnimation(drawable)), sampled.value)
    }

    fun decodeDrawable(sampled: BooleanHolder): Drawable =
        prepareSource(source, allowHardware).use { imageSource ->
            val decoderSource = imageDecoderSourceOrNull(imageSource, options, true)
                ?: run {
                    // Read the whole stream into a direct buffer that ImageDecoder can use
                    val buffer = imageSource.source().use { bufferedSource ->
                        bufferedSource.request(Long.MAX_VALUE)
                        // `request(Long.MAX_VALUE)` buffers up to the end of the stream, so `size`
                        // is the full byte count; `toInt` narrows it to the Int range.
                        val buffer = ByteBuffer.allocateDirect(bufferedSource.buffer.size.toInt())
                        while (!bufferedSource.buffer.exhausted()) {
                            bufferedSource.buffer.read(buffer)
                        }
                        // Sets the limit to the bytes written and the position to zero, so the
                        // decoder reads from the first byte.
                        buffer.flip()
                        buffer
                    }
                    ImageDecoder.createSource(buffer)
                }
            ImageDecoder.decodeDrawable(decoderSource, HeaderDecodedListener(this, sampled, 0))
        }

    suspend fun configureAnimation(drawable: Drawable): Drawable {
        if (drawable !is AnimatedImageDrawable) {
            return drawable
        }
        // The repeat-count extra must be present and numeric, or the cast throws.
        val repeatCount = (options.getExtra(REPEAT_COUNT_KEY) as Number).toInt()
        // -2 keeps the drawable's own repeat count
        if (repeatCount != -2) {
            drawable.repeatCount = repeatCount
        }

        val onStart = options.getExtra(ON_START_KEY) as (() -> Unit)?
        val onEnd = options.getExtra(ON_END_KEY) as (() -> Unit)?
        if (onStart != null || onEnd != null) {
            // The callback is registered on the main dispatcher, without a dispatch when the code
            // already runs there.
            withContext(Dispatchers.Main.immediate) {
                drawable.registerAnimationCallback(AnimationListener(onStart, onEnd))
            }
        }

        // Only animated drawables are wrapped with the scale; all others return unchanged above.
        return ScaledDrawable(drawable, options.scale)
    }
}
