package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Size
import androidx.core.graphics.scaleMatrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CameraRepository2.filterBitmapTask1(
    filters: List<FilterConfig>,
    bitmap: Bitmap,
    maxWidth: Int,
    maxHeight: Int,
    transform: TransformSpec?
): Bitmap {
    // The Bokeh result is computed once per source bitmap and reused from cacheA. It is null when
    // no Bokeh filter is present.
    val resultBitmap =
        if (filters.any { it is Bokeh }) cacheA[bitmap] ?: BitmapProcessor.processBitmap(bitmap).also { cacheA[bitmap] = it } else null

    val faceData = if (filters.any { it is FaceReshapeConfig }) {
        // Face data is built off the calling dispatcher and cached per bitmap in cacheB.
        cacheB[bitmap] ?: withContext(Dispatchers.Default) {
            CoroutineTask(application = application, bitmap = bitmap)
        }.also { cacheB[bitmap] = it }
    } else {
        null
    }

    val asset = BitmapLoader2.loadBitmaps(filters, dispatcherHolder)

    // A size is applied only when both limits are positive. A zero or negative limit leaves the
    // node size unset.
    val size = if (maxWidth > 0 && maxHeight > 0) Size(maxWidth, maxHeight) else null

    val colorStatistics = if (filters.any { it is AlphaPair }) {
        cacheC[bitmap] ?: ColorStatistics.labStatistics(bitmap).also { cacheC[bitmap] = it }
    } else {
        null
    }

    val resultBitmap1 = if (filters.isEmpty()) {
        bitmap
    } else {
        val render = when (filters.size) {
            0 -> FilterNode()
            // A single filter uses its node directly. Several filters are wrapped in list order.
            1 -> FilterBitmapTask2.createNode(filters.first(), resultBitmap, faceData, asset, colorStatistics)
            else -> MultiInputFilterNode(filters.map { config ->
                FilterBitmapTask2.createNode(config, resultBitmap, faceData, asset, colorStatistics)
            })
        }
        if (size != null) {
            FilterBitmapTask2.setSize(render, size)
        }
        FilterBitmapTask2.render(bitmap, application, render)
    }
    // Without a transform, the filter result is returned as is. With no filters, that is the input
    // bitmap itself.
    val transform1 = transform ?: return resultBitmap1
    // For example, a bitmap 2000 wide with bounds 1000 wide gives a ratio of 2.0.
    val ratio = (bitmap.width.toFloat() / transform1.bounds.width)
    val beauty = withContext(Dispatchers.Main) {
        FloatAnimationCoroutine(ratio, transform1.bounds, transform1.items)
    }
    // 叠加在滤镜结果图之上
    val result = resultBitmap1.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(result)
    // Width alone sets a uniform scale. For example, 1080 / 540 gives 2.0 on both axes.
    val scale = resultBitmap1.width.toFloat() / beauty.width // 叠加图需要缩放到滤镜图的尺寸
    val matrix = scaleMatrix(scale, scale)
    val paint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
        isDither = true
    }
    canvas.drawBitmap(beauty, matrix, paint)
    // The overlay is recycled here, so it must not be used after drawing.
    beauty.recycle()
    return result
}
