package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/** The shutter: capture [output] (the current media type), or stop the recording under way. */
data class CaptureInfoEvent(val output: MediaType3, val takeOnOpen: Boolean) : CameraResult

/** The camera could not take the picture or recording. */
data class CaptureFailed(val error: Throwable) : CameraResult

/** The recording ended without a result. */
data object RecordingStopped : CameraResult

/** An event the screen's save effect leaves in place, not passed back to the view model (Take is the preview's to answer). */
interface PassiveEvent

/** A picture was taken (shown once by the screen, whether it succeeded or not). */
data object PictureTakenEvent : PassiveEvent

/** A capture error for the screen to show. */
data class ErrorEvent(val error: Throwable)

/** The zoom ratios the open camera supports, lowest and highest. */
data class FilterEffect2(val zoomRange: List<Float>) : CameraResult

/**
 * The shutter's capture, run on the IO dispatcher: captureState 2 while the timer runs (the
 * shutter is ignored), then a new temp file and captureState 3 while the camera takes the
 * picture or records into it ([Take] asks the camera for it).
 */
internal suspend fun CameraViewModel2.capture(state: ScreenState2, event: CaptureInfoEvent) {
    internalUiState.update { it.copy(captureState = 2) }
    if (state.timerMillis > 0) delay(state.timerMillis.toLong())
    val file = try {
        createOutputFile(event.output)
    } catch (e: IOException) {
        handleSystemEvent(CaptureFailed(e))
        return
    }
    internalUiState.update { it.copy(captureState = 3, events = it.events + Take(event.output, file.path, event.takeOnOpen)) }
}

/**
 * After the camera's result: a saved file becomes the gallery button's content, a done one goes
 * to the save effect (CameraSaveEffect) as a [TakenItem], and the controls take input again.
 */
internal fun CameraViewModel2.finishCapture(result: TakenMedia) {
    val file = File(result.filePath)
    internalUiState.update {
        it.copy(
            captureState = 1,
            galleryContent = if (result.isDone && file.length() > 0) Uri.fromFile(file) else it.galleryContent,
            events = if (result.isDone) it.events + TakenItem(result.cameraMode, result.filePath, result.livePhotoCoverAt) else it.events
        )
    }
}

/**
 * The permission dialog's answer: once the permission last asked for is refused, the next request
 * opens the app's settings page instead of the dialog, which the system may no longer show.
 */
internal fun CameraViewModel2.onPermissionsResult(
    permissions: Map<String, Boolean>,
    requestedPermission: MutableState<String?>,
    details: MutableState<Boolean>,
    state: ScreenState2,
) {
    val requested = requestedPermission.value ?: return
    if (permissions[requested] == false) details.value = true
    requestedPermission.value = null
}
