package unnamed

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PointF
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.activity.compose.LocalActivity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.compose.CameraXViewfinder
import androidx.camera.viewfinder.compose.MutableCoordinateTransformer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mellarel.lumefilm.R
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@Composable
fun ReferenceLines(modifier: Modifier) {
    Canvas(modifier = modifier) {
        // Drawing lines at thirds, starting from 1, gives two lines in each direction and none on
        // the edges.
        val rows = 3
        val columns = 3

        // Draw horizontal lines
        for (i in 1 until rows) {
            val y = size.height * i / rows
            drawThinLine(this, Color.White, Offset(0f, y), Offset(size.width, y))
        }

        // Draw vertical lines
        for (i in 1 until columns) {
            val x = size.width * i / columns
            drawThinLine(this, Color.White, Offset(x, 0f), Offset(x, size.height))
        }
    }
}

fun drawThinLine(
    scope: DrawScope,
    color: Color, start: Offset, end: Offset
) {
    scope.drawLine(
        color = color,
        start = start,
        end = end,
        strokeWidth = with(scope) { 1.dp.toPx() },
        cap = StrokeCap.Butt
    )
}

@Composable
fun ReferenceLinesOverlay(
    visible: Boolean, modifier: Modifier
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        ReferenceLines(
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
fun ViewFinder(zoomRatio: Float, modifier: Modifier) {
    val textMeasurer = rememberTextMeasurer()
    Canvas(modifier) {
        val color = Color.White
        val cornerLength = 20.dp.toPx()
        val lineWidth = 2.dp.toPx()
        val width = size.width
        val height = size.height

        // Corner brackets
        drawLine(color, Offset(0f, 0f), Offset(cornerLength, 0f), lineWidth)
        drawLine(color, Offset(0f, 0f), Offset(0f, cornerLength), lineWidth)
        drawLine(color, Offset(width, 0f), Offset(width - cornerLength, 0f), lineWidth)
        drawLine(color, Offset(width, 0f), Offset(width, cornerLength), lineWidth)
        drawLine(color, Offset(0f, height), Offset(cornerLength, height), lineWidth)
        drawLine(color, Offset(0f, height), Offset(0f, height - cornerLength), lineWidth)
        drawLine(color, Offset(width, height), Offset(width - cornerLength, height), lineWidth)
        drawLine(color, Offset(width, height), Offset(width, height - cornerLength), lineWidth)

        // Ratios below 1 keep one decimal, such as "0.5x", in the default locale. Ratios of 1 and
        // above are truncated to a whole number, so 2.7 shows as "2x".
        val text = if (zoomRatio < 1f) String.format("%.1fx", zoomRatio) else "${zoomRatio.toInt()}x"
        val layout = textMeasurer.measure(text, TextStyle(color = color, fontSize = 11.sp))
        // The zoom label is centred horizontally and raised by one corner length above the bottom
        // edge.
        drawText(
            layout,
            topLeft = Offset(
                x = (width - layout.size.width) / 2f,
                y = height - layout.size.height - cornerLength
            )
        )
    }
}

@Composable
fun ViewFinderOverlay(
    visible: Boolean, zoomRatio: Float, modifier: Modifier
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        ViewFinder(
            zoomRatio = zoomRatio,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
fun ZoomPreset(zoomPreset: Float, zoomRatio: Float, modifier: Modifier) {
    // A preset is current while the ratio lies below the next preset
    val isCurrent = zoomRatio >= zoomPreset - 0.09f && zoomRatio < (
            when (zoomPreset) {
                1f -> 2f
                2f -> 5f
                else -> Float.MAX_VALUE
            } - 0.09f
            )
    Box(
        modifier = modifier
            .size(28.dp)
            .background(color = Color.Black.copy(alpha = if (isCurrent) 0.5f else 0f), shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(modifier = Modifier
            .matchParentSize()
            .wrapContentSize(), text = buildString {
            // The label shows the live ratio only on the current preset and only once the ratio
            // has reached it. Otherwise it shows the preset value.
            val number =
                if (isCurrent.not() || zoomRatio < zoomPreset) zoomPreset else zoomRatio
            // Tenths are truncated, not rounded, so 2.37 shows as "2.3x". Within 0.1 of the
            // preset, the integer form is used, so 2.05 shows as "2x".
            if (isCurrent && abs(number - zoomPreset) > 0.1f) {
                append(number.toInt())
                append(".")
                append((number % 1f * 10).toInt())
            } else append(if (number >= 1f) "${number.toInt()}" else String.format("%.1f", number))
            if (isCurrent) append("x")
        }, color = Color.White, fontSize = with(LocalDensity.current) { 11.dp.toSp() })
    }
}

@Composable
fun ZoomPresets(zoomRatio: Float, onSetZoomRatio: (Float) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier
        .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(50))
        .padding(vertical = 3.dp, horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalAlignment = Alignment.Top) {
        ZoomPreset(
            1f,
            zoomRatio,
            Modifier.clickable { onSetZoomRatio(1f) }
        )
        ZoomPreset(
            2f,
            zoomRatio,
            Modifier.clickable { onSetZoomRatio(2f) }
        )
        ZoomPreset(
            5f,
            zoomRatio,
            Modifier.clickable { onSetZoomRatio(5f) }
        )
    }
}

/**
 * Suspends until the snapshot is written to the file or the camera reports an error. It returns
 * true only on success, because a failure cancels the continuation and the caller gets a
 * CancellationException instead of a return value.
 */
suspend fun CameraView.capturePhoto(file: File): Boolean {
    suspendCancellableCoroutine<Unit> { c ->
        val finished = AtomicBoolean(false)
        val l = object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                result.toFile(file) {
                    // The write callback and the error callback can both fire. The flag lets only
                    // the first one resume or cancel the continuation, since resuming it twice
                    // would throw.
                    if (!finished.compareAndSet(false, true)) return@toFile
                    // A null file from toFile is treated as a failed write and cancels the wait.
                    if (it != null) c.resume(Unit) else c.cancel()
                }
            }

            override fun onCameraError(exception: CameraException) {
                if (finished.compareAndSet(false, true)) c.cancel(exception)
            }
        }
        addCameraListener(l)
        takePictureSnapshot()
        // The listener is removed here on cancellation so that a later picture cannot touch a
        // finished continuation.
        c.invokeOnCancellation {
            removeCameraListener(l)
        }
    }
    return true
}

@Suppress("DEPRECATION")
fun vibrate(context: Context) {
    // VibratorManager is used on API 31 and above. Older releases, or a missing manager, fall back
    // to the deprecated VIBRATOR_SERVICE.
    val defaultVibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)?.defaultVibrator
    } else {
        null
    }
    val vibrator = defaultVibrator ?: context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    if (vibrator == null || !vibrator.hasVibrator()) return
    try {
        // This is a 30 ms pulse at amplitude 180 of 255. Below API 26, the duration-only call is
        // used and amplitude is not available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator.vibrate(
            VibrationEffect.createOneShot(
                30,
                180
            )
        )
        else vibrator.vibrate(30)
    } catch (e: IllegalArgumentException) {
        // Rejected vibration requests are ignored
    }
}

