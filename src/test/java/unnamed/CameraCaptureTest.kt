/*
 * Drives CameraViewModel2's capture flow through handleSystemEvent and checks cameraUiState after
 * each step. The view model is built from the application component's repositories plus an empty
 * EffectRepository. A timed picture moves captureState through 2, 3 and back to 1. Stopping a
 * video moves it from 3 to 4, and a failure then brings it to 1. The tests check the events queued
 * at each of these steps.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CameraCaptureTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun viewModel() = CameraViewModel2(
        SavedStateHandle(), Dispatchers.IO, app, PreferenceStore(app),
        (app as BaseApplication).component.imageResourceRepository.get() as ImageResourceRepository, (org.robolectric.RuntimeEnvironment.getApplication() as unnamed.BaseApplication).component.userConfigRepository.get() as unnamed.GalleryStore, object : EffectRepository {},
        app.component.adPreloader.get() as AdsManager,
        app.component.whiteBalanceRepository.get() as ServiceContainer
    )

    /**
     * Polls for up to five seconds, idling the main looper on each pass so posted work runs. The
     * final assert fails the test if the condition never held.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun shutterWaitsOutTheTimerThenAsksForTheCaptureAndTheResultFreesTheControls() {
        val vm = viewModel()
        // A 1000 ms timer. SetTimer(0), sent while it runs, leaves timerMillis at 1000.
        vm.handleSystemEvent(SetTimer(1000))
        vm.handleSystemEvent(CaptureInfoEvent(MediaType3.Picture, false))
        // While the timer runs the shutter and the toolbar are ignored.
        waitFor { vm.cameraUiState.value.captureState == 2 }
        vm.handleSystemEvent(SetTimer(0))
        assertEquals(1000, vm.cameraUiState.value.timerMillis)
        waitFor { vm.cameraUiState.value.captureState == 3 }
        // Exactly one Take event is expected, for a .jpg in the camera folder under cacheDir.
        val take = vm.cameraUiState.value.events.filterIsInstance<Take>().single()
        assertEquals(MediaType3.Picture, take.mode)
        assertTrue(take.path, take.path.endsWith(".jpg") && File(take.path).parentFile == File(app.cacheDir, "camera"))

        // The file must exist with content before TakenMedia reports it.
        File(take.path).writeBytes(byteArrayOf(1, 2, 3))
        vm.handleSystemEvent(TakenMedia(MediaType3.Picture, take.path, 4, 3, 0f, false, false, false, 0L, 0x310))
        waitFor { vm.cameraUiState.value.captureState == 1 }
        // The gallery preview becomes the captured file's URI.
        assertEquals(Uri.fromFile(File(take.path)), vm.cameraUiState.value.galleryContent)
        assertTrue(vm.cameraUiState.value.events.contains(PictureTakenEvent))
    }

    @Test
    fun shutterStopsAVideoAndAFailedCaptureReportsTheError() {
        val vm = viewModel()
        // Puts the view model straight into a video capture at state 3 through internalUiState.
        vm.internalUiState.update { it.copy(mediaType = MediaType3.Video, captureState = 3) }
        vm.handleSystemEvent(CaptureInfoEvent(MediaType3.Video, false))
        // The press moves to state 4 and queues a Take with an empty path.
        assertEquals(4, vm.cameraUiState.value.captureState)
        assertEquals(Take(MediaType3.Video, "", false), vm.cameraUiState.value.events.last())
        // A press while stopping is ignored.
        vm.handleSystemEvent(CaptureInfoEvent(MediaType3.Video, false))
        // The count of Take events stays at 1.
        assertEquals(1, vm.cameraUiState.value.events.count { it is Take })

        val error = IOException("no camera")
        // A failure returns to state 1 and appends an ErrorEvent carrying the same exception.
        vm.handleSystemEvent(CaptureFailed(error))
        assertEquals(1, vm.cameraUiState.value.captureState)
        assertEquals(ErrorEvent(error), vm.cameraUiState.value.events.last())
    }
}
