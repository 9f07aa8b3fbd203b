/*
 * Runs the request's transformations in order over the result image and returns a new result
 * holding the final bitmap, with the sampling flag, data source and disk cache key carried over.
 * An empty list, or a non-bitmap image whose request disallows conversion, returns the input
 * unchanged.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Applies the request's transformations to the result's image, converting it to a [Bitmap] first.
 */
suspend fun applyTransformations(
    result: ExecuteResult,
    request: ImageRequest,
    options: Options,
    eventListener: EventListener,
): ExecuteResult {
    val transformations = requestExtra(request, transformationsKey) as List<*>
    if (transformations.isEmpty()) {
        return result
    }

    // Skip converting to a bitmap image if explicitly disabled.
    val image = result.image
    if (image !is BitmapImage && !(requestExtra(request, allowConversionToBitmapKey) as Boolean)) {
        return result
    }

    // Convert the image to a bitmap.
    var bitmap = if (image is BitmapImage &&
        (image.bitmap.config ?: Bitmap.Config.ARGB_8888) in validTransformationConfigs
    ) {
        // The bitmap is reused only if its config, with null counted as ARGB_8888, is in
        // validTransformationConfigs; otherwise it is redrawn below.
        image.bitmap
    } else {
        convertToBitmap(
            asDrawable(image, options.context.resources),
            optionsExtra(options, bitmapConfigKey) as Bitmap.Config,
            options.size,
            options.scale,
            optionsExtra(options, maxBitmapSizeKey) as Size,
            options.precision == 2,
        )
    }

    for (index in 0 until transformations.size) {
        val transformation = transformations[index] as Transformation
        bitmap = transformation.transform(bitmap, options.size)
        // Checked after each step so that cancellation stops the chain between transformations.
        coroutineContext.ensureActive()
    }
    return ExecuteResult(BitmapImage(bitmap), result.isSampled, result.dataSource, result.diskCacheKey)
}
