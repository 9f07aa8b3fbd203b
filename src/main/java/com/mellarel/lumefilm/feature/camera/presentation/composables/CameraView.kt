package com.mellarel.lumefilm.feature.camera.presentation.composables

import android.graphics.BitmapFactory
import androidx.camera.compose.CameraXViewfinder
import androidx.camera.core.CameraSelector
import androidx.camera.core.SurfaceRequest
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewModelScope
import com.mellarel.lumefilm.feature.camera.presentation.composables.camerax.CameraXViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CameraEvent
import unnamed.CaptureFailed
import unnamed.CaptureMode
import unnamed.CameraExposureCorrection
import unnamed.EventConsumed
import unnamed.FilterEffect2
import unnamed.TapFocusEvent
import unnamed.MediaType3
import unnamed.ScreenState2
import unnamed.Take
import unnamed.TakenMedia

/**
 * The CameraX preview of the camera screen. The lens and the capture use case follow the
 * screen's state; each [Take] the screen asks for is taken here and answered with the
 * [TakenMedia] (or [CaptureFailed]) that CameraViewModel2 handles.
 */
@Composable
internal fun CameraX(uiState: ScreenState2, onEvent: (CameraEvent) -> Unit, modifier: Modifier = Modifier) {
    val viewModel = hiltViewModel<CameraXViewModel>()
    val surfaceRequest = remember { mutableStateOf<SurfaceRequest?>(null) }
    // Where the last tap on the preview was: the exposure control shows there.
    val gestureControlOffset = remember { mutableStateOf(Offset.Unspecified) }
    val lensFacing = if (uiState.isFrontCamera) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
    val captureMode = if (uiState.mediaType == MediaType3.Picture) CaptureMode.Photo else CaptureMode.Video

    LifecycleStartEffect(viewModel, lensFacing, captureMode) {
        viewModel.previewUseCase.setSurfaceProvider { surfaceRequest.value = it }
        viewModel.state.update { it.copy(lensFacing = lensFacing, captureMode = captureMode) }
        viewModel.startCamera(this)
        `CameraViewKt$CameraX$lambda$21$0$$inlined$onStopOrDispose$1`(this, viewModel)
    }

    // The preview draws the chosen white balance, the applied filter's effects, then the beauty
    // menu's smoothing and reshape.
    val effects = uiState.effects
    val filters = listOfNotNull(effects.whiteBalancePreset, effects.temperature) + effects.filters +
        listOfNotNull(effects.skinSmoothing, effects.faceReshape)
    LaunchedEffect(viewModel, filters, uiState.isFrontCamera) {
        viewModel.setFilters(filters, uiState.isFrontCamera)
    }

    LaunchedEffect(uiState.events) {
        for (take in uiState.events.filterIsInstance<Take>()) {
            onEvent(EventConsumed(take))
            takeMedia(viewModel, take, uiState.isFrontCamera, onEvent)
        }
        for (tap in uiState.events.filterIsInstance<TapFocusEvent>()) {
            onEvent(EventConsumed(tap))
            gestureControlOffset.value = tap.offset
        }
    }

    // The zoom ratio is reapplied on every resume, not only when it changes.
    LifecycleResumeEffect(uiState.zoomRatio) {
        viewModel.zoom(uiState.zoomRatio)
        onPauseOrDispose { }
    }
    // The open camera's zoom ratios reach the screen, which keeps its zoom inside them.
    val zoomRatioRange = viewModel.uiState.collectAsState().value.zoomRatioRange
    LaunchedEffect(zoomRatioRange) {
        if (zoomRatioRange != null) onEvent(FilterEffect2(listOf(zoomRatioRange.start, zoomRatioRange.endInclusive)))
    }

    Box(modifier = modifier) {
        surfaceRequest.value?.let { CameraXViewfinder(surfaceRequest = it, modifier = Modifier.matchParentSize()) }
        CameraExposureCorrection(
            offset = gestureControlOffset.value,
            exposure = { viewModel.uiState.value.exposure?.value ?: 0.5f },
            onExposureChange = viewModel::setExposure,
            modifier = Modifier.matchParentSize()
        )
    }
}

/**
 * A picture is the processed frame the preview shows, saved as the JPEG file the screen named; a
 * video or live photo records into it until the screen's stop request (a [Take] with no path).
 */
internal fun takeMedia(viewModel: CameraXViewModel, take: Take, mirrored: Boolean, onEvent: (CameraEvent) -> Unit) {
    if (take.path.isEmpty()) {
        viewModel.activeRecording?.stop()
        viewModel.activeRecording = null
        return
    }
    viewModel.viewModelScope.launch {
        try {
            if (take.mode == MediaType3.Picture) viewModel.processAndSave(take.path) else viewModel.capture(take.path)
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            if (take.mode == MediaType3.Picture) BitmapFactory.decodeFile(take.path, bounds)
            // 0x310: the ratio from the size, no live photo cover time, done.
            onEvent(TakenMedia(take.mode, take.path, bounds.outWidth, bounds.outHeight, 0.0f, false, mirrored, false, 0L, 0x310))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onEvent(CaptureFailed(e))
        }
    }
}
