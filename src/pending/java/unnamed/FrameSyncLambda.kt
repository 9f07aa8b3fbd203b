/*
 * Runs one of two suspend jobs in a coroutine scope, chosen by the constructor used: the first
 * drains a list of queued camera UI events, and the second rebuilds the child views of a
 * playground frame from a layer config. Each constructor fills only its own group of lateinit
 * captures, and the fixed kind makes invoke read only that group. Camera events are handled one by
 * one in list order. A frame rebuild marks the old children, adds new layer views hidden, then
 * removes the marked views, reveals the new ones, updates the backdrop count and launches a
 * follow-up job.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.viewfinder.compose.MutableCoordinateTransformer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntSize
import androidx.core.graphics.PaintCompat
import androidx.core.view.children
import com.mellarel.lumefilm.R
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Kind 0 handles queued camera UI events, kind 1 rebuilds the layer views of a playground frame.
 */
class FrameSyncLambda private constructor(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    // Captures of kind 0.
    private lateinit var events: ArrayList<CameraUiEvent>
    private lateinit var viewModel: CameraViewModel
    private lateinit var coordinateTransformer: MutableCoordinateTransformer
    private lateinit var onResult: (Any) -> Unit
    private lateinit var onEventHandled: (CameraUiEvent) -> Unit
    private lateinit var uiState: State<CameraUiState>
    private lateinit var sizeState: MutableState<IntSize>
    private lateinit var offsetState: MutableState<Offset>
    private lateinit var controlEventState: MutableState<TakePhotoRequest?>
    private lateinit var cameraScope: CoroutineScope
    private lateinit var context: Context
    private lateinit var lastEventTimeState: MutableLongState

    // Captures of kind 1.
    private lateinit var frame: PlaygroundFrameLayout
    private lateinit var prepareFrame: suspend () -> Unit
    private lateinit var frameConfig: FrameLayerConfig
    private lateinit var finishFrame: suspend () -> Unit
    private lateinit var loadBitmap: suspend (FrameLayer) -> Bitmap?
    private lateinit var loadMask: suspend (BitmapLayer) -> Bitmap?
    private lateinit var onSingleTap: LayerTapCallback
    private lateinit var onDoubleTap: LayerTapCallback
    private lateinit var textLayerListener: TextLayerListener
    private lateinit var stateHolder: FrameStateHolder

    /**
     * Sets kind 0 and fills only the camera captures; the frame captures stay uninitialized, and
     * reading any of them would throw, but invoke never does so for kind 0.
     */
    constructor(
        events: ArrayList<CameraUiEvent>,
        viewModel: CameraViewModel,
        coordinateTransformer: MutableCoordinateTransformer,
        onResult: (Any) -> Unit,
        onEventHandled: (CameraUiEvent) -> Unit,
        uiState: State<CameraUiState>,
        sizeState: MutableState<IntSize>,
        offsetState: MutableState<Offset>,
        controlEventState: MutableState<TakePhotoRequest?>,
        cameraScope: CoroutineScope,
        context: Context,
        lastEventTimeState: MutableLongState,
    ) : this(0) {
        this.events = events
        this.viewModel = viewModel
        this.coordinateTransformer = coordinateTransformer
        this.onResult = onResult
        this.onEventHandled = onEventHandled
        this.uiState = uiState
        this.sizeState = sizeState
        this.offsetState = offsetState
        this.controlEventState = controlEventState
        this.cameraScope = cameraScope
        this.context = context
        this.lastEventTimeState = lastEventTimeState
    }

    /**
     * Sets kind 1 and fills only the frame captures; the camera captures stay uninitialized for
     * such an instance.
     */
    constructor(
        frame: PlaygroundFrameLayout,
        prepareFrame: suspend () -> Unit,
        frameConfig: FrameLayerConfig,
        finishFrame: suspend () -> Unit,
        loadBitmap: suspend (FrameLayer) -> Bitmap?,
        loadMask: suspend (BitmapLayer) -> Bitmap?,
        onSingleTap: LayerTapCallback,
        onDoubleTap: LayerTapCallback,
        textLayerListener: TextLayerListener,
        stateHolder: FrameStateHolder,
    ) : this(1) {
        this.frame = frame
        this.prepareFrame = prepareFrame
        this.frameConfig = frameConfig
        this.finishFrame = finishFrame
        this.loadBitmap = loadBitmap
        this.loadMask = loadMask
        this.onSingleTap = onSingleTap
        this.onDoubleTap = onDoubleTap
        this.textLayerListener = textLayerListener
        this.stateHolder = stateHolder
    }

    /**
     * Only 0 and 1 are ever set by the constructors, so every value other than 0 means the frame
     * rebuild.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            invokeCameraEvents()
        } else {
            invokeFrameSync(scope)
        }
    }

    /**
     * Handles the events in list order and calls onEventHandled after each branch completes,
     * including after a capture failure that is caught. A CameraEvent met while no surface request
     * exists leaves through continue, so it gets neither the offset update nor onEventHandled.
     */
    private suspend fun invokeCameraEvents() {
        for (event in events) {
            when (event) {
                is CameraEvent -> {
                    val surfaceRequest = uiState.value.surfaceRequest ?: continue
                    val camera = viewModel.camera
                    if (camera != null) {
                        // Maps the tap into surface coordinates, then lets the factory place it
                        // within the surface resolution, e.g. offset (960, 540) on a 1920x1080
                        // surface is the surface center.
                        val offset = with(coordinateTransformer) { event.point.transform() }
                        val resolution = surfaceRequest.resolution
                        val point = SurfaceOrientedMeteringPointFactory(
                            resolution.width.toFloat(),
                            resolution.height.toFloat(),
                        ).createPoint(offset.x, offset.y)
                        // Requests both autofocus and auto-exposure at that point; white balance
                        // is not included.
                        val action = FocusMeteringAction
                            .Builder(point, FocusMeteringAction.FLAG_AF or FocusMeteringAction.FLAG_AE)
                            .build()
                        camera.cameraControl.startFocusAndMetering(action)
                    }
                    // Focus point relative to the preview size.
                    val size = sizeState.value
                    // Uses the untransformed tap point, so a tap at (540, 960) on a 1080x1920
                    // preview stores (0.5, 0.5). This runs even without a camera; a zero-sized
                    // preview gives an infinite or NaN fraction.
                    offsetState.value = Offset(event.point.x / size.width, event.point.y / size.height)
                    // Exposure is set from the pending tap event's value only when the UI state
                    // holds one.
                    val tap = uiState.value.tapEvent
                    if (tap != null) {
                        viewModel.setExposureFraction(tap.value)
                    }
                }
                is TakePhotoRequest -> {
                    // Without a camera, the request is kept in controlEventState only when it asks
                    // to be deferred; otherwise it is dropped.
                    if (viewModel.camera == null) {
                        if (event.deferUntilReady) {
                            controlEventState.value = event
                        }
                    } else if (viewModel.recording != null) {
                        onResult(TakeResult.Cancelled)
                        // Recording is read again after onResult, so if it became null meanwhile
                        // nothing is stopped.
                        val recording = viewModel.recording
                        if (recording != null) {
                            recording.stop()
                            viewModel.recording = null
                        }
                    } else if (!uiState.value.isCapturing) {
                        takePhoto(viewModel, cameraScope, uiState, context, onResult, sizeState, event)
                    }
                }
                is CameraStatusEvent -> {
                    // The file at the event's path is reported as a picture sized to the current
                    // preview, never mirrored, edited or favorite.
                    try {
                        viewModel.onPictureCaptured(event.path)
                        val size = sizeState.value
                        onResult(
                            CameraFileRequest(
                                CaptureMode.Picture,
                                event.path,
                                size.width,
                                size.height,
                                isMirrored = false,
                                isEdited = false,
                                isFavorite = false,
                            )
                        )
                    } catch (e: Exception) {
                        // A failed capture is dropped; the event still counts as handled.
                    }
                }
                // Records the wall-clock time at which this event was handled.
                TimestampEvent -> lastEventTimeState.longValue = System.currentTimeMillis()
            }
            onEventHandled(event)
        }
    }

    /**
     * New views are added with alpha 0 and old ones stay until the end, so the frame never shows a
     * half-built layer set. Layers keep the config's order, which sets the child order and so the
     * drawing order.
     */
    private suspend fun invokeFrameSync(scope: CoroutineScope) {
        // The backdrop is reset to the view-based backdrop before any layer is built.
        frame.backdrop = frame.viewBackdrop
        // Existing children are removed once the new layers are in place.
        for (child in frame.children) {
            // Every existing child is marked here, before prepareFrame, so no view added later in
            // this pass carries the mark.
            child.setTag(R.id.feature_playground_frame_delete_target, true)
        }
        // Runs after the marking and before any layer view is added.
        prepareFrame()
        for (layer in frameConfig.layers) {
            when (layer) {
                is BitmapLayer -> {
                    val view = BitmapLayerView(frame.context)
                    view.bitmapTransformer = frame.bitmapTransformer
                    view.enableScale = frameConfig.enableScale
                    // An exception from loadBitmap is not caught in this branch, so it ends invoke
                    // before the reveal and removal step. The mask is loaded only when a bitmap
                    // exists.
                    val bitmap = loadBitmap(layer)
                    if (bitmap != null) {
                        view.setBitmaps(layer, bitmap, loadMask(layer))
                    }
                    // Single and double taps each get a handler over the same frame and view.
                    view.onTap = LayerGestureHandler(onSingleTap, frame, view, 0)
                    view.onDoubleTap = LayerGestureHandler(onDoubleTap, frame, view, 1)
                    // Stays hidden until the reveal loop at the end.
                    view.alpha = 0f
                    frame.addView(
                        view,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        ),
                    )
                }
                is ImageLayer -> {
                    val imageView = AppCompatImageView(frame.context)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Catches every Throwable, cancellation included; ensureActive rethrows if the
                    // scope was cancelled, and any other failure adds the layer with no image.
                    val bitmap = try {
                        loadBitmap(layer)
                    } catch (e: Throwable) {
                        scope.ensureActive()
                        null
                    }
                    if (bitmap != null) {
                        val drawable = BitmapDrawable(imageView.resources, bitmap)
                        val paint = drawable.paint
                        if (paint != null) {
                            // The layer's blend mode is applied to the drawable's paint when the
                            // drawable has one.
                            PaintCompat.setBlendMode(paint, blendModeCompatOf(layer.blendMode))
                        }
                        imageView.setImageDrawable(drawable)
                    }
                    imageView.alpha = 0f
                    // The layer tag lets the anchor search at the end tell layer kinds apart.
                    imageView.tag = layer
                    frame.addView(
                        imageView,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        ),
                    )
                }
                is TextLayer -> {
                    // Waits for the frame before its width and height are read.
                    awaitFrameReady(frame)
                    val drawable = TextLayerDrawable(frame.context)
                    drawable.layer = layer
                    val width = frame.width
                    val height = frame.height
                    // Sizes the background to the layer rect's share of the frame, e.g. rect 0.5
                    // by 0.1 in a 1080x1920 frame gives 540x192, and both bounds take that size. A
                    // frame of zero size leaves the background and bounds unset.
                    if (width > 0 && height > 0) {
                        val background = GradientDrawable()
                        background.setSize(
                            (width * layer.rect.width()).toInt(),
                            (layer.rect.height() * height).toInt(),
                        )
                        drawable.background = background
                        drawable.contentBounds.set(0, 0, background.intrinsicWidth, drawable.background.intrinsicHeight)
                        drawable.layoutBounds.set(
                            0,
                            0,
                            drawable.background.intrinsicWidth,
                            drawable.background.intrinsicHeight,
                        )
                    }
                    val rect = layer.rect
                    drawable.alignment = when (layer.alignment) {
                        TextAlign.Center -> Layout.Alignment.ALIGN_CENTER
                        TextAlign.Start -> Layout.Alignment.ALIGN_NORMAL
                        TextAlign.End -> Layout.Alignment.ALIGN_OPPOSITE
                    }
                    val paint = drawable.paint
                    paint.color = layer.color
                    paint.typeface = layer.typeface
                    // Base text size is the larger frame side, e.g. 1920 for a 1080x1920 frame.
                    paint.textSize = max(width, height).toFloat()
                    drawable.baseTextSize = paint.textSize
                    val centerX = rect.centerX()
                    val centerY = rect.centerY()
                    val rectWidth = rect.width()
                    val callback = TextLayerAddedCallback(20, textLayerListener, drawable, layer)
                    // When the frame is not yet laid out, the add is posted and can run after this
                    // method, and after finishFrame, have returned.
                    if (frame.isLaidOut) {
                        frame.addTextDrawable(drawable, centerX, centerY, rectWidth, callback)
                    } else {
                        val target = frame
                        target.post { target.addTextDrawable(drawable, centerX, centerY, rectWidth, callback) }
                    }
                }
                is ComposeLayer -> {
                    // Compose layers are tagged with their layer so the first one can be found as
                    // the backdrop anchor below.
                    val view = ComposeView(frame.context)
                    view.tag = layer
                    view.alpha = 0f
                    val target = frame
                    view.setContent { FrameLayerContent(target, layer) }
                    frame.addView(
                        view,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        ),
                    )
                }
            }
        }
        // Iterates a copy because removeView changes the children while looping. Marked old views
        // are removed; every remaining view at alpha 0, such as the new layer views, is made
        // visible.
        for (child in frame.children.toList()) {
            if (child.getTag(R.id.feature_playground_frame_delete_target) == true) {
                frame.removeView(child)
            } else if (child.alpha == 0f) {
                child.alpha = 1f
            }
        }
        // Gives the index of the first ComposeLayer child among the remaining views, e.g. [image,
        // bitmap, compose] gives 2; with no compose layer the count becomes -1.
        val anchor = frame.children.indexOfFirst { it.tag is ComposeLayer }
        frame.backdropChildCount = anchor
        // Increments the backdrop's count state so that anything reading it sees the rebuild.
        frame.viewBackdrop.count.intValue++
        finishFrame()
        // Launches the follow-up in the given scope and returns without waiting for it.
        scope.launch(block = FrameSyncFollowUp(stateHolder, frame, null, 14))
    }
}
