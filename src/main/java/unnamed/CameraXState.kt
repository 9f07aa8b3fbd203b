package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import com.mellarel.lumefilm.feature.camera.presentation.composables.camerax.CameraXViewModel
import com.mellarel.lumefilm.feature.camera.presentation.composables.camerax.ZoomStateObserver
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

/** What CameraXViewModel keeps of its camera: the bound use case, lens, zoom and exposure. */
data class CameraUiState(
    val captureMode: CaptureMode = CaptureMode.Photo,
    val lensFacing: Int = CameraSelector.LENS_FACING_BACK,
    val isProcessing: Boolean = false,
    val zoomRatioRange: ClosedFloatingPointRange<Float>? = null,
    val exposure: ExposureInfo? = null,
    val error: Throwable? = null,
)

/** Which capture use case is bound next to the preview. */
enum class CaptureMode { Photo, Video }

/** Exposure as a 0..1 fraction of the compensation range, and the one the camera opened with. */
data class ExposureInfo(val value: Float, val initial: Float)

/** Where CameraXViewModel.processImage puts a processed picture. */
fun interface ImageOutput {
    fun save(bitmap: Bitmap): Uri?
}

/**
 * The camera's frame analyzer: keeps the latest frame, upright, so a picture can be taken from
 * what the preview shows.
 */
class ImageProcessor : ImageAnalysis.Analyzer {
    @Volatile
    private var lastFrame: Bitmap? = null

    override fun analyze(image: ImageProxy) {
        image.use {
            val frame = it.toBitmap()
            val rotation = it.imageInfo.rotationDegrees
            lastFrame = if (rotation == 0) frame else Bitmap.createBitmap(
                frame, 0, 0, frame.width, frame.height, Matrix().apply { postRotate(rotation.toFloat()) }, true
            )
        }
    }

    /** The latest frame; fails while the camera has handed none. */
    fun captureBitmap(): Result<Bitmap> = runCatching {
        checkNotNull(lastFrame) { "No camera frame" }
    }

    /** Reads the picture at path and hands it to output. */
    fun process(path: String, output: ImageOutput): Result<Uri?> = runCatching {
        output.save(checkNotNull(android.graphics.BitmapFactory.decodeFile(path)) { "Unreadable image $path" })
    }
}

/** Saves a bitmap as the JPEG file filePath (quality 95). */
class SaveBitmapTask(
    private val filePath: String,
    private val bitmap: Bitmap,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FileOutputStream(filePath).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }
}

/** Ends startRecording once the recording is finalized, with its error if it has one. */
class RecordingEventListener(
    private val continuation: CancellableContinuation<Unit>,
) : Consumer<VideoRecordEvent> {
    override fun accept(value: VideoRecordEvent) {
        if (value !is VideoRecordEvent.Finalize || !continuation.isActive) return
        if (value.hasError()) {
            continuation.resumeWithException(value.cause ?: IllegalStateException("Recording error ${value.error}"))
        } else {
            continuation.resume(Unit)
        }
    }
}

/**
 * Binds the preview, the frame analyzer and the capture use case of the current mode to the
 * lifecycle, on the lens the state asks for. A camera that cannot be opened is kept as the
 * state's error.
 */
internal class StartCameraTask(
    private val viewModel: CameraXViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val executor = ContextCompat.getMainExecutor(viewModel.getApplication())
        try {
            val future = viewModel.cameraProvider
            val provider: ProcessCameraProvider = suspendCancellableCoroutine { cont ->
                future.addListener({
                    runCatching { future.get() }.fold({ cont.resume(it) }, { cont.resumeWithException(it.cause ?: it) })
                }, executor)
            }
            provider.unbindAll()
            val state = viewModel.uiState.value
            val selector = if (state.lensFacing == CameraSelector.LENS_FACING_FRONT) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            val analysis = ImageAnalysis.Builder().build().also { it.setAnalyzer(executor, viewModel.processor) }
            val capture = when (state.captureMode) {
                CaptureMode.Photo -> viewModel.imageCapture
                CaptureMode.Video -> viewModel.videoCapture
            }
            // The filter effect draws the preview (and a recording) through the chosen filters.
            val useCases = UseCaseGroup.Builder().addUseCase(viewModel.previewUseCase).addUseCase(analysis)
                .addUseCase(capture).addEffect(viewModel.filterEffect).build()
            val camera = provider.bindToLifecycle(lifecycleOwner, selector, useCases)
            viewModel.camera = camera
            if (!viewModel.linearZoom.isNaN()) viewModel.zoom(viewModel.linearZoom)
            camera.cameraInfo.zoomState.observe(lifecycleOwner, ZoomStateObserver(viewModel))
            val range = camera.cameraInfo.exposureState.exposureCompensationRange
            if (range.upper > range.lower) {
                // The inverse of setExposure: index upper gives 0, lower gives 1.
                val value = ((range.upper - camera.cameraInfo.exposureState.exposureCompensationIndex).toFloat() /
                    (range.upper - range.lower)).coerceIn(0.0f, 1.0f)
                viewModel.state.update { it.copy(exposure = ExposureInfo(value, value), error = null) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.record("Camera start", e)
            viewModel.state.update { it.copy(error = e) }
        }
    }
}
