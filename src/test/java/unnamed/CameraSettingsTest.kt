/*
 * Drives the camera view model with beauty events and checks what reaches the preference store and
 * what a second view model reads back from it. Both models share one PreferenceStore, so the
 * second sees the camera_face_reshape string the first saved. Each check waits with idleUntil for
 * the background writes and loads before asserting.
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
class CameraSettingsTest {
    private val store = PreferenceStore(RuntimeEnvironment.getApplication())

    /**
     * Each call builds a new view model on the shared store, which lets a second instance act as a
     * restarted screen.
     */
    private fun viewModel() = CameraViewModel2(
        SavedStateHandle(), Dispatchers.IO, RuntimeEnvironment.getApplication(), store,
        (RuntimeEnvironment.getApplication() as BaseApplication).component.imageResourceRepository.get() as ImageResourceRepository, (org.robolectric.RuntimeEnvironment.getApplication() as unnamed.BaseApplication).component.userConfigRepository.get() as unnamed.GalleryStore, object : EffectRepository {},
        (RuntimeEnvironment.getApplication() as BaseApplication).component.adPreloader.get() as AdsManager,
        (RuntimeEnvironment.getApplication() as BaseApplication).component.whiteBalanceRepository.get() as ServiceContainer
    )

    @Test
    fun faceReshapeSurvivesARestart() {
        val vm = viewModel()
        vm.handleSystemEvent(SelectReshapeItem(ItemEyes(0.0f)))
        vm.handleSystemEvent(BeautyValueChanged(0.4f))
        vm.handleSystemEvent(SelectReshapeItem(ItemJaw(0.0f)))
        vm.handleSystemEvent(BeautyValueChanged(-0.2f))
        // The jaw goes to -0.2 and then back to 0.0, so its slot in the stored string stays zero
        // and the restored reshape lists only the eyes.
        vm.handleSystemEvent(BeautyValueChanged(0.0f))
        vm.handleSystemEvent(SelectSmoothing)
        vm.handleSystemEvent(BeautyValueChanged(0.3f))
        vm.handleSystemEvent(SaveBeauty)
        // The expected string has eight comma-separated values, with the eyes' 0.4 in the second
        // slot and smoothing's 0.3 in the last.
        idleUntil { stored("camera_face_reshape") == "0.0,0.4,0.0,0.0,0.0,0.0,0.0,0.3" }
        // A new screen starts with the stored settings.
        val restarted = viewModel()
        restarted.start("")
        idleUntil { restarted.cameraUiState.value.effects.faceReshape != null }
        val state = restarted.cameraUiState.value
        assertEquals(SmoothConfig(0.3f), state.effects.skinSmoothing)
        assertEquals(FaceReshape(listOf(ItemEyes(0.4f))), state.effects.faceReshape)
        // Reset clears both effects and stores all zeros, which reads back as no filters.
        vm.handleSystemEvent(ResetBeauty)
        assertNull(vm.cameraUiState.value.effects.faceReshape)
        idleUntil { stored("camera_face_reshape") == "0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0" }
        assertEquals(Pair(null, null), runBlocking { viewModel().createFaceReshapeFilter() })
    }

    /**
     * Reads the current value of a named string preference once, blocking the test thread.
     */
    private fun stored(name: String) = runBlocking { store.stringPreference(name).first() }
}
