/*
 * Gathers bitmaps for the effect items in a list, keyed by effect, and loads each one only when
 * the shared cache has no bitmap for it.
 */
package unnamed

import android.graphics.Bitmap
import java.util.WeakHashMap

abstract class BitmapLoader2 {
    companion object {
        /**
         * A null value is stored but counts as a miss at the lookup below, so a null result is
         * requested from the loader again on the next call.
         */
        @JvmField
        val bitmapCache = WeakHashMap<BitmapEffect, Bitmap?>()

        @JvmStatic
        suspend fun loadBitmaps(items: List<AnimatedValue>, loader: DefaultArgsBridge): Map<BitmapEffect, Bitmap?> {
            return buildMap<BitmapEffect, Bitmap?> {
                for (item in items) {
                    // Only LutFilter, BlendConfig and Displacement items are used; any other item
                    // is skipped and gets no entry in the result.
                    val pair: Pair<BitmapEffect, BitmapSource>? = when (item) {
                        is LutFilter -> item to item.content
                        is BlendConfig -> item to item.content
                        is Displacement -> item to item.content
                        else -> null
                    }

                    if (pair != null) {
                        val (key, param) = pair

                        // Loaded bitmaps are shared while their effect is still referenced.
                        var bitmap = bitmapCache[key]
                        if (bitmap == null) {
                            bitmap = loader.loadBitmap(param)
                            bitmapCache[key] = bitmap
                        }
                        put(key, bitmap)
                    }
                }
            }
        }
    }
}
