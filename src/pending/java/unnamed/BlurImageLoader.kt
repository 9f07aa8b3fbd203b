/*
 * Sends rendering to the computation dispatcher and loading to the IO dispatcher, passing this
 * loader to the renderer in both cases, and blurs bitmaps synchronously with RenderScript's
 * intrinsic blur.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import java.util.WeakHashMap
import kotlinx.coroutines.withContext

class BlurImageLoader(
    val dispatchers: AppDispatchers,
    val context: Context,
    val application: Application,
    val renderer: FilterRenderer
) {
    /**
     * Weak keys let entries drop once nothing else holds the key strongly.
     */
    val bitmapCache = WeakHashMap<Any?, Any?>()
    val blurredBitmapCache = WeakHashMap<Any?, Any?>()
    val pathCache = WeakHashMap<Any?, Any?>()

    suspend fun applyBlurAsync(
        source: Bitmap,
        levels: List<*>,
        callback: CameraViewModel2? = null,
        width: Int = 0,
        height: Int = 0
    ): Any? {
        return withContext(dispatchers.computation.get()) {
            renderer.render(this@BlurImageLoader, source, levels, callback, width, height)
        }
    }

    suspend fun loadImage(
        uri: String,
        sourceTag: String? = null,
        sessionId: SessionId = SessionId(),
        levels: List<*>,
        width: Int = 0,
        height: Int = 0,
        callback: CameraViewModel2? = null
    ): Any? {
        return withContext(dispatchers.io.get()) {
            renderer.load(this@BlurImageLoader, uri, sourceTag, sessionId, levels, width, height, callback)
        }
    }

    fun blurBitmap(source: Bitmap): Bitmap {
        // A recycled bitmap is rejected with IllegalArgumentException before any RenderScript
        // work.
        require(!source.isRecycled)
        var renderScript = RenderScriptHolder.instance
        // The RenderScript context is created on first use and kept in RenderScriptHolder, so
        // later calls reuse it.
        if (renderScript == null) {
            renderScript = RenderScript.create(application.applicationContext)
            RenderScriptHolder.instance = renderScript
        }
        val input = Allocation.createFromBitmap(renderScript, source)
        // The output takes the input's type, so it has the bitmap's dimensions and element layout.
        val output = Allocation.createTyped(renderScript, input.getType())
        // U8_4 is four unsigned bytes per pixel, which matches the ARGB_8888 result bitmap.
        val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        val blurred = Bitmap.createBitmap(
            source.getWidth(),
            source.getHeight(),
            Bitmap.Config.ARGB_8888
        )
        try {
            // 25 is the largest radius ScriptIntrinsicBlur accepts.
            script.setRadius(25f)
            script.setInput(input)
            script.forEach(output)
            output.copyTo(blurred)
        } finally {
            input.destroy()
            output.destroy()
            script.destroy()
        }
        return blurred
    }
}