@Composable
fun CameraBottomBar(
    visible: Boolean, zoomRatio: Float, onSetZoomRatio: (Float) -> Unit, modifier: Modifier
) {
    Box(
        modifier = modifier.padding(bottom = 13.dp), contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier.align(Alignment.Center), contentAlignment = Alignment.TopStart
        ) {
            AnimatedVisibility(
                modifier = Modifier.align(Alignment.BottomCenter),
                visible = visible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                ZoomPresets(zoomRatio = zoomRatio, onSetZoomRatio = onSetZoomRatio)
            }
        }
    }
}

@Composable
fun CameraExposureCorrection(
    offset: Offset,
    exposure: () -> Float,
    onExposureChange: (Float) -> Unit,
    modifier: Modifier
) {
    val positionState = remember { mutableStateOf(Offset.Unspecified) }
    val scale = remember { Animatable(0f) }
    val fadeAlpha = remember { Animatable(0f) }
    val timestamp = remember { mutableLongStateOf(0L) }
    // Keyed on the offset, so focusing on the exact same point twice does not restart this effect.
    // An unspecified offset never shows the control.
    LaunchedEffect(offset) {
        if (offset.isUnspecified) return@LaunchedEffect
        positionState.value = offset
        timestamp.longValue = System.currentTimeMillis()
        fadeAlpha.snapTo(1f)
        // The control pops in at 1.5× scale and settles to 1× on each new focus point, and the
        // fade is reset to fully opaque.
        scale.snapTo(1.5f)
        scale.animateTo(1f)
    }

    val visible = remember {
        derivedStateOf {
            fadeAlpha.value > 0f
        }
    }
    // Leaving composition here while hidden also cancels the fade timer below.
    if (!visible.value || positionState.value.isUnspecified) return
    // The key is the time of the last focus or drag, so each interaction restarts the 2 s
    // countdown before fading out.
    LaunchedEffect(timestamp.longValue) {
        // Fade out once the user stops interacting
        delay(2000)
        fadeAlpha.animateTo(0f)
    }

    BoxWithConstraints(modifier = modifier) {
        val position = positionState.value
        Box(
            modifier = Modifier
                .offset {
                    // The control sits 40dp right of and 45dp above the focus point. x is capped
                    // so the 25dp-wide slider stays inside the available width.
                    IntOffset(
                        x = (position.x + 40.dp.toPx()).roundToInt()
                            .coerceAtMost(constraints.maxWidth - 25.dp.roundToPx()),
                        y = (position.y - 45.dp.toPx()).roundToInt()
                    )
                }
                .graphicsLayer {
                    alpha = fadeAlpha.value
                    scaleX = scale.value
                    scaleY = scale.value
                }
        ) {
            CameraExposureCorrectionSlider(
                exposure = exposure,
                onExposureChange = {
                    timestamp.longValue = System.currentTimeMillis()
                    onExposureChange(it)
                }
            )
        }
    }
}

