/*
 * Loads a model as a software ARGB_8888 Bitmap, optionally at a video frame time and a target
 * size. It builds an ImageRequestBuilder request, runs it through an ImageLoaderFactory loader and
 * returns an immutable copy of the loaded bitmap, or throws the loader's failure cause.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap

suspend fun fetchData(
    application: Application,
    model: Any?, width: Int, height: Int, fit: Boolean, frame: Long
): Bitmap? {
    val imageRequest = ImageRequestBuilder(application).apply {
        this.data = model
        options().set(ImageRequestKeys.allowHardware, false)
        options().set(ImageRequestKeys.bitmapConfig, Bitmap.Config.ARGB_8888)
        options().set(ImageRequestKeys.baseOption, BaseOptionValue.INSTANCE)
        // A frame of 0 or less adds no frame options.
        if (frame > 0) {
            setFrameMicros(this, frame)
            setFrameOption(this)
        }
        if (model is FilterThumbnail) priority = 4
        // Resizing applies only when both sizes are positive; for example, 0×300 loads the image
        // at its own size.
        if (width > 0 && height > 0) {
            transformation = FilterSource(SizeFactory.create(width, height))
            scaleType = if (fit) FitMode.FIT else FitMode.FILL
        }
    }.build()
    val result = ImageLoaderFactory.create(application).execute(imageRequest)
    if (result is ImageHolderSuccess) {
        val copy = BitmapConverter.copy(result.bitmap)
        // When the source bitmap has no config, the copy falls back to ARGB_8888.
        return copy.copy(copy.config ?: Bitmap.Config.ARGB_8888, false)
    }
    if (result is ExceptionInfo) {
        throw result.cause
    } else {
        CompatHelper.throwUnsupported()
    }
    return null
}
