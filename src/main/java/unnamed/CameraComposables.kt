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
                    removeCameraListener(this)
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

// pending: camera (the cameraview and CameraViewModel previews: Take's MediaType, Effect and the CameraViewModel (bindCamera, setMediaType, pendingTakes, frozenFrame...) are in no file; the build's preview is CameraViewKt's CameraX) | fun handleCaptureAction(
// pending: camera |     scope: CoroutineScope,
// pending: camera |     cameraView: MutableState<CameraView?>,
// pending: camera |     mediaType: MutableState<MediaType?>,
// pending: camera |     imagePath: MutableState<String?>,
// pending: camera |     onSaved: (String) -> Unit,
// pending: camera |     take: Take,
// pending: camera | ) {
// pending: camera |     val view = cameraView.value ?: return
// pending: camera |     if (!view.isOpened) return
// pending: camera |     val path = take.path
// pending: camera |     if (path.isBlank()) return
// pending: camera |     val mode = take.mode
// pending: camera |     mediaType.value = mode
// pending: camera |     when (mode) {
// pending: camera |         MediaType.PHOTO -> {
// pending: camera |             imagePath.value = path
// pending: camera |             val context = view.context
// pending: camera |             if (!prefersSnapshotCapture(context)) {
// pending: camera |                 val pictureSize = view.pictureSize
// pending: camera |                 // A full-size capture is skipped when it may not fit in the available memory
// pending: camera |                 val lowMemory = pictureSize != null && run {
// pending: camera |                     val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)
// pending: camera |                     val memoryInfo = activityManager?.let { manager ->
// pending: camera |                         ActivityManager.MemoryInfo().also { info -> manager.getMemoryInfo(info) }
// pending: camera |                     }
// pending: camera |                     (memoryInfo?.availMem ?: Long.MAX_VALUE) < pictureSize.width * pictureSize.height * 12
// pending: camera |                 }
// pending: camera |                 if (!lowMemory) {
// pending: camera |                     // A full-size result arrives through the listener's onPictureTaken in the
// pending: camera |                     // CameraView composable, which writes it to imagePath set above.
// pending: camera |                     view.takePicture()
// pending: camera |                     return
// pending: camera |                 }
// pending: camera |             }
// pending: camera |             // The snapshot path waits for the file itself. onSaved and the state reset run only
// pending: camera |             // after capturePhoto returns, so a cancelled capture leaves mediaType and imagePath
// pending: camera |             // set.
// pending: camera |             scope.launch {
// pending: camera |                 view.capturePhoto(File(path))
// pending: camera |                 onSaved(path)
// pending: camera |                 mediaType.value = null
// pending: camera |                 imagePath.value = null
// pending: camera |             }
// pending: camera |         }
// pending: camera | 
// pending: camera |         MediaType.VIDEO, MediaType.LIVE -> {
// pending: camera |             imagePath.value = null
// pending: camera |             // Audio is recorded only with RECORD_AUDIO granted. Otherwise video is still taken,
// pending: camera |             // just without sound.
// pending: camera |             view.audio = if (ContextCompat.checkSelfPermission(
// pending: camera |                     view.context,
// pending: camera |                     Manifest.permission.RECORD_AUDIO
// pending: camera |                 ) == PackageManager.PERMISSION_GRANTED
// pending: camera |             ) Audio.ON else Audio.OFF
// pending: camera |             val snapshotSize = view.snapshotSize
// pending: camera |             // Bit rate is width × 0.28 × height × 30. For example, 1080x1920 gives 17,418,240 bits
// pending: camera |             // per second. The 12,288,000 fallback covers an unknown or zero-sized snapshot.
// pending: camera |             view.videoBitRate =
// pending: camera |                 if (snapshotSize != null && snapshotSize.width > 0 && snapshotSize.height > 0) {
// pending: camera |                     (snapshotSize.width * 0.28f * snapshotSize.height * 30f).toInt()
// pending: camera |                 } else {
// pending: camera |                     12288000
// pending: camera |                 }
// pending: camera |             view.takeVideoSnapshot(File(path))
// pending: camera |         }
// pending: camera |     }
// pending: camera | }
// pending: camera | 
// pending: camera | @Composable
// pending: camera | fun CameraView(
// pending: camera |     isFrontCamera: Boolean,
// pending: camera |     zoomRatio: Float,
// pending: camera |     torch: Boolean,
// pending: camera |     filter: Effect,
// pending: camera |     applyFilter: (CameraView, Effect) -> Unit,
// pending: camera |     takes: ArrayList<Take>,
// pending: camera |     onTakeConsumed: (Take) -> Unit,
// pending: camera |     onSaved: (String) -> Unit,
// pending: camera |     onCameraViewCreated: (CameraView) -> Unit,
// pending: camera |     modifier: Modifier
// pending: camera | ) {
// pending: camera |     val scope = rememberCoroutineScope()
// pending: camera |     val cameraView = remember { mutableStateOf<CameraView?>(null) }
// pending: camera |     val mediaType = remember { mutableStateOf<MediaType?>(null) }
// pending: camera |     val imagePath = remember { mutableStateOf<String?>(null) }
// pending: camera |     val savedPath = remember { mutableStateOf<String?>(null) }
// pending: camera |     val timeToTakeSnapshot = remember { mutableLongStateOf(0L) }
// pending: camera |     val snapshotGestureControlOffset = remember { mutableStateOf(Offset.Unspecified) }
// pending: camera |     val snapshotExposureCorrection = remember { mutableFloatStateOf(0.5f) }
// pending: camera |     val snapshotZoomRatio = rememberSaveable { mutableFloatStateOf(0f) }
// pending: camera |     // Takes are handled only once a CameraView exists. Each one is consumed after it is started,
// pending: camera |     // and one taken indicator is shown per batch.
// pending: camera |     LaunchedEffect(cameraView.value, takes) {
// pending: camera |         if (cameraView.value == null) return@LaunchedEffect
// pending: camera |         takes.forEach { take ->
// pending: camera |             savedPath.value = null
// pending: camera |             handleCaptureAction(scope, cameraView, mediaType, imagePath, onSaved, take)
// pending: camera |             onTakeConsumed(take)
// pending: camera |         }
// pending: camera |         if (takes.isNotEmpty()) timeToTakeSnapshot.longValue = System.currentTimeMillis()
// pending: camera |     }
// pending: camera | 
// pending: camera |     // The camera is opened on resume and closed on pause, or when the view instance changes.
// pending: camera |     // destroy runs only when this composable leaves composition.
// pending: camera |     LifecycleResumeEffect(cameraView.value) {
// pending: camera |         cameraView.value?.open()
// pending: camera |         onPauseOrDispose {
// pending: camera |             cameraView.value?.close()
// pending: camera |         }
// pending: camera |     }
// pending: camera |     DisposableEffect(Unit) {
// pending: camera |         onDispose {
// pending: camera |             cameraView.value?.destroy()
// pending: camera |         }
// pending: camera |     }
// pending: camera | 
// pending: camera |     Box(modifier = modifier) {
// pending: camera |         AndroidView(factory = { context ->
// pending: camera |             CameraView(context).apply {
// pending: camera |                 addCameraListener(object : CameraListener() {
// pending: camera |                     override fun onPictureTaken(result: PictureResult) {
// pending: camera |                         // Only a capture that set imagePath is written here. When it is null, the
// pending: camera |                         // picture result is ignored.
// pending: camera |                         val path = imagePath.value ?: return
// pending: camera |                         result.toFile(File(path)) { file ->
// pending: camera |                             if (file != null) {
// pending: camera |                                 savedPath.value = path
// pending: camera |                                 onSaved(path)
// pending: camera |                             }
// pending: camera |                         }
// pending: camera |                     }
// pending: camera | 
// pending: camera |                     override fun onVideoTaken(result: VideoResult) {
// pending: camera |                         val path = result.file.path
// pending: camera |                         savedPath.value = path
// pending: camera |                         onSaved(path)
// pending: camera |                     }
// pending: camera | 
// pending: camera |                     override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
// pending: camera |                         snapshotZoomRatio.floatValue = newValue
// pending: camera |                     }
// pending: camera | 
// pending: camera |                     override fun onAutoFocusStart(point: PointF) {
// pending: camera |                         // Each autofocus resets the slider to its midpoint and moves the control
// pending: camera |                         // to the focus point.
// pending: camera |                         snapshotExposureCorrection.floatValue = 0.5f
// pending: camera |                         snapshotGestureControlOffset.value = Offset(point.x, point.y)
// pending: camera |                     }
// pending: camera |                 })
// pending: camera |                 cameraView.value = this
// pending: camera |                 onCameraViewCreated(this)
// pending: camera |             }
// pending: camera |         }, modifier = Modifier.matchParentSize(), update = { view ->
// pending: camera |             view.facing = if (isFrontCamera) Facing.FRONT else Facing.BACK
// pending: camera |             view.zoom = zoomRatio
// pending: camera |             view.flash = if (torch) Flash.TORCH else Flash.OFF
// pending: camera |             applyFilter(view, filter)
// pending: camera |             cameraView.value = view
// pending: camera |         })
// pending: camera | 
// pending: camera |         if (timeToTakeSnapshot.longValue > 0L) {
// pending: camera |             CameraTakenIndicator(
// pending: camera |                 timestamp = timeToTakeSnapshot.longValue,
// pending: camera |                 onFinished = { timeToTakeSnapshot.longValue = 0L },
// pending: camera |                 modifier = Modifier.matchParentSize()
// pending: camera |             )
// pending: camera |         }
// pending: camera | 
// pending: camera |         CameraExposureCorrection(
// pending: camera |             offset = snapshotGestureControlOffset.value,
// pending: camera |             exposure = { snapshotExposureCorrection.floatValue },
// pending: camera |             onExposureChange = { value ->
// pending: camera |                 snapshotExposureCorrection.floatValue = value
// pending: camera |                 val view = cameraView.value ?: return@CameraExposureCorrection
// pending: camera |                 val options = view.cameraOptions ?: return@CameraExposureCorrection
// pending: camera |                 val min = options.exposureCorrectionMinValue
// pending: camera |                 view.exposureCorrection = min + (options.exposureCorrectionMaxValue - min) * value
// pending: camera |             },
// pending: camera |             modifier = Modifier.matchParentSize()
// pending: camera |         )
// pending: camera |     }
// pending: camera | }
// pending: camera | 
// pending: camera | @Composable
// pending: camera | fun CameraX(
// pending: camera |     mode: MediaType,
// pending: camera |     isFrontCamera: Boolean,
// pending: camera |     zoomRatio: Float,
// pending: camera |     torch: Boolean,
// pending: camera |     filter: Effect,
// pending: camera |     filterIntensity: Float,
// pending: camera |     takes: ArrayList<Take>,
// pending: camera |     onTakeConsumed: (Take) -> Unit,
// pending: camera |     onSaved: (String) -> Unit,
// pending: camera |     onPreviewVisibilityChange: ((Boolean) -> Unit) -> Unit,
// pending: camera |     modifier: Modifier
// pending: camera | ) {
// pending: camera |     val context = LocalContext.current
// pending: camera |     val cameraPermissionGranted = remember {
// pending: camera |         mutableStateOf(
// pending: camera |             ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
// pending: camera |         )
// pending: camera |     }
// pending: camera |     // Permission is rechecked on every resume, because the user may grant it outside the app.
// pending: camera |     // Without it, nothing below runs and no view model is created.
// pending: camera |     LifecycleResumeEffect(context) {
// pending: camera |         cameraPermissionGranted.value =
// pending: camera |             ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
// pending: camera |         onPauseOrDispose { }
// pending: camera |     }
// pending: camera |     if (!cameraPermissionGranted.value) return
// pending: camera | 
// pending: camera |     val viewModel: CameraViewModel = hiltViewModel()
// pending: camera |     val uiState = viewModel.uiState.collectAsStateWithLifecycle()
// pending: camera |     val scope = rememberCoroutineScope()
// pending: camera |     val lifecycleOwner = LocalLifecycleOwner.current
// pending: camera |     val viewSize = remember { mutableStateOf(IntSize.Zero) }
// pending: camera |     val pendingPath = remember { mutableStateOf<String?>(null) }
// pending: camera |     val timeToTakeSnapshot = remember { mutableLongStateOf(0L) }
// pending: camera |     val gestureControlOffset = remember { mutableStateOf(Offset.Unspecified) }
// pending: camera |     val coordinateTransformer = remember { MutableCoordinateTransformer() }
// pending: camera | 
// pending: camera |     LaunchedEffect(takes) {
// pending: camera |         takes.forEach { take ->
// pending: camera |             handleImportRequest(viewModel, scope, uiState, context, onSaved, pendingPath, take)
// pending: camera |             onTakeConsumed(take)
// pending: camera |         }
// pending: camera |         if (takes.isNotEmpty()) timeToTakeSnapshot.longValue = System.currentTimeMillis()
// pending: camera |     }
// pending: camera |     LaunchedEffect(lifecycleOwner) {
// pending: camera |         viewModel.bindCamera(lifecycleOwner)
// pending: camera |     }
// pending: camera |     LifecycleStartEffect(viewModel) {
// pending: camera |         viewModel.onStart()
// pending: camera |         onStopOrDispose { viewModel.onStop() }
// pending: camera |     }
// pending: camera |     // Pending takes from the view model go through the same capture path but are not reported as
// pending: camera |     // consumed.
// pending: camera |     LaunchedEffect(uiState.value.pendingTakes) {
// pending: camera |         uiState.value.pendingTakes.forEach { take ->
// pending: camera |             handleImportRequest(viewModel, scope, uiState, context, onSaved, pendingPath, take)
// pending: camera |         }
// pending: camera |     }
// pending: camera |     LaunchedEffect(uiState.value.lastSaved) {
// pending: camera |         val saved = uiState.value.lastSaved ?: return@LaunchedEffect
// pending: camera |         onSaved(saved.path)
// pending: camera |     }
// pending: camera | 
// pending: camera |     Box(modifier = modifier) {
// pending: camera |         val surfaceRequest = uiState.value.surfaceRequest
// pending: camera |         if (surfaceRequest != null) {
// pending: camera |             val previewVisible = remember { mutableStateOf(true) }
// pending: camera |             val previewAlpha = animateFloatAsState(if (previewVisible.value) 1f else 0f)
// pending: camera |             // The caller receives a setter it can use to fade the preview in and out. Each resume
// pending: camera |             // forces the preview visible again.
// pending: camera |             LaunchedEffect(onPreviewVisibilityChange) {
// pending: camera |                 onPreviewVisibilityChange { previewVisible.value = it }
// pending: camera |             }
// pending: camera |             LifecycleResumeEffect(Unit) {
// pending: camera |                 previewVisible.value = true
// pending: camera |                 onPauseOrDispose { }
// pending: camera |             }
// pending: camera |             CameraXViewfinder(
// pending: camera |                 surfaceRequest = surfaceRequest,
// pending: camera |                 modifier = Modifier
// pending: camera |                     .matchParentSize()
// pending: camera |                     .onSizeChanged { viewSize.value = it }
// pending: camera |                     .graphicsLayer { alpha = previewAlpha.value },
// pending: camera |                 coordinateTransformer = coordinateTransformer,
// pending: camera |                 contentScale = ContentScale.Crop
// pending: camera |             )
// pending: camera |         }
// pending: camera | 
// pending: camera |         LaunchedEffect(lifecycleOwner, mode) {
// pending: camera |             viewModel.setMediaType(lifecycleOwner, mode)
// pending: camera |         }
// pending: camera |         LaunchedEffect(lifecycleOwner, isFrontCamera) {
// pending: camera |             viewModel.setFrontCamera(lifecycleOwner, isFrontCamera)
// pending: camera |         }
// pending: camera |         // The zoom ratio is reapplied on every resume, not only when it changes.
// pending: camera |         LifecycleResumeEffect(zoomRatio) {
// pending: camera |             viewModel.setZoomRatio(zoomRatio)
// pending: camera |             onPauseOrDispose { }
// pending: camera |         }
// pending: camera |         LaunchedEffect(torch) {
// pending: camera |             viewModel.setTorch(torch)
// pending: camera |         }
// pending: camera |         LaunchedEffect(filter, filterIntensity) {
// pending: camera |             viewModel.setFilter(filter, filterIntensity)
// pending: camera |         }
// pending: camera | 
// pending: camera |         if (timeToTakeSnapshot.longValue > 0L) {
// pending: camera |             CameraTakenIndicator(
// pending: camera |                 timestamp = timeToTakeSnapshot.longValue,
// pending: camera |                 onFinished = { timeToTakeSnapshot.longValue = 0L },
// pending: camera |                 modifier = Modifier.matchParentSize()
// pending: camera |             )
// pending: camera |         }
// pending: camera | 
// pending: camera |         CameraExposureCorrection(
// pending: camera |             offset = gestureControlOffset.value,
// pending: camera |             exposure = { uiState.value.exposure },
// pending: camera |             onExposureChange = viewModel::setExposure,
// pending: camera |             modifier = Modifier.matchParentSize()
// pending: camera |         )
// pending: camera | 
// pending: camera |         // The frozen frame is drawn over the live preview, so while it is present it hides the
// pending: camera |         // preview.
// pending: camera |         val frozenFrame = uiState.value.frozenFrame?.bitmap
// pending: camera |         if (frozenFrame != null) {
// pending: camera |             Image(
// pending: camera |                 bitmap = frozenFrame.asImageBitmap(),
// pending: camera |                 contentDescription = null,
// pending: camera |                 modifier = Modifier.matchParentSize()
// pending: camera |             )
// pending: camera |         }
// pending: camera |     }
// pending: camera | }
// pending: camera | 
// pending: camera | fun handleImportRequest(
// pending: camera |     cameraViewModel: CameraViewModel,
// pending: camera |     scope: CoroutineScope,
// pending: camera |     state: State<CameraUiState>,
// pending: camera |     context: Context,
// pending: camera |     onSaved: (String) -> Unit,
// pending: camera |     pendingPath: MutableState<String?>,
// pending: camera |     take: Take,
// pending: camera | ) {
// pending: camera |     // A take is silently dropped when no camera is bound, when a capture is already running, or
// pending: camera |     // when the path is blank.
// pending: camera |     if (cameraViewModel.camera == null) return
// pending: camera |     if (state.value.isCapturing) return
// pending: camera |     val path = take.path
// pending: camera |     if (path.isBlank()) return
// pending: camera |     scope.launch {
// pending: camera |         pendingPath.value = path
// pending: camera |         // onSaved is reported only when capture returns true. pendingPath is cleared in both
// pending: camera |         // cases.
// pending: camera |         if (cameraViewModel.capture(context, take.mode, File(path))) onSaved(path)
// pending: camera |         pendingPath.value = null
// pending: camera |     }
// pending: camera | }
// pending: camera | 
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
        // The delta is measured once the pager comes to rest, against the page last accounted
        // for. Starting at page 2, a swipe to 3 reports +1, and a fast fling to 4 reports +2 once.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            val delta = page - settledPage.intValue
            if (delta != 0) {
                settledPage.intValue = page
                onPageChangeState.value(delta)
            }
        }
    }
    LaunchedEffect(Unit) {
        // Once a delta is accounted for, the pager is recentred on page 2 so that swiping never
        // reaches an end of the five pages.
        snapshotFlow { settledPage.intValue }.collect {
            if (it != 2) {
                settledPage.intValue = 2
                pagerState.scrollToPage(2)
            }
        }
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

// pending: camera | @Composable
// pending: camera (nothing calls it; LockedFilterIcon and its Pro/Ads/Unsupported kinds are in no file) | fun PreviewLockedFilterOverlay(filterIcon: FilterIcon, modifier: Modifier) {
// pending: camera |     AnimatedVisibility(
// pending: camera |         modifier = modifier,
// pending: camera |         visible = filterIcon is LockedFilterIcon,
// pending: camera |         enter = fadeIn(),
// pending: camera |         exit = fadeOut()
// pending: camera |     ) {
// pending: camera |         PreviewLockedFilterOverlayContent(
// pending: camera |             filterIcon = filterIcon,
// pending: camera |             modifier = Modifier.fillMaxWidth()
// pending: camera |         )
// pending: camera |     }
// pending: camera | }
// pending: camera | 
// pending: camera | @Composable
// pending: camera | fun PreviewLockedFilterOverlayContent(
// pending: camera |     filterIcon: FilterIcon,
// pending: camera |     modifier: Modifier
// pending: camera | ) {
// pending: camera |     // Screenshots are blocked for as long as a locked filter preview is shown.
// pending: camera |     PreventScreenshots()
// pending: camera |     Box(
// pending: camera |         modifier = modifier,
// pending: camera |         contentAlignment = Alignment.TopStart
// pending: camera |     ) {
// pending: camera |         Image(
// pending: camera |             modifier = Modifier
// pending: camera |                 .fillMaxWidth()
// pending: camera |                 .height(39.dp),
// pending: camera |             painter = painterResource(id = R.drawable.feature_camera_palette_preview_locked_filter_background),
// pending: camera |             contentDescription = null,
// pending: camera |             contentScale = ContentScale.FillBounds
// pending: camera |         )
// pending: camera |         Row(
// pending: camera |             horizontalArrangement = Arrangement.Start,
// pending: camera |             verticalAlignment = Alignment.CenterVertically,
// pending: camera |             modifier = Modifier.matchParentSize()
// pending: camera |         ) {
// pending: camera |             Spacer(modifier = Modifier.width(16.dp))
// pending: camera |             Image(
// pending: camera |                 painter = painterResource(id = R.drawable.feature_camera_preview_locked_filter_indicator),
// pending: camera |                 contentDescription = null
// pending: camera |             )
// pending: camera |             Box(
// pending: camera |                 modifier = Modifier.weight(1f),
// pending: camera |                 contentAlignment = Alignment.TopStart
// pending: camera |             ) {
// pending: camera |                 // Only the pro and ads locked icons are expected here. Any other icon throws
// pending: camera |                 // during composition.
// pending: camera |                 val textRes = when (filterIcon) {
// pending: camera |                     ProLockedFilterIcon -> R.string.camera_palette_preview_locked_item_by_pro
// pending: camera |                     AdsLockedFilterIcon -> R.string.camera_palette_preview_locked_item_by_ads
// pending: camera |                     UnsupportedLockedFilterIcon -> error("Unsupported")
// pending: camera |                     else -> throw NoWhenBranchMatchedException()
// pending: camera |                 }
// pending: camera |                 Text(
// pending: camera |                     modifier = Modifier.animateContentSize(),
// pending: camera |                     text = stringResource(id = textRes),
// pending: camera |                     color = Color.White,
// pending: camera |                     fontSize = 11.sp
// pending: camera |                 )
// pending: camera |             }
// pending: camera |             Spacer(modifier = Modifier.width(16.dp))
// pending: camera |             Text(
// pending: camera |                 text = stringResource(id = R.string.camera_palette_preview_locked_item_unlock),
// pending: camera |                 color = Color.White,
// pending: camera |                 fontSize = 11.sp
// pending: camera |             )
// pending: camera |             Spacer(modifier = Modifier.width(1.dp))
// pending: camera |             Image(
// pending: camera |                 painter = painterResource(id = R.drawable.feature_camera_preview_locked_filter_next),
// pending: camera |                 contentDescription = null
// pending: camera |             )
// pending: camera |             Spacer(modifier = Modifier.width(16.dp))
// pending: camera |         }
// pending: camera |     }
// pending: camera | }