@Composable
fun CameraExposureCorrectionSlider(
    exposure: () -> Float, onExposureChange: (Float) -> Unit, modifier: Modifier = Modifier
) {
    val thumbBitmap = ImageBitmap.imageResource(R.drawable.feature_camera_exposure_correction_thumb)

    val density = LocalDensity.current
    val height = 90.dp
    val heightPx = with(density) { height.toPx() }
    val touched = remember { mutableStateOf(false) }
    // Dragging up gives a negative delta and raises the value. A full 90dp drag spans the whole
    // 0..1 range, so 9dp up adds 0.1. The result is clamped to [0, 1].
    val draggableState = rememberDraggableState { delta ->
        onExposureChange((exposure() - delta / heightPx).coerceIn(0f, 1f))
    }
    Canvas(modifier = modifier
        .size(25.dp, height)
        .draggable(
            state = draggableState,
            orientation = Orientation.Vertical,
            onDragStarted = { touched.value = true }
        )) {
        val centerX = size.width / 2
        // A value of 1 puts the thumb at the top and 0 at the bottom.
        val thumbY = size.height * (1f - exposure())
        drawLine(
            color = Color.White.copy(alpha = if (touched.value) 1f else 0.5f),
            start = Offset(x = centerX, y = 0f),
            end = Offset(x = centerX, y = size.height),
            strokeWidth = 1.dp.toPx()
        )
        drawImage(
            image = thumbBitmap,
            topLeft = Offset(x = centerX - thumbBitmap.width / 2f, y = thumbY - thumbBitmap.height / 2f)
        )
    }
}

@Composable
fun CameraScreenFlash(flash: Boolean, modifier: Modifier) {
    if (flash) Box(modifier = modifier.background(Color.White))
    val activity = LocalActivity.current
    LaunchedEffect(flash) {
        val window = activity?.window ?: return@LaunchedEffect
        // screenBrightness 1f forces full brightness for the screen flash, and -1f returns control
        // to the system setting. Reassigning attributes is what applies the change.
        window.attributes = window.attributes.apply { screenBrightness = if (flash) 1f else -1f }
    }
}

@Composable
fun CameraTakenIndicator(timestamp: Long, onFinished: () -> Unit, modifier: Modifier) {
    val alpha = remember { Animatable(0f) }
    val context = LocalContext.current

    // Keyed on the timestamp, so each new capture vibrates and restarts the black flash from full
    // opacity. onFinished clears the timestamp so the caller can remove the indicator.
    LaunchedEffect(timestamp) {
        vibrate(context)
        alpha.snapTo(1f)
        alpha.animateTo(0f)
        onFinished()
    }
    Canvas(modifier = modifier) {
        drawRect(Color.Black, alpha = alpha.value)
    }
}

fun handleCaptureAction(
    scope: CoroutineScope,
    cameraView: MutableState<CameraView?>,
    mediaType: MutableState<MediaType?>,
    imagePath: MutableState<String?>,
    onSaved: (String) -> Unit,
    take: Take,
) {
    val view = cameraView.value ?: return
    if (!view.isOpened) return
    val path = take.path
    if (path.isBlank()) return
    val mode = take.mode
    mediaType.value = mode
    when (mode) {
        MediaType.PHOTO -> {
            imagePath.value = path
            val context = view.context
            if (!prefersSnapshotCapture(context)) {
                val pictureSize = view.pictureSize
                // A full-size capture is skipped when it may not fit in the available memory
                val lowMemory = pictureSize != null && run {
                    val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)
                    val memoryInfo = activityManager?.let { manager ->
                        ActivityManager.MemoryInfo().also { info -> manager.getMemoryInfo(info) }
                    }
                    (memoryInfo?.availMem ?: Long.MAX_VALUE) < pictureSize.width * pictureSize.height * 12
                }
                if (!lowMemory) {
                    // A full-size result arrives through the listener's onPictureTaken in the
                    // CameraView composable, which writes it to imagePath set above.
                    view.takePicture()
                    return
                }
            }
            // The snapshot path waits for the file itself. onSaved and the state reset run only
            // after capturePhoto returns, so a cancelled capture leaves mediaType and imagePath
            // set.
            scope.launch {
                view.capturePhoto(File(path))
                onSaved(path)
                mediaType.value = null
                imagePath.value = null
            }
        }

        MediaType.VIDEO, MediaType.LIVE -> {
            imagePath.value = null
            // Audio is recorded only with RECORD_AUDIO granted. Otherwise video is still taken,
            // just without sound.
            view.audio = if (ContextCompat.checkSelfPermission(
                    view.context,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) Audio.ON else Audio.OFF
            val snapshotSize = view.snapshotSize
            // Bit rate is width × 0.28 × height × 30. For example, 1080x1920 gives 17,418,240 bits
            // per second. The 12,288,000 fallback covers an unknown or zero-sized snapshot.
            view.videoBitRate =
                if (snapshotSize != null && snapshotSize.width > 0 && snapshotSize.height > 0) {
                    (snapshotSize.width * 0.28f * snapshotSize.height * 30f).toInt()
                } else {
                    12288000
                }
            view.takeVideoSnapshot(File(path))
        }
    }
}

