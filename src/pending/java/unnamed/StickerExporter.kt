/*
 * Drives an editing canvas view, which must be attached to canvasView first. updateFrame loads a
 * frame into it by launching one cancellable job built from several task steps. Per-layer caches
 * in scatter maps hold masks, sources, URIs, transforms and text matrices; they are cleared when
 * the frame changes. addSuspends reads these caches and the view's children to render the frame
 * into one bitmap at a resolution derived from the layers' source sizes. collectLayerState copies
 * the current view-side transforms and sticker text back into the caches.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.collection.mutableScatterMapOf
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.graphics.PaintCompat
import androidx.core.graphics.withMatrix
import androidx.core.graphics.withScale
import androidx.core.view.children
import androidx.core.widget.ImageViewCompat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class StickerExporter(
    val store: CoroutineScope,
    val loader: DefaultArgsBridge,
    val settings: ThumbnailFilterCoroutine,
    val defaultUri: Uri,
    val config: DispatchFunction0,
    val callbacks: DispatchFunction02
) {
    /**
     * updateFrame does nothing while this is null, and addSuspends fails on null.
     */
    var canvasView: PinchZoomLayout? = null
    var pendingUri: Uri? = null
    var renderJob: ActionFunctionReference? = null

    /**
     * addSuspends reads stickerBitmaps as the mask for bitmap layers and as the source for overlay
     * layers. All five maps are cleared together when updateFrame switches to a new frame.
     */
    val stickerBitmaps = mutableScatterMapOf<AnimationTarget, Bitmap>()
    val layerUris = mutableScatterMapOf<BitmapLayer, Uri>()
    val layerBitmaps = mutableScatterMapOf<AnimationTarget, Bitmap>()
    val layerTransforms = mutableScatterMapOf<BitmapLayer, List<Float>>()
    val stickerMatrices = mutableScatterMapOf<TextEntryState, TextData>()
    /**
     * Formatted once at construction, in the system time zone and to the minute; nothing here
     * refreshes it.
     */
    var timestamp: String =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(Instant.now().toEpochMilli()), ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
    var deviceName: String = Build.DEVICE
    val observedStates = mutableStateMapOf<Any, Any>()

    /**
     * A value of -1 means no selection. updateFrame counts a selection only when this is set and
     * pendingUri is also non-null.
     */
    var selectedIndex = -1
    val frameState: MutableState<FrameState?> = mutableStateOf(null)
    val pendingScale: MutableFloatState = mutableFloatStateOf(Float.NaN)
    val currentFrame: MutableState<Any?> = mutableStateOf(null)

    /**
     * Returns at once when no view is attached or the view already shows this frame. If frameState
     * equals the frame, uris stays empty and the caches are kept. Otherwise the URIs still on
     * screen are carried into the new load before the caches are cleared.
     */
    fun updateFrame(frame: FrameState, transform: TransformInfo) {
        val view = canvasView
        if (view == null || frame == view.frame) return

        val uris = ArrayList<Uri>()
        if (frame != frameState.value) {
            frameState.value = frame
            if (layerUris.isNotEmpty()) {
                uris.clear()
                val views = view.children.filter(ScreenMatcher.transformableViews)
                for (child in views) {
                    val layer = (child as TransformableImageView).layer ?: continue
                    val uri = layerUris[layer] ?: continue
                    // A URI shared by several layers is kept once, in first-seen order.
                    if (uri in uris) continue
                    uris.add(uri)
                }
            }
            // If no layer URI survives, the new frame loads from defaultUri alone.
            if (uris.isEmpty()) {
                uris.add(defaultUri)
            }
            // Clearing must come after the URI scan, because the scan reads layerUris.
            stickerBitmaps.clear()
            layerUris.clear()
            layerBitmaps.clear()
            layerTransforms.clear()
            stickerMatrices.clear()
            observedStates.clear()
        }

        val layerUrisFlow = StateFlowFactory.create(EmptyList2.INSTANCE)
        val hasSelection = selectedIndex != -1 && pendingUri != null
        val prepareCanvas = SuspendTask(this, view, null, 18)
        val loadLayers = LayerLoadTask(this, frame, uris, view, null, 0)
        val exporterCallback = ExporterCallback(this, 6)
        val primaryCanvasCallback = CanvasCallback(view, this, 0)
        val secondaryCanvasCallback = CanvasCallback(view, this, 1)
        val startFrame = FrameStartTask(hasSelection, this, frame, null)
        val finishFrame = FrameFinishTask(hasSelection, this, view, transform, layerUrisFlow, null)

        // Only one frame load runs at a time
        view.loadJob?.cancel(null)
        view.loadingFrame = frame
        view.loadJob = view.launch(
            block = FrameLoadTask(
                view,
                startFrame,
                frame,
                finishFrame,
                prepareCanvas,
                loadLayers,
                primaryCanvasCallback,
                secondaryCanvasCallback,
                exporterCallback,
                layerUrisFlow,
                null
            )
        )

        val density = Density(view.context)
        // The selection outline is dashed 2 dp on and 4 dp off, converted to pixels with the
        // view's density. It is rebuilt on every call, even when the frame is unchanged.
        val intervals = with(density) { floatArrayOf(2.dp.toPx(), 4.dp.toPx()) }
        view.selectPathEffect = DashPathEffect(intervals, 0f)
        view.onStickerOperationListener = StickerOperationHandler(this)
    }

    /**
     * Clears the selection, then renders the attached view's frame. Layers are drawn in
     * frame.layers order onto a white ARGB bitmap, so later layers cover earlier ones. Any layer
     * whose matching child view or cached bitmap is missing is skipped silently. Both canvasView
     * and its frame must be non-null.
     */
    suspend fun addSuspends(): Bitmap {
        val view = checkNotNull(canvasView)
        view.clearSelection()
        // Layers the compositing below cannot draw are exported from the view's graphics layer
        if (view.children.any { it.tag is EffectLayer }) {
            return view.globalGraphicsLayer.toImageBitmap().asAndroidBitmap()
        }

        val frame = checkNotNull(view.frame)
        val frameSize = IntSize(frame.width, frame.height)
        val viewSize = IntSize(view.width, view.height)
        // Pairs each exportable child's pixel size with its displayed size; children the mapper
        // returns null for are dropped.
        val layerSizes = view.children
            .filter(ScreenMatcher.exportableViews)
            .map(LayerSizeMapper(this, 0))
            .filterNotNull()
            .toList()

        val frameWidth = frameSize.width
        val frameHeight = frameSize.height
        val viewWidth = viewSize.width
        val viewHeight = viewSize.height
        // For a 1000x500 frame in a 500x250 view, scaleX and scaleY are both 2. A layer with a
        // 3000x1500 source shown at 500x250 gives max(3000/1000, 1500/500) = 3, so the output is
        // 3000x1500.
        val outputSize = if (frameWidth > 0 && frameHeight > 0 && viewWidth > 0 && viewHeight > 0) {
            val frameWidthF = frameWidth.toFloat()
            val scaleX = frameWidthF / viewWidth
            val frameHeightF = frameHeight.toFloat()
            val scaleY = frameHeightF / viewHeight
            // Upscale so that no layer is drawn below its source resolution
            var scale = 1f
            for (index in 0 until layerSizes.size) {
                val layerSize = layerSizes[index]
                val sourceWidth = layerSize.pixelSize.width
                val sourceHeight = layerSize.pixelSize.height
                val shownWidth = layerSize.displaySize.width
                val shownHeight = layerSize.displaySize.height
                if (sourceWidth > 0 && sourceHeight > 0 && shownWidth > 0f &&
                    shownWidth != Float.POSITIVE_INFINITY && shownHeight > 0f &&
                    shownHeight != Float.POSITIVE_INFINITY
                ) {
                    // The ratio of source pixels to covered frame pixels is taken on both axes,
                    // and the larger ratio wins. Layers with zero or infinite sizes are ignored.
                    scale = max(scale, max(sourceWidth / (shownWidth * scaleX), sourceHeight / (shownHeight * scaleY)))
                }
            }
            // The longest side of the output is capped at 5000 px
            val longestSide = max(frameWidth, frameHeight).toFloat()
            // For any positive longest side this is 1, so the scale never drops below 1.
            val minScale = max(1f, 0f / longestSide)
            // A 2000x1000 frame with a scale of 3 is capped at 5000/2000 = 2.5, giving 5000x2500.
            val maxScale = 5000f / longestSide
            if (scale < minScale) scale = minScale
            val finalScale = if (scale > maxScale) maxScale else scale
            // Output dimensions are rounded down to even values
            val width = max((frameWidthF * finalScale).roundToInt(), 2)
            // A width rounding to 1001 becomes 1000. The floor of 2 keeps both sides at least 2
            // px.
            val evenWidth = width - width % 2
            val height = max((frameHeightF * finalScale).roundToInt(), 2)
            IntSize(evenWidth, height - height % 2)
        } else {
            // When any size is zero, the frame size is used unscaled, at least 1 px per side, and
            // not made even.
            IntSize(max(frameWidth, 1), max(frameHeight, 1))
        }

        val outputWidth = outputSize.width
        val outputHeight = outputSize.height
        val config = Bitmap.Config.ARGB_8888
        val bitmap = Bitmap.createBitmap(outputWidth, outputHeight, config)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val matrix = Matrix()
        val maskPaint = Paint()
        maskPaint.isAntiAlias = true
        maskPaint.isFilterBitmap = true
        // DST_IN keeps the layer's pixels only where the mask has alpha, scaled by that alpha.
        maskPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_IN))
        val layerPaint = Paint()
        layerPaint.isAntiAlias = true
        layerPaint.isFilterBitmap = true
        layerPaint.isDither = true
        // layerBitmap is a full-size scratch surface that is erased and reused for each bitmap
        // layer.
        val layerBitmap = Bitmap.createBitmap(outputWidth, outputHeight, config)
        val layerCanvas = Canvas(layerBitmap)
        // Built lazily, so the camera objects exist only if some layer has a Y rotation.
        val cameraMatrix by lazy { Matrix() }
        val camera by lazy { Camera() }
        val scaleMatrix = Matrix()

        for (layer in frame.layers) {
            when (layer) {
                is BitmapLayer -> {
                    val layerView = view.children
                        .filter(ScreenMatcher.layerImageViews)
                        .firstOrNull { (it as TransformableImageView).layer == layer } as TransformableImageView?
                        ?: continue
                    val source = layerBitmaps[layer] ?: continue
                    layerBitmap.eraseColor(Color.TRANSPARENT)
                    matrix.reset()
                    val rotationY = layer.rotationY
                    val targetWidth = outputWidth.toFloat()
                    val scale = layer.scale
                    val bounds = layer.bounds
                    // Layer bounds are fractions of the output, so the center is turned into
                    // output pixels here.
                    val centerX = bounds.centerX() * targetWidth
                    val targetHeight = outputHeight.toFloat()
                    val centerY = bounds.centerY() * targetHeight
                    // Centers the source on the layer center; every later scale, flip and rotation
                    // pivots on that point.
                    matrix.postTranslate(centerX - source.width / 2, centerY - source.height / 2)
                    matrix.postScale(
                        if (layer.flipHorizontal) -1f else 1f,
                        if (layer.flipVertical) -1f else 1f,
                        centerX,
                        centerY
                    )
                    // fitScale is the output-to-view width ratio. A 500 px view with a 1000 px
                    // output gives 2. drawnHeight follows the source's aspect ratio.
                    val drawnWidth = source.width.toFloat() / layerView.width * targetWidth
                    val drawnHeight = drawnWidth / (source.width.toFloat() / source.height)
                    val fitScale = drawnWidth / source.width
                    matrix.postScale(fitScale, fitScale, centerX, centerY)
                    // Stretch fills the bounds on each axis separately, then applies the layer's
                    // own scale.
                    if (layer.stretch) {
                        matrix.postScale(
                            bounds.width() * targetWidth / drawnWidth,
                            bounds.height() * targetHeight / drawnHeight,
                            centerX,
                            centerY
                        )
                        matrix.postScale(scale, scale, centerX, centerY)
                    } else if (scale == 1f) {
                        // Cover the layer bounds while keeping the aspect ratio
                        val cover = max(
                            bounds.width() * targetWidth / drawnWidth,
                            bounds.height() * targetHeight / drawnHeight
                        )
                        matrix.postScale(cover, cover, centerX, centerY)
                    } else {
                        matrix.postScale(scale, scale, centerX, centerY)
                    }
                    matrix.postRotate(layer.rotation, centerX, centerY)
                    if (rotationY != 0f) {
                        cameraMatrix.reset()
                        camera.save()
                        // Camera distance grows with the output width. The translate pair makes
                        // the Y rotation pivot on the layer center, not the origin.
                        camera.setLocation(0f, 0f, layerView.cameraZPercent * targetWidth)
                        camera.rotateY(-rotationY)
                        camera.getMatrix(cameraMatrix)
                        camera.restore()
                        cameraMatrix.preTranslate(-centerX, -centerY)
                        cameraMatrix.postTranslate(centerX, centerY)
                        matrix.postConcat(cameraMatrix)
                    }
                    // The view's extra scale is applied last, and its offsets are taken as
                    // fractions of the output size.
                    matrix.postScale(layerView.extraScale, layerView.extraScale, centerX, centerY)
                    matrix.postTranslate(layerView.extraXPercent * targetWidth, layerView.extraYPercent * targetHeight)
                    layerCanvas.withMatrix(matrix) {
                        // The view's own imageBitmap is drawn; the cached source only sets the
                        // geometry.
                        val image = layerView.imageBitmap
                        if (image != null) {
                            drawBitmap(image, 0f, 0f, null)
                        }
                    }
                    // The layer is only drawn through its mask
                    val mask = stickerBitmaps[layer] ?: continue
                    // The mask is stretched over the whole output. A layer without a mask is drawn
                    // into the scratch bitmap but never composited.
                    scaleMatrix.reset()
                    scaleMatrix.setScale(targetWidth / mask.width, targetHeight / mask.height)
                    layerCanvas.drawBitmap(mask, scaleMatrix, maskPaint)
                    canvas.drawBitmap(layerBitmap, 0f, 0f, null)
                }
                is OverlayLayer -> {
                    val imageView = view.children
                        .filter(ScreenMatcher.overlayImageViews)
                        .firstOrNull { (it as AppCompatImageView).tag == layer } as AppCompatImageView?
                        ?: continue
                    var source = stickerBitmaps[layer] ?: continue
                    if (layer.tinted) {
                        val tintList = ImageViewCompat.getImageTintList(imageView)
                        val tint = tintList?.defaultColor ?: 0
                        // SRC_IN paints the tint color into the source's opaque areas and keeps
                        // its alpha. An unset or zero tint leaves the bitmap as it is.
                        if (tint != 0 && tint != Color.TRANSPARENT) {
                            val tinted = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
                            val tintCanvas = Canvas(tinted)
                            val tintPaint = Paint()
                            tintPaint.setColorFilter(PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN))
                            tintCanvas.drawBitmap(source, 0f, 0f, tintPaint)
                            source = tinted
                        }
                    }
                    scaleMatrix.reset()
                    // Overlays are stretched to the full output, with the layer's blend mode on a
                    // shared paint.
                    scaleMatrix.setScale(outputWidth.toFloat() / source.width, outputHeight.toFloat() / source.height)
                    PaintCompat.setBlendMode(layerPaint, toBlendModeCompat(layer.blendMode))
                    canvas.drawBitmap(source, scaleMatrix, layerPaint)
                }
                is TextEntryState -> {
                    val stickerView = view.children
                        .filter(ScreenMatcher.stickerViews)
                        .firstOrNull { (it as StickerView).sticker.host == layer } as StickerView?
                        ?: continue
                    // The sticker view draws itself in view coordinates, scaled per axis to the
                    // output size.
                    val scaleX = outputWidth.toFloat() / stickerView.width
                    val scaleY = outputHeight.toFloat() / stickerView.height
                    canvas.withScale(scaleX, scaleY, 0f, 0f) {
                        stickerView.draw(this)
                    }
                }
                is EffectLayer -> error("Unsupported")
            }
        }
        return bitmap
    }

    /**
     * Waits for layout so the view size is known. Decoding uses that size only when scaleToFrame
     * is true, otherwise 0 by 0. Any Throwable, cancellation included, yields null.
     */
    suspend fun loadBitmap(
        view: View,
        value: Any?,
        scaleToFrame: Boolean
    ): Bitmap? {
        return try {
            // The view size is only known once it has been laid out
            awaitLayout(view)
            loader.decode(
                value,
                if (scaleToFrame) view.width else 0,
                if (scaleToFrame) view.height else 0,
                false
            ) as Bitmap?
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Copies each transformable layer's view state and each text sticker's text and matrix into
     * the caches, overwriting earlier entries. Nothing happens when no view is attached.
     */
    fun collectLayerState() {
        val views = canvasView?.children?.filter(ScreenMatcher.transformableLayers)
        if (views != null) {
            for (child in views) {
                val view = child as TransformableImageView
                val layer = view.layer ?: continue
                // The list order is fixed: extraScale, extraXPercent, extraYPercent,
                // cameraZPercent.
                layerTransforms[layer] = listOf(
                    view.extraScale,
                    view.extraXPercent,
                    view.extraYPercent,
                    view.cameraZPercent
                )
            }
        }

        val stickers = canvasView?.children?.filter(ScreenMatcher.stickerItems)
            ?.map(StickerSelector(5))
            ?.filter(StickerSelector(6))
        if (stickers != null) {
            for (sticker in stickers) {
                // A host that is not a TextEntryState throws a cast error; stickers with null text
                // are skipped.
                val host = (sticker as Sticker).host as TextEntryState
                val drawable = sticker as DrawableSticker
                val text = drawable.text?.toString() ?: continue
                stickerMatrices[host] = TextData(text, drawable.matrix)
            }
        }
    }
}
