/*
 * Holds the CameraX use cases (preview, still capture, video recording and a filter effect) and
 * publishes a CameraUiState through uiState. The camera-facing calls (zoom, setExposure,
 * front-lens mirroring) read the shared camera field, which stays null until something assigns it.
 * Each suspending capture or processing call sets isProcessing before it starts and clears it in a
 * finally block, so the flag also drops on failure or cancellation. TakeImageCallback and
 * RecordingEventListener resume the suspended capture and recording calls. ZoomStateObserver fills
 * zoomRatioRange, which zoom reads.
 */
package com.mellarel.lumefilm.feature.camera.presentation.composables.camerax

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.mellarel.lumefilm.component.transformer.camerax.CameraFilterEffect
import com.otaliastudios.cameraview.filter.Filter
import unnamed.CameraUiState
import unnamed.FilterChainKt
import unnamed.FilterConfig
import unnamed.FilterPictures
import unnamed.CaptureMode
import unnamed.MediaStoreSource as ImageLoader
import unnamed.ImageOutput
import unnamed.ImageProcessor
import unnamed.RecordingEventListener
import unnamed.SaveBitmapTask
import unnamed.StartCameraTask
import unnamed.hasPermission
import androidx.compose.ui.util.lerp

internal class CameraXViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val application: Application,
    private val imageLoader: ImageLoader,
) : AndroidViewModel(application) {
    /**
     * Only the newest start job is kept; startCamera cancels the previous one before launching
     * another.
     */
    private var cameraJob: Job? = null

    /**
     * This is mutable and internal so that helpers such as ZoomStateObserver can update it, while
     * uiState gives observers a read-only view.
     */
    internal val state = MutableStateFlow(
        CameraUiState()
    )

    val uiState: StateFlow<CameraUiState> = state.asStateFlow()

    internal var camera: Camera? = null

    /**
     * getInstance returns a future of the provider, not the provider itself.
     */
    internal val cameraProvider by lazy {
        ProcessCameraProvider.getInstance(application)
    }

    internal val previewUseCase by lazy {
        Preview.Builder().build()
    }

    internal val processor by lazy {
        ImageProcessor()
    }

    internal val imageCapture by lazy {
        ImageCapture.Builder().build()
    }

    /**
     * HD is requested first; if it is unsupported, the fallback picks the nearest quality below
     * SD, or the nearest one above it when none lower exists.
     */
    internal val videoCapture by lazy {
        val recorder = Recorder.Builder().setQualitySelector(
            QualitySelector.from(Quality.HD,
                FallbackStrategy.lowerQualityOrHigherThan(Quality.SD))
        ).build()
        VideoCapture.withOutput(recorder)
    }

    /**
     * This is non-null while a recording is held, and startRecording refuses to begin another
     * until it is cleared.
     */
    @JvmField
    internal var activeRecording: Recording? = null

    fun startCamera(
        lifecycleOwner: LifecycleOwner,
    ) {
        cameraJob?.cancel()
        cameraJob = viewModelScope.launch(
            block = StartCameraTask(
                this,
                lifecycleOwner,
                null
            )
        )
    }

    /**
     * NaN marks that no zoom has been requested yet.
     */
    internal var linearZoom = Float.NaN

    /**
     * Linear zoom ratio between [0f, 1f].
     */
    fun zoom(
        zoom: Float,
    ) {
        // The request is stored even while no camera is bound.
        linearZoom = zoom
        camera?.let {
            // Without a known ratio range, this falls back to CameraX's own linear zoom. With a
            // range of 1..8, a zoom of 0.5 becomes ratio 4.5, so the steps are even in ratio.
            val ratioRange = state.value.zoomRatioRange ?: return@let it.cameraControl.setLinearZoom(zoom)
            it.cameraControl.setZoomRatio(lerp(ratioRange.start, ratioRange.endInclusive, zoom))
        }
    }

    suspend fun capture(
        filePath: String,
    ) {
        when (state.value.captureMode) {
            CaptureMode.Photo -> takeImage(filePath)
            CaptureMode.Video -> startRecording(filePath)
        }
    }

    /**
     * This suspends until TakeImageCallback resumes it: it returns once the file is saved and
     * throws the ImageCaptureException on error.
     */
    suspend fun takeImage(filePath: String) {
        state.update {
            it.copy(
                isProcessing = true
            )
        }
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                imageCapture.takePicture(
                    ImageCapture.OutputFileOptions.Builder(File(filePath)).apply {
                        // Front-lens photos are written flipped left to right through the output
                        // metadata.
                        if (camera?.cameraInfo?.lensFacing == CameraSelector.LENS_FACING_FRONT) {
                            setMetadata(
                                ImageCapture.Metadata().apply {
                                    setReversedHorizontal(true)
                                }
                            )
                        }
                    }.build(),
                    ContextCompat.getMainExecutor(application),
                    TakeImageCallback(continuation)
                )
            }
        } finally {
            state.update {
                it.copy(
                    isProcessing = false
                )
            }
        }
    }

    /**
     * Process an image and save it to the file.
     */
    suspend fun processAndSave(
        filePath: String,
    ) {
        state.update {
            it.copy(
                isProcessing = true
            )
        }
        try {
            // A failed Result is rethrown as its exception, so callers see an exception rather
            // than a Result.
            val result = processor.captureBitmap()
            if (result.isFailure) {
                throw checkNotNull(result.exceptionOrNull())
            }
            // Front-lens captures are saved mirrored horizontally, as takeImage saves them.
            val bitmap: Bitmap = result.getOrThrow().let { frame ->
                if (state.value.lensFacing != CameraSelector.LENS_FACING_FRONT) frame
                else Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, Matrix().apply { setScale(-1f, 1f) }, false)
            }
            // SaveBitmapTask runs as the block on ioDispatcher, which keeps the file write off the
            // calling thread.
            withContext(
                ioDispatcher,
                SaveBitmapTask(filePath, bitmap, null)
            )
        } finally {
            state.update {
                it.copy(
                    isProcessing = false
                )
            }
        }
    }

    /**
     * Process an image.
     */
    suspend fun processImage(
        path: String,
        output: ImageOutput,
    ): Uri? {
        state.update {
            it.copy(
                isProcessing = true
            )
        }
        try {
            // A failure is rethrown; on success the Uri from the processor, possibly null, is
            // returned.
            val result = processor.process(path, output)
            if (result.isFailure) {
                throw checkNotNull(result.exceptionOrNull())
            }
            return result.getOrThrow()
        } finally {
            state.update {
                it.copy(
                    isProcessing = false
                )
            }
        }
    }

    suspend fun startRecording(
        filePath: String,
    ) {
        // Throws IllegalArgumentException if a recording is still held.
        require(activeRecording == null)

        state.update {
            it.copy(
                isProcessing = true
            )
        }
        try {
            // The call stays suspended until RecordingEventListener resumes the continuation.
            suspendCancellableCoroutine<Unit> { continuation ->
                val pendingRecording = videoCapture.output.prepareRecording(
                    application,
                    FileOutputOptions.Builder(File(filePath)).build()
                )
                // Audio is enabled only when RECORD_AUDIO is granted; otherwise the file is
                // video-only.
                if (hasPermission(application, android.Manifest.permission.RECORD_AUDIO)) {
                    pendingRecording.withAudioEnabled()
                }
                // A persistent recording is not stopped when VideoCapture is unbound.
                activeRecording = pendingRecording.asPersistentRecording()
                    .start(
                        ContextCompat.getMainExecutor(application),
                        RecordingEventListener(
                            continuation
                        )
                    )
            }
        } finally {
            // A recording that finalized on its own is released; one still running after
            // cancellation stays held so it can be stopped.
            if (currentCoroutineContext().isActive) activeRecording = null
            state.update {
                it.copy(
                    isProcessing = false
                )
            }
        }
    }

    fun setExposure(
        exposure: Float,
    ) {
        camera?.let {
            val exposureState = it.cameraInfo.exposureState
            val range = exposureState.exposureCompensationRange
            // The mapping is inverted: exposure 0 gives the upper index and 1 gives the lower one.
            // With a range of -12..12, 0.25 gives lerp(12, -12, 0.25) = 6. The coercion keeps
            // out-of-range inputs inside the range.
            val index = Math.round(
                lerp(
                    range.upper.toFloat(), range.lower.toFloat(), exposure
                )
            ).coerceAtLeast(range.lower).coerceAtMost(range.upper)
            it.cameraControl.setExposureCompensationIndex(index)
            // If exposure in the state is null, the copy leaves it null, so the new value is
            // stored only once an exposure state exists.
            state.update { current ->
                current.copy(
                    exposure = current.exposure?.copy(
                        value = exposure,
                    )
                )
            }
        }
    }

    /** The preview's and the recording's filter effect, bound with the use cases. */
    private val filterEffectHolder = lazy { CameraFilterEffect { } }
    /**
     * Delegating through the holder lets onCleared check whether the effect was ever created.
     */
    internal val filterEffect by filterEffectHolder

    /** What FilterChainKt named the chain the effect draws. */
    internal var filterTag: String? = null

    /**
     * Each setFilters call cancels the previous job, so a slow picture load cannot apply an
     * outdated chain.
     */
    private var filterJob: Job? = null

    /**
     * Makes the effect draw [filters]: a chain of another structure is built anew (its pictures,
     * such as a lookup table, read from their packs first), the same structure only takes the new
     * values.
     */
    fun setFilters(filters: List<FilterConfig>, mirrored: Boolean) {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            // The pictures are loaded on ioDispatcher before the chain is built.
            val bitmaps = withContext(ioDispatcher) { FilterPictures.load(filters) }
            // This stays null unless applyFilters hands back a newly built chain through its
            // callback.
            var built: Filter? = null
            FilterChainKt.applyFilters(
                application, { filterTag }, { filterTag = it as String }, { mirrored }, filters, { bitmaps },
                { filterEffect.surfaceProcessor.renderer.filter }, { built = it as Filter }, false
            )
            // The effect's filter is replaced only when a new chain was built, under the current
            // tag or an empty one.
            built?.let { chain -> filterEffect.applyFilter(filterTag.orEmpty()) { chain } }
        }
    }

    override fun onCleared() {
        // The effect is closed only if it was created, so clearing never constructs it just to
        // close it.
        if (filterEffectHolder.isInitialized()) filterEffect.close()
    }
}
