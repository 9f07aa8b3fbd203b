package unnamed

import android.graphics.Bitmap
import java.util.WeakHashMap

/**
 * The editor's renderer (ImageEditViewModel's exporter): an edit's filters drawn on a picture
 * through GPUImage (filterBitmapTask1), and a saved picture's texts over the result. Per source
 * picture it keeps its subject mask for a Bokeh ([cacheA]) and its LAB statistics for a colour
 * transfer ([cacheC]).
 */
class CameraRepository2 {
    val cacheA = WeakHashMap<Bitmap, Bitmap?>()
    val cacheC = WeakHashMap<Bitmap, FloatArray>()

    /** [filters] drawn on [bitmap], with [overlay]'s texts over the result when there is one. */
    suspend fun render(bitmap: Bitmap, filters: List<FilterConfig>, overlay: TextOverlay?): Bitmap {
        val result = filterBitmapTask1(filters, bitmap, 0, 0, null)
        return overlay?.render(result) ?: result
    }
}
