/*
 * Binds the camera use cases of a CameraViewModel to a lifecycle owner and keeps them bound until
 * the calling coroutine is cancelled. bind first pauses any recording and clears CameraFrameCache,
 * then unbinds everything. It then picks the lens and the capture use case from uiState and binds
 * them. After binding it restores zoom and exposure into the view model and resumes recording.
 * Cancellation is the only way out of bind, and its finally block removes the zoom observer and
 * unbinds the use cases.
 */
package unnamed

import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

public class CameraBindingJob(private val viewModel: CameraViewModel, private val owner: LifecycleOwner) {
  public suspend fun bind(): Nothing {
    // Waits at most 200 ms for CameraTasks; on timeout the null result is ignored and binding goes
    // on.
    withTimeoutOrNull(200L, CameraTasks(viewModel, null, 4))
    viewModel.recording?.pause()
    (viewModel.frameProcessor.value as FrameProcessorImpl).sink
    CameraFrameCache.entries.clear()
    CameraFrameCache.current.set(null)
    CameraFrameCache.last = null
    val provider: ProcessCameraProvider = ProcessCameraProvider.awaitInstance(viewModel.application)
    provider.unbindAll()
    // A lensFacing of 2 selects the front camera; every other value selects the back camera.
    val selector: CameraSelector = if (viewModel.uiState.value.lensFacing == 2) {
      CameraSelector.DEFAULT_FRONT_CAMERA
    } else {
      CameraSelector.DEFAULT_BACK_CAMERA
    }
    val builder: UseCaseGroup.Builder = UseCaseGroup.Builder()
    builder.addUseCase(viewModel.preview.value)
    builder.addUseCase((viewModel.frameProcessor.value as FrameProcessorImpl).analysis)
    // Ordinal 0 adds image capture and ordinal 1 adds video capture; any other ordinal throws
    // after unbindAll has already run, so no use cases are bound.
    when (CaptureModes.ordinalOf(viewModel.uiState.value.captureMode)) {
      0 -> builder.addUseCase(viewModel.imageCapture.value)
      1 -> builder.addUseCase(viewModel.videoCapture.value)
      else -> throw NoWhenBranchMatchedException()
    }
    builder.addEffect(viewModel.effectHolder.value.effect)
    viewModel.camera = provider.bindToLifecycle(owner, selector, builder.build())
    // NaN means no zoom is pending, so setZoom is skipped.
    if (!viewModel.pendingZoom.isNaN()) {
      viewModel.setZoom(viewModel.pendingZoom)
    }
    val zoomState = viewModel.camera?.cameraInfo?.zoomState
    val zoomObserver = ZoomStateObserver(viewModel)
    zoomState?.observeForever(zoomObserver)
    val exposureState = viewModel.camera?.cameraInfo?.exposureState
    if (exposureState != null) {
      // The normalized compensation index is clamped to 0..1, so a result of 1.2 is stored as 1.0;
      // both ExposureInfo values start out equal.
      val exposure: Float = ExposureMath.normalize(
        exposureState.exposureCompensationRange.upper,
        exposureState.exposureCompensationRange.lower,
        exposureState.exposureCompensationIndex,
      ).coerceIn(0.0f, 1.0f)
      viewModel.uiState.update { it.copy(exposure = ExposureInfo(exposure, exposure)) }
    }
    viewModel.recording?.resume()
    viewModel.uiState.update { it.copy(events = it.events + CameraBoundEvent) }
    // Keep the use cases bound until the caller is cancelled
    try {
      // The finally block runs on cancellation, so the observer is removed and all use cases are
      // unbound whenever the caller stops.
      awaitCancellation()
    } finally {
      zoomState?.removeObserver(zoomObserver)
      provider.unbindAll()
    }
  }
}
