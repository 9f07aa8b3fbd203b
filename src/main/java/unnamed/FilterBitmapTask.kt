package unnamed

import android.graphics.Bitmap
import android.util.Size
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

// pending: image-editor (the face data: FaceReshapeConfig and the face detector task CoroutineTask(application, bitmap) are declared by no file; no edit makes a face config) |     val faceData = if (filters.any { it is FaceReshapeConfig }) {
// pending: image-editor |         // Face data is built off the calling dispatcher and cached per bitmap in cacheB.
// pending: image-editor |         cacheB[bitmap] ?: withContext(Dispatchers.Default) {
// pending: image-editor |             CoroutineTask(application = application, bitmap = bitmap)
// pending: image-editor |         }.also { cacheB[bitmap] = it }
// pending: image-editor |     } else {
// pending: image-editor |         null
// pending: image-editor |     }
    val faceData: Any? = null

    // The lookup tables' and blends' pictures (BitmapLoader2.loadBitmaps: FilterPictures under another name).
    val asset = withContext(Dispatchers.IO) { FilterPictures.load(filters) }

    // A size is applied only when both limits are positive. A zero or negative limit leaves the
    // node size unset.
    val size = if (maxWidth > 0 && maxHeight > 0) Size(maxWidth, maxHeight) else null

    // The colour transfer's reference (AlphaPair: ReferenceColor under another name) needs the picture's LAB statistics.
    val colorStatistics = if (filters.any { it is ReferenceColor }) {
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
        FilterBitmapTask2.render(bitmap, render)
    }
    // Without a transform, the filter result is returned as is. With no filters, that is the input
    // bitmap itself.
    val transform1 = transform ?: return resultBitmap1
// pending: image-editor (the transform overlay: FloatAnimationCoroutine, which draws the TransformSpec's items, waits in src/pending with the zoom copy; no caller passes a transform) |     // For example, a bitmap 2000 wide with bounds 1000 wide gives a ratio of 2.0.
// pending: image-editor |     val ratio = (bitmap.width.toFloat() / transform1.bounds.width)
// pending: image-editor |     val beauty = withContext(Dispatchers.Main) {
// pending: image-editor |         FloatAnimationCoroutine(ratio, transform1.bounds, transform1.items)
// pending: image-editor |     }
// pending: image-editor |     // 叠加在滤镜结果图之上
// pending: image-editor |     val result = resultBitmap1.copy(Bitmap.Config.ARGB_8888, true)
// pending: image-editor |     val canvas = Canvas(result)
// pending: image-editor |     // Width alone sets a uniform scale. For example, 1080 / 540 gives 2.0 on both axes.
// pending: image-editor |     val scale = resultBitmap1.width.toFloat() / beauty.width // 叠加图需要缩放到滤镜图的尺寸
// pending: image-editor |     val matrix = scaleMatrix(scale, scale)
// pending: image-editor |     val paint = Paint().apply {
// pending: image-editor |         isAntiAlias = true
// pending: image-editor |         isFilterBitmap = true
// pending: image-editor |         isDither = true
// pending: image-editor |     }
// pending: image-editor |     canvas.drawBitmap(beauty, matrix, paint)
// pending: image-editor |     // The overlay is recycled here, so it must not be used after drawing.
// pending: image-editor |     beauty.recycle()
// pending: image-editor |     return result
    return resultBitmap1
}