@Composable
fun CameraView(
    isFrontCamera: Boolean,
    zoomRatio: Float,
    torch: Boolean,
    filter: Effect,
    applyFilter: (CameraView, Effect) -> Unit,
    takes: ArrayList<Take>,
    onTakeConsumed: (Take) -> Unit,
    onSaved: (String) -> Unit,
    onCameraViewCreated: (CameraView) -> Unit,
    modifier: Modifier
) {
    val scope = rememberCoroutineScope()
    val cameraView = remember { mutableStateOf<CameraView?>(null) }
    val mediaType = remember { mutableStateOf<MediaType?>(null) }
    val imagePath = remember { mutableStateOf<String?>(null) }
    val savedPath = remember { mutableStateOf<String?>(null) }
    val timeToTakeSnapshot = remember { mutableLongStateOf(0L) }
    val snapshotGestureControlOffset = remember { mutableStateOf(Offset.Unspecified) }
    val snapshotExposureCorrection = remember { mutableFloatStateOf(0.5f) }
    val snapshotZoomRatio = rememberSaveable { mutableFloatStateOf(0f) }
    // Takes are handled only once a CameraView exists. Each one is consumed after it is started,
    // and one taken indicator is shown per batch.
    LaunchedEffect(cameraView.value, takes) {
        if (cameraView.value == null) return@LaunchedEffect
        takes.forEach { take ->
            savedPath.value = null
            handleCaptureAction(scope, cameraView, mediaType, imagePath, onSaved, take)
            onTakeConsumed(take)
        }
        if (takes.isNotEmpty()) timeToTakeSnapshot.longValue = System.currentTimeMillis()
    }

    // The camera is opened on resume and closed on pause, or when the view instance changes.
    // destroy runs only when this composable leaves composition.
    LifecycleResumeEffect(cameraView.value) {
        cameraView.value?.open()
        onPauseOrDispose {
            cameraView.value?.close()
        }
    }
    DisposableEffect(Unit) {
        onDispose {
            cameraView.value?.destroy()
        }
    }

    Box(modifier = modifier) {
        AndroidView(factory = { context ->
            CameraView(context).apply {
                addCameraListener(object : CameraListener() {
                    override fun onPictureTaken(result: PictureResult) {
                        // Only a capture that set imagePath is written here. When it is null, the
                        // picture result is ignored.
                        val path = imagePath.value ?: return
                        result.toFile(File(path)) { file ->
                            if (file != null) {
                                savedPath.value = path
                                onSaved(path)
                            }
                        }
                    }

                    override fun onVideoTaken(result: VideoResult) {
                        val path = result.file.path
                        savedPath.value = path
                        onSaved(path)
                    }

                    override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
                        snapshotZoomRatio.floatValue = newValue
                    }

                    override fun onAutoFocusStart(point: PointF) {
                        // Each autofocus resets the slider to its midpoint and moves the control
                        // to the focus point.
                        snapshotExposureCorrection.floatValue = 0.5f
                        snapshotGestureControlOffset.value = Offset(point.x, point.y)
                    }
                })
                cameraView.value = this
                onCameraViewCreated(this)
            }
        }, modifier = Modifier.matchParentSize(), update = { view ->
            view.facing = if (isFrontCamera) Facing.FRONT else Facing.BACK
            view.zoom = zoomRatio
            view.flash = if (torch) Flash.TORCH else Flash.OFF
            applyFilter(view, filter)
            cameraView.value = view
        })

        if (timeToTakeSnapshot.longValue > 0L) {
            CameraTakenIndicator(
                timestamp = timeToTakeSnapshot.longValue,
                onFinished = { timeToTakeSnapshot.longValue = 0L },
                modifier = Modifier.matchParentSize()
            )
        }

        CameraExposureCorrection(
            offset = snapshotGestureControlOffset.value,
            exposure = { snapshotExposureCorrection.floatValue },
            onExposureChange = { value ->
                snapshotExposureCorrection.floatValue = value
                val view = cameraView.value ?: return@CameraExposureCorrection
                val options = view.cameraOptions ?: return@CameraExposureCorrection
                val min = options.exposureCorrectionMinValue
                view.exposureCorrection = min + (options.exposureCorrectionMaxValue - min) * value
            },
            modifier = Modifier.matchParentSize()
        )
    }
}

