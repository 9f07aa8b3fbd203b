/*
 * Sends toolbar and navigation events to the camera view model and checks the mode, timer, aspect
 * ratio, facing, guides and framing fields of cameraUiState. The first test checks that switching
 * modes builds a history that NavigateBack walks back through to Home. The second checks that
 * toolbar events take effect only while no capture runs. It forces a running capture by writing
 * captureState straight into internalUiState rather than through events.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CameraViewModel2Test {
    private val store = PreferenceStore(RuntimeEnvironment.getApplication())

    private fun viewModel() = CameraViewModel2(
        SavedStateHandle(), Dispatchers.IO, RuntimeEnvironment.getApplication(), store,
        (RuntimeEnvironment.getApplication() as BaseApplication).component.imageResourceRepository.get() as ImageResourceRepository, (org.robolectric.RuntimeEnvironment.getApplication() as unnamed.BaseApplication).component.userConfigRepository.get() as unnamed.GalleryStore, object : EffectRepository {},
        (RuntimeEnvironment.getApplication() as BaseApplication).component.adPreloader.get() as AdsManager,
        (RuntimeEnvironment.getApplication() as BaseApplication).component.whiteBalanceRepository.get() as ServiceContainer
    )

    @Test
    fun modesStackAndBackReturnsToThePreviousMode() {
        val vm = viewModel()
        vm.handleSystemEvent(SwitchMode(EditorPage.Filter))
        vm.handleSystemEvent(SwitchMode(EditorPage.Filter))
        vm.handleSystemEvent(SwitchMode(EditorPage.FaceReshape))
        assertEquals(EditorPage.FaceReshape, vm.cameraUiState.value.mode)
        // Back from FaceReshape returns to Filter, the mode shown just before it.
        vm.handleSystemEvent(NavigateBack)
        assertEquals(EditorPage.Filter, vm.cameraUiState.value.mode)
        vm.handleSystemEvent(NavigateBack)
        // These two back events must reach Home from Filter, whether or not the repeated switch to
        // Filter added a second entry.
        vm.handleSystemEvent(NavigateBack)
        assertEquals(EditorPage.Home, vm.cameraUiState.value.mode)
    }

    @Test
    fun toolbarSetsTimerRatioFacingAndGuidesOnlyWhileIdle() {
        val vm = viewModel()
        vm.handleSystemEvent(SetTimer(3000))
        vm.handleSystemEvent(SetAspectRatio(1.0f))
        vm.handleSystemEvent(FlipCamera)
        vm.handleSystemEvent(ToggleGuides)
        var state = vm.cameraUiState.value
        assertEquals(3000, state.timerMillis)
        // The tolerance is zero, so the state must hold exactly the ratio sent.
        assertEquals(1.0f, state.aspectRatio, 0f)
        assertTrue(state.isFrontCamera)
        assertTrue(state.isGuidesOn)
        // Framing turns the guides off and keeps them off.
        vm.handleSystemEvent(ToggleFraming)
        vm.handleSystemEvent(ToggleGuides)
        state = vm.cameraUiState.value
        assertTrue(state.isFramingEnabled)
        assertFalse(state.isGuidesOn)
        // While a capture is running (captureState 3) the controls are ignored.
        vm.internalUiState.update { it.copy(captureState = 3) }
        vm.handleSystemEvent(SetTimer(10000))
        vm.handleSystemEvent(SwitchMode(EditorPage.Palette))
        vm.handleSystemEvent(FlipCamera)
        state = vm.cameraUiState.value
        assertEquals(3000, state.timerMillis)
        // Home shows that the SwitchMode to Palette sent during the capture was dropped as well.
        assertEquals(EditorPage.Home, state.mode)
        assertTrue(state.isFrontCamera)
    }
}
