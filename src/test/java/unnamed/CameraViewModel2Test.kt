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
        SavedStateHandle(), Dispatchers.IO, RuntimeEnvironment.getApplication(), store, object : EffectRepository {}
    )

    @Test
    fun modesStackAndBackReturnsToThePreviousMode() {
        val vm = viewModel()
        vm.handleSystemEvent(SwitchMode(EditorPage.Filter))
        vm.handleSystemEvent(SwitchMode(EditorPage.Filter))
        vm.handleSystemEvent(SwitchMode(EditorPage.FaceReshape))
        assertEquals(EditorPage.FaceReshape, vm.cameraUiState.value.mode)
        vm.handleSystemEvent(NavigateBack)
        assertEquals(EditorPage.Filter, vm.cameraUiState.value.mode)
        vm.handleSystemEvent(NavigateBack)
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
        assertEquals(EditorPage.Home, state.mode)
        assertTrue(state.isFrontCamera)
    }

    @Test
    fun faceReshapeIsStoredAndReadBack() {
        val vm = viewModel()
        vm.handleSystemEvent(SelectReshapeItem(ItemEyes(0.0f)))
        vm.handleSystemEvent(BeautyValueChanged(0.4f))
        vm.handleSystemEvent(SelectReshapeItem(ItemJaw(0.0f)))
        vm.handleSystemEvent(BeautyValueChanged(-0.2f))
        vm.handleSystemEvent(BeautyValueChanged(0.0f))
        vm.handleSystemEvent(SelectSmoothing)
        vm.handleSystemEvent(BeautyValueChanged(0.3f))
        vm.handleSystemEvent(SaveBeauty)
        val saved = "0.0,0.4,0.0,0.0,0.0,0.0,0.0,0.3"
        idleUntil { runBlocking { store.stringPreference("camera_face_reshape").first() } == saved }
        val (smooth, reshape) = runBlocking { viewModel().createFaceReshapeFilter() }
        assertEquals(SmoothConfig(0.3f), smooth)
        assertEquals(FaceReshape(listOf(ItemEyes(0.4f))), reshape)
        // Reset clears both effects and stores all zeros, which reads back as no filters.
        vm.handleSystemEvent(ResetBeauty)
        assertNull(vm.cameraUiState.value.effects.faceReshape)
        idleUntil { runBlocking { store.stringPreference("camera_face_reshape").first() } == "0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0" }
        assertEquals(Pair(null, null), runBlocking { viewModel().createFaceReshapeFilter() })
    }
}