@Composable
fun CameraX(
    mode: MediaType,
    isFrontCamera: Boolean,
    zoomRatio: Float,
    torch: Boolean,
    filter: Effect,
    filterIntensity: Float,
    takes: ArrayList<Take>,
    onTakeConsumed: (Take) -> Unit,
    onSaved: (String) -> Unit,
    onPreviewVisibilityChange: ((Boolean) -> Unit) -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current
    val cameraPermissionGranted = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        )
    }
    // Permission is rechecked on every resume, because the user may grant it outside the app.
    // Without it, nothing below runs and no view model is created.
    LifecycleResumeEffect(context) {
        cameraPermissionGranted.value =
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        onPauseOrDispose { }
    }
    if (!cameraPermissionGranted.value) return

    val viewModel: CameraViewModel = hiltViewModel()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewSize = remember { mutableStateOf(IntSize.Zero) }
    val pendingPath = remember { mutableStateOf<String?>(null) }
    val timeToTakeSnapshot = remember { mutableLongStateOf(0L) }
    val gestureControlOffset = remember { mutableStateOf(Offset.Unspecified) }
    val coordinateTransformer = remember { MutableCoordinateTransformer() }

    LaunchedEffect(takes) {
        takes.forEach { take ->
            handleImportRequest(viewModel, scope, uiState, context, onSaved, pendingPath, take)
            onTakeConsumed(take)
        }
        if (takes.isNotEmpty()) timeToTakeSnapshot.longValue = System.currentTimeMillis()
    }
    LaunchedEffect(lifecycleOwner) {
        viewModel.bindCamera(lifecycleOwner)
    }
    LifecycleStartEffect(viewModel) {
        viewModel.onStart()
        onStopOrDispose { viewModel.onStop() }
    }
    // Pending takes from the view model go through the same capture path but are not reported as
    // consumed.
    LaunchedEffect(uiState.value.pendingTakes) {
        uiState.value.pendingTakes.forEach { take ->
            handleImportRequest(viewModel, scope, uiState, context, onSaved, pendingPath, take)
        }
    }
    LaunchedEffect(uiState.value.lastSaved) {
        val saved = uiState.value.lastSaved ?: return@LaunchedEffect
        onSaved(saved.path)
    }

    Box(modifier = modifier) {
        val surfaceRequest = uiState.value.surfaceRequest
        if (surfaceRequest != null) {
            val previewVisible = remember { mutableStateOf(true) }
            val previewAlpha = animateFloatAsState(if (previewVisible.value) 1f else 0f)
            // The caller receives a setter it can use to fade the preview in and out. Each resume
            // forces the preview visible again.
            LaunchedEffect(onPreviewVisibilityChange) {
                onPreviewVisibilityChange { previewVisible.value = it }
            }
            LifecycleResumeEffect(Unit) {
                previewVisible.value = true
                onPauseOrDispose { }
            }
            CameraXViewfinder(
                surfaceRequest = surfaceRequest,
                modifier = Modifier
                    .matchParentSize()
                    .onSizeChanged { viewSize.value = it }
                    .graphicsLayer { alpha = previewAlpha.value },
                coordinateTransformer = coordinateTransformer,
                contentScale = ContentScale.Crop
            )
        }

        LaunchedEffect(lifecycleOwner, mode) {
            viewModel.setMediaType(lifecycleOwner, mode)
        }
        LaunchedEffect(lifecycleOwner, isFrontCamera) {
            viewModel.setFrontCamera(lifecycleOwner, isFrontCamera)
        }
        // The zoom ratio is reapplied on every resume, not only when it changes.
        LifecycleResumeEffect(zoomRatio) {
            viewModel.setZoomRatio(zoomRatio)
            onPauseOrDispose { }
        }
        LaunchedEffect(torch) {
            viewModel.setTorch(torch)
        }
        LaunchedEffect(filter, filterIntensity) {
            viewModel.setFilter(filter, filterIntensity)
        }

        if (timeToTakeSnapshot.longValue > 0L) {
            CameraTakenIndicator(
                timestamp = timeToTakeSnapshot.longValue,
                onFinished = { timeToTakeSnapshot.longValue = 0L },
                modifier = Modifier.matchParentSize()
            )
        }

        CameraExposureCorrection(
            offset = gestureControlOffset.value,
            exposure = { uiState.value.exposure },
            onExposureChange = viewModel::setExposure,
            modifier = Modifier.matchParentSize()
        )

        // The frozen frame is drawn over the live preview, so while it is present it hides the
        // preview.
        val frozenFrame = uiState.value.frozenFrame?.bitmap
        if (frozenFrame != null) {
            Image(
                bitmap = frozenFrame.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.matchParentSize()
            )
        }
    }
}

