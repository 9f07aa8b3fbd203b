/*
 * Three suspend callables each run one step of image loading. ImageCropCoroutine loads a file into
 * a crop view and publishes the decoded bitmap to shared static state. It then stores a set of
 * event tags in the settings store and only after that reports the file's canonical path.
 * DecodeCoroutine passes its arguments on to engine.decode. ExecuteCoroutine runs engine.execute
 * and binds system callbacks to the loader's application. It also writes a shareable result to the
 * strong memory cache and wraps everything in a SuccessResult.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File

internal class ImageCropCoroutine(
    private val context: Context,
    private val filePath: File,
    private val cropImageView: CropImageView,
    private val config: StateHolderViewModel,
    private val onCropped: (String) -> Unit,
    private val eventTags: Set<String>,
    private val ratio: MutableState<CropRatio>,
) {
    /**
     * The steps run in a fixed order: load, publish the bitmap, record tags, then call onCropped,
     * so the callback never runs before the settings write.
     */
    suspend operator fun invoke() {
        val imageLoader = ImageLoaderFactory.get(context)
        val request = ImageRequestBuilder(context)
            .apply {
                data = filePath
                target = CropImageViewTarget(cropImageView)
            }
            .build()

        val result = imageLoader.execute(request).image
        // When the loader gives no image, bitmap becomes null and ZoneCoordinates.bitmap is
        // cleared rather than keeping the previous image.
        val bitmap = result?.let {
            BitmapConverter.toBitmap(it)
        }?.asImageBitmap()
        ZoneCoordinates.bitmap = bitmap

        // Track the image crop event: the chosen scale first, then the extra tags.
        config
            .settingsStore
            .setObject(
                "image_crop_events",
                buildSet {
                    add(
                        when (val r = ratio.value) {
                            // As an example, Fixed(16, 9) gives the tag "scale_16_9".
                            CropRatio.Original -> "scale_original"
                            CropRatio.Custom -> "scale_custom"
                            is CropRatio.Fixed -> "scale_${r.width}_${r.height}"
                        }
                    )
                    // A tag in eventTags that equals the scale tag is not stored twice, because
                    // the result is a set.
                    addAll(eventTags)
                }
            )

        // canonicalPath resolves relative segments and can throw IOException, in which case
        // onCropped is never called.
        onCropped(
            filePath.canonicalPath
        )
    }
}

// Decodes with the values currently held by the shared references.
internal class DecodeCoroutine(
    private val engine: ImageEngine,
    private val fetchResult: ValueRef<FetchResult>,
    private val components: ValueRef<ComponentRegistry>,
    private val request: ImageRequest,
    private val mappedData: Any?,
    private val options: ValueRef<ImageOptions>,
    private val eventListener: ImageEventListener,
) {
    /**
     * The request, mappedData and eventListener were fixed when the object was built, and only the
     * three ValueRef fields are read fresh on each call.
     */
    suspend operator fun invoke(): Any? {
        return engine.decode(
            fetchResult.value,
            components.value,
            request,
            mappedData,
            options.value,
            eventListener
        )
    }
}

internal class ExecuteCoroutine(
    private val engine: ImageEngine,
    private val request: ImageRequest,
    private val mappedData: Any?,
    private val options: ImageOptions,
    private val eventListener: ImageEventListener,
    private val cacheKey: MemoryCacheKey?,
    private val chain: InterceptorChain?,
) {
    suspend operator fun invoke(): SuccessResult {
        val result = engine.execute(request, mappedData, options, eventListener)

        // Register the memory pressure callbacks while the image loader is alive, else shut them down.
        val callbacks = engine.systemCallbacks
        // Holding the callbacks lock makes the check of application and its registration happen
        // together, so componentCallbacks is registered at most once per callbacks object.
        synchronized(callbacks) {
            val loader = callbacks.imageLoaderRef.get()
            if (loader != null) {
                if (callbacks.application == null) {
                    val application = loader.options.application
                    callbacks.application = application
                    application.registerComponentCallbacks(callbacks.componentCallbacks)
                }
            } else {
                callbacks.shutdown()
            }
        }

        // Write the result to the memory cache when allowed.
        val memoryCacheService = engine.memoryCacheService
        var isCached = false
        // All three conditions are required. With a null cacheKey nothing is written, and the
        // returned result carries no memory cache key.
        if (cacheKey != null &&
            CachePolicies.isWriteEnabled(request.memoryCachePolicy) &&
            result.image.isShareable()
        ) {
            val memoryCache = memoryCacheService.imageLoader.memoryCache()
            if (memoryCache != null) {
                // The extras always record isSampled, while the disk cache key is added only when
                // the result has one.
                val extras = LinkedHashMap<String, Any>()
                extras["coil#is_sampled"] = result.isSampled
                val diskCacheKey = result.diskCacheKey
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val image = result.image
                val frozenExtras = MapUtils.toImmutableMap(extras)
                synchronized(memoryCache.lock) {
                    val size = image.size
                    // A negative size throws IllegalStateException before the set call, so
                    // isCached stays false and the exception leaves invoke.
                    check(size >= 0L) { "Image size must be non-negative: $size" }
                    memoryCache.strongCache.set(cacheKey, image, frozenExtras, size)
                    isCached = true
                }
            }
        }

        // The memory cache key is reported only when the write really happened, and the last flag
        // is true only when a chain exists and reports its placeholder as cached.
        return SuccessResult(
            result.image,
            request,
            result.dataSource,
            if (isCached) cacheKey else null,
            result.diskCacheKey,
            result.isSampled,
            chain != null && chain.isPlaceholderCached
        )
    }
}