fun handleImportRequest(
    cameraViewModel: CameraViewModel,
    scope: CoroutineScope,
    state: State<CameraUiState>,
    context: Context,
    onSaved: (String) -> Unit,
    pendingPath: MutableState<String?>,
    take: Take,
) {
    // A take is silently dropped when no camera is bound, when a capture is already running, or
    // when the path is blank.
    if (cameraViewModel.camera == null) return
    if (state.value.isCapturing) return
    val path = take.path
    if (path.isBlank()) return
    scope.launch {
        pendingPath.value = path
        // onSaved is reported only when capture returns true. pendingPath is cleared in both
        // cases.
        if (cameraViewModel.capture(context, take.mode, File(path))) onSaved(path)
        pendingPath.value = null
    }
}

@Composable
fun CountDownTimer(millis: Int, modifier: Modifier) {
    val animatable = remember(millis) {
        // The bar always ends full at 10000. For a 3000 ms timer it starts at 0.7 and fills the
        // last 30% over 3 s, so shorter timers show a partly filled bar.
        Animatable((10000f - millis) / 10000f)
    }
    LaunchedEffect(millis) {
        animatable.animateTo(
            1f,
            animationSpec = tween(durationMillis = millis, easing = LinearEasing)
        )
    }
    AndroidView(
        factory = { context ->
            ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 10000 }
        },
        modifier = modifier.size(102.dp),
        update = { view -> view.progress = (animatable.value * 10000).toInt() }
    )
}

@Composable
fun CountDownTimerOverlay(visible: Boolean, millis: Int, modifier: Modifier) {
    // A zero timer never shows the bar.
    AnimatedVisibility(modifier = modifier, visible = visible && millis > 0, enter = fadeIn(), exit = fadeOut()) {
        CountDownTimer(millis = millis, modifier = Modifier)
    }
}

@Composable
fun FilterName(name: String, modifier: Modifier) {
    Text(
        modifier = modifier
            .background(Color.Black.copy(alpha = .5f), RoundedCornerShape(5.dp))
            .padding(horizontal = 16.dp, vertical = 5.dp)
            .heightIn(min = 17.dp)
            .wrapContentHeight(),
        text = name,
        color = Color.White,
        fontSize = 12.sp
    )
}

@Composable
fun FilterNameOverlay(name: String, modifier: Modifier) {
    val visible = remember {
        mutableStateOf(false)
    }
    val nameState = remember {
        mutableStateOf(name)
    }
    // Each name change, including the first composition, shows the label for 3 s. A newer name
    // restarts the countdown.
    LaunchedEffect(key1 = name) {
        nameState.value = name
        visible.value = true
        delay(3000)
        visible.value = false
    }
    AnimatedVisibility(modifier = modifier.padding(top = 12.dp), visible = visible.value, enter = fadeIn(), exit = fadeOut()) {
        FilterName(name = nameState.value, modifier = Modifier)
    }
}

@Composable
fun MoreItem(@DrawableRes icon: Int, @StringRes text: Int, on: Boolean, modifier: Modifier) {
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) { role = Role.Button }
            .padding(top = 10.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(icon), contentDescription = null)
        Spacer(modifier = Modifier.height(3.dp))
        // Off items dim to half-opaque white. The change is animated.
        val textColor = animateColorAsState(targetValue = if (on) Color.White else Color.White.copy(alpha = 0.5f))
        BasicText(
            text = stringResource(text),
            modifier = Modifier.wrapContentWidth(unbounded = true),
            style = LocalTextStyle.current.merge(fontSize = 10.sp),
            color = { textColor.value }
        )
    }
}

@Composable
fun MoreItems(
    timer: Int,
    flash: Boolean,
    referenceLines: Boolean,
    aspectRatio: Float,
    onAction: (Int) -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier.background(Color(0x80000000), RoundedCornerShape(10.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val timerIcon = when (timer) {
            3000 -> R.drawable.feature_camera_timer_3s
            5000 -> R.drawable.feature_camera_timer_5s
            10000 -> R.drawable.feature_camera_timer_10s
            else -> R.drawable.feature_camera_timer_disabled
        }
        MoreItem(
            modifier = Modifier
                .weight(1f)
                .clickable {
                    // The timer button toggles only between off and 10 s. The 3 s and 5 s icons
                    // appear only when the timer is set to those values elsewhere.
                    onAction(if (timer == 0) 10000 else 0)
                },
            icon = timerIcon,
            text = R.string.camera_timer,
            on = timer != 0
        )
        val flashIcon =
            if (flash) R.drawable.feature_camera_flashlight_enabled else R.drawable.feature_camera_flashlight_disabled
        MoreItem(
            modifier = Modifier
                .weight(1f)
                .clickable {
                    // The codes passed to onAction are interpreted by the caller. Timer values are
                    // in milliseconds, and the other buttons send fixed codes.
                    onAction(5)
                }, icon = flashIcon, text = R.string.camera_flashlight, on = flash
        )
        val referenceLinesIcon =
            if (referenceLines) R.drawable.feature_camera_reference_lines_enabled else R.drawable.feature_camera_reference_lines_disabled
        MoreItem(
            modifier = Modifier
                .weight(1f)
                .clickable {
                    onAction(6)
                },
            icon = referenceLinesIcon,
            text = R.string.camera_reference_lines,
            on = referenceLines
        )

        // The match uses exact float equality, so only exactly 1f and 0.5625f select those icons.
        // Any other ratio shows the 3:4 icon.
        val aspectRatioIcon = when (aspectRatio) {
            1f -> R.drawable.feature_camera_aspect_ratio_1_1
            0.5625f -> R.drawable.feature_camera_aspect_ratio_9_16
            else -> R.drawable.feature_camera_aspect_ratio_3_4
        }
        MoreItem(
            modifier = Modifier
                .weight(1f)
                .clickable {
                    // The code sent depends on the current ratio, not on the one to switch to.
                    onAction(
                        when (aspectRatio) {
                            1f -> 1
                            0.5625f -> -1
                            else -> -2
                        }
                    )
                },
            icon = aspectRatioIcon,
            text = R.string.camera_aspect_ratio,
            on = true
        )
    }
}

@Composable
fun MoreItemsOverlay(
    visible: Boolean,
    timer: Int,
    flash: Boolean,
    referenceLines: Boolean,
    aspectRatio: Float,
    onAction: (Int) -> Unit,
    modifier: Modifier
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        MoreItems(
            modifier = Modifier.fillMaxWidth(),
            timer = timer,
            flash = flash,
            referenceLines = referenceLines,
            aspectRatio = aspectRatio,
            onAction = onAction
        )
    }
}

@Composable
fun PaletteOverlay(
    onPageChange: (Int) -> Unit,
    groupCount: Int,
    groupIndex: Int,
    itemCount: Int,
    itemIndex: Int,
    modifier: Modifier
) {
    val pagerState = rememberPagerState(
        initialPage = 2,
        pageCount = { 5 })
    val onPageChangeState = rememberUpdatedState(onPageChange)
    val canScrollPrevious = groupIndex > 0 || (groupIndex == 0 && itemIndex > 0)
    val canScrollNext =
        groupIndex < groupCount - 1 || (groupIndex == groupCount - 1 && itemIndex < itemCount - 1)

    val settledPage = remember {
        mutableIntStateOf(pagerState.currentPage)
    }
    LaunchedEffect(Unit) {
        // The delta is measured against the last settled page, not the previous page. Starting at
        // page 2, a swipe to 3 reports +1, and a fast fling to 4 reports +1 then +2 as currentPage
        // passes 3.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            val delta = page - settledPage.intValue
            if (delta != 0) onPageChangeState.value(delta)
        }
    }
    LaunchedEffect(Unit) {
        // settledPage is updated in its own collector so that the delta above keeps its base until
        // the pager comes to rest.
        snapshotFlow { pagerState.settledPage }.collect { settledPage.intValue = it }
    }
    val context = LocalContext.current
    val overlay = remember {
        checkNotNull(AppCompatResources.getDrawable(context, R.drawable.feature_camera_palette_overlay))
    }
    val contentPadding = 16.dp
    Box(
        modifier = modifier.drawWithContent {
            drawContent()
            // Darken the edge toward which no further filter exists
            val fraction = pagerState.currentPageOffsetFraction
            val edge = contentPadding.toPx()
            // The dark strip covers the 16dp content padding. Its alpha follows the drag fraction,
            // so pulling toward a missing neighbour darkens that edge in proportion to the drag.
            if (!canScrollPrevious && fraction < 0f) {
                drawRect(
                    color = Color.Black,
                    alpha = (-fraction).coerceIn(0f, 1f),
                    size = Size(edge, size.height)
                )
            }
            if (!canScrollNext && fraction > 0f) {
                drawRect(
                    color = Color.Black,
                    alpha = fraction.coerceIn(0f, 1f),
                    topLeft = Offset(size.width - edge, 0f),
                    size = Size(edge, size.height)
                )
            }
        }, contentAlignment = Alignment.TopStart
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = contentPadding),
            userScrollEnabled = remember(canScrollPrevious, canScrollNext) {
                derivedStateOf {
                    (canScrollPrevious && pagerState.currentPage > 0) ||
                            (canScrollNext && pagerState.currentPage < pagerState.pageCount - 1)
                }
            }.value
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawIntoCanvas { canvas ->
                    overlay.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                    overlay.draw(canvas.nativeCanvas)
                }
            }
        }
        val itemIndexState = rememberUpdatedState(itemIndex)
        val indicatorPosition = remember {
            mutableFloatStateOf(itemIndexState.value.toFloat())
        }
        LaunchedEffect(itemIndex) {
            // While a swipe is in progress, itemIndex is ignored so the indicator does not jump.
            // The fraction collector below drives it instead.
            if (!pagerState.isScrollInProgress) indicatorPosition.floatValue = itemIndex.toFloat()
        }
        LaunchedEffect(Unit) {
            // Indicator position is itemIndex plus the drag fraction. For example, item 3 dragged
            // halfway forward sits at 3.5. rememberUpdatedState lets this long-lived collector
            // read the latest itemIndex.
            snapshotFlow { pagerState.currentPageOffsetFraction }.collect { fraction ->
                indicatorPosition.floatValue = itemIndexState.value + fraction
            }
        }
        PageIndicator(
            itemCount,
            indicatorPosition,
            Color.White,
            Color.White.copy(alpha = 0.4f),
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 90.dp),
            IndicatorDotShape,
            5.dp,
            6.dp,
            3.dp,
            6.dp,
            PageIndicatorOrientation.Horizontal
        ) { }
    }
}

@Composable
fun PaletteOverlay(
    visible: Boolean,
    swipeEnabled: Boolean,
    palette: PaletteState,
    onPageChange: (Int) -> Unit,
    modifier: Modifier
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        PaletteOverlay(
            onPageChange = { if (swipeEnabled) onPageChange(it) },
            groupCount = palette.groupCount,
            groupIndex = palette.groupIndex,
            itemCount = palette.itemCount,
            itemIndex = palette.itemIndex,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
fun PermissionButton(onRequest: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.width(169.dp),
            text = stringResource(id = R.string.camera_camera_permission_desp),
            color = Color.White,
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(50))
                .clickable(onClick = onRequest)
                .padding(horizontal = 35.dp, vertical = 11.dp),
            text = stringResource(id = R.string.camera_camera_permission_grant),
            color = Color(0xFF333333),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun PermissionButtonOverlay(onRequest: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 240:148 weights place the button above the vertical centre, with about 62% of the
        // free space above it.
        Spacer(modifier = Modifier.weight(240f))
        PermissionButton(
            onRequest = onRequest
        )
        Spacer(modifier = Modifier.weight(148f))
    }
}

@Composable
fun PermissionRational(@StringRes title: Int, @StringRes desp: Int, modifier: Modifier) {
    Column(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(horizontal = 24.dp, vertical = 21.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = title),
            color = Color(0xFF333333),
            fontSize = 14.sp
        )

        Spacer(modifier = Modifier.height(11.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = desp),
            color = Color(0xFF999999),
            fontSize = 13.sp
        )
    }
}

@Composable
fun PermissionRationalOverlay(permission: String, modifier: Modifier) {
    Box(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 7.dp),
        contentAlignment = Alignment.TopStart
    ) {
        when (permission) {
            Manifest.permission.CAMERA -> PermissionRational(
                title = R.string.camera_camera_permission_rational_title,
                desp = R.string.camera_camera_permission_rational_desp,
                modifier = Modifier.fillMaxWidth()
            )

            Manifest.permission.RECORD_AUDIO -> PermissionRational(
                title = R.string.camera_audio_permission_rational_title,
                desp = R.string.camera_audio_permission_rational_desp,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun PreventScreenshots() {
    val activity = LocalActivity.current ?: return
    DisposableEffect(key1 = activity) {
        // FLAG_SECURE stays set only while this composable is in composition and is cleared on
        // dispose.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        onDispose {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}

@Composable
fun PreviewLockedFilterOverlay(filterIcon: FilterIcon, modifier: Modifier) {
    AnimatedVisibility(
        modifier = modifier,
        visible = filterIcon is LockedFilterIcon,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        PreviewLockedFilterOverlayContent(
            filterIcon = filterIcon,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun PreviewLockedFilterOverlayContent(
    filterIcon: FilterIcon,
    modifier: Modifier
) {
    // Screenshots are blocked for as long as a locked filter preview is shown.
    PreventScreenshots()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(39.dp),
            painter = painterResource(id = R.drawable.feature_camera_palette_preview_locked_filter_background),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.matchParentSize()
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Image(
                painter = painterResource(id = R.drawable.feature_camera_preview_locked_filter_indicator),
                contentDescription = null
            )
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Only the pro and ads locked icons are expected here. Any other icon throws
                // during composition.
                val textRes = when (filterIcon) {
                    ProLockedFilterIcon -> R.string.camera_palette_preview_locked_item_by_pro
                    AdsLockedFilterIcon -> R.string.camera_palette_preview_locked_item_by_ads
                    UnsupportedLockedFilterIcon -> error("Unsupported")
                    else -> throw NoWhenBranchMatchedException()
                }
                Text(
                    modifier = Modifier.animateContentSize(),
                    text = stringResource(id = textRes),
                    color = Color.White,
                    fontSize = 11.sp
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(id = R.string.camera_palette_preview_locked_item_unlock),
                color = Color.White,
                fontSize = 11.sp
            )
            Spacer(modifier = Modifier.width(1.dp))
            Image(
                painter = painterResource(id = R.drawable.feature_camera_preview_locked_filter_next),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}
