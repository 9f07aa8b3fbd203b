/*
 * Builds CameraViewModel2 by hand in its own ViewModelStore and hands that store to CameraScreen
 * through LocalViewModelStoreOwner, so the screen and the test share one view model instance. The
 * test then drives the screen with clicks and back presses and checks cameraUiState after each
 * step. The front-camera preference is set before composition and reset to null at the end.
 */
package com.mellarel.lumefilm.camera

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.mellarel.lumefilm.ComposeNodes
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppCompositionLocalProvider
import unnamed.CameraScreen
import unnamed.CameraViewModel2
import unnamed.EditorPage
import unnamed.EffectRepository
import unnamed.MediaType3
import unnamed.PreferenceStore
import unnamed.SwitchMode

/** The camera screen with no camera device: the top bar, the more-items menu and back work through CameraViewModel2. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    @Test
    fun moreItemsAndBackWorkThroughTheViewModel() {
        val app = RuntimeEnvironment.getApplication()
        val store = ViewModelStore()
        // The factory ignores modelClass and always builds a CameraViewModel2 from the application
        // component's repositories, so the unchecked cast only holds for that class.
        val provider = ViewModelProvider.create(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CameraViewModel2(SavedStateHandle(), Dispatchers.IO, app, PreferenceStore(app),
                    (app as unnamed.BaseApplication).component.imageResourceRepository.get() as unnamed.ImageResourceRepository, (org.robolectric.RuntimeEnvironment.getApplication() as unnamed.BaseApplication).component.userConfigRepository.get() as unnamed.GalleryStore, object : EffectRepository {},
                    app.component.adPreloader.get() as unnamed.AdsManager, app.component.whiteBalanceRepository.get() as unnamed.ServiceContainer) as T
        })
        val vm = provider[CameraViewModel2::class]
        // This is written before setContent, so the settings loader finds the front camera when
        // the screen starts; the wait for isFrontCamera depends on this order.
        kotlinx.coroutines.runBlocking { PreferenceStore(app).setBoolean("camera_facing_front", true) }
        // The owner exposes the same store that vm was created in, so the screen's view model
        // lookup returns vm instead of creating a second instance.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = store
        }
        // Counts onBack calls: each back press that reaches the screen and each tap on the Back
        // button adds one.
        var back = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                AppCompositionLocalProvider {
                    CameraScreen(onBack = { back++ }, source = "", onOpenGallery = {}, onEvent = {})
                }
            }
        }
        // The screen starts with the saved settings (CameraSettingsLoader): the front camera here.
        assertTrue(ComposeNodes.waitUntil { vm.cameraUiState.value.isFrontCamera })
        // The wait above proved the front camera is on, so the single Switch camera click must
        // leave isFrontCamera as !front.
        val front = true
        // This is read before the clicks so that one Guides toggle can be checked against the
        // starting value, whatever the default is.
        val guides = vm.cameraUiState.value.isGuidesOn
        ComposeNodes.click("Switch camera")
        ComposeNodes.click("More")
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Timer") != null })
        ComposeNodes.click("Timer")
        ComposeNodes.click("Guides")
        ComposeNodes.click("Aspect ratio")
        ComposeNodes.click("Flashlight")
        val state = vm.cameraUiState.value
        assertEquals(10000, state.timerMillis)
        assertEquals(!guides, state.isGuidesOn)
        assertEquals(1.0f, state.aspectRatio, 0f)
        assertTrue(state.isFlashlightOn)
        assertEquals(!front, state.isFrontCamera)
        // The more menu stays open while its items are clicked.
        assertTrue(state.isMoreMenuOpen)
        // The home menu's mode switch turns to the other mode.
        ComposeNodes.click("Video")
        assertEquals(MediaType3.Video, vm.cameraUiState.value.mediaType)
        // The mode switch keeps its Video label, so a second click on it returns to Picture.
        ComposeNodes.click("Video")
        assertEquals(MediaType3.Picture, vm.cameraUiState.value.mediaType)

        // Back leaves a menu first, then the screen.
        vm.handleSystemEvent(SwitchMode(EditorPage.Filter))
        // Lets the mode change recompose before back is pressed, so the first press leaves the
        // Filter menu instead of calling onBack.
        ComposeNodes.idle()
        activity.onBackPressedDispatcher.onBackPressed()
        ComposeNodes.idle()
        assertEquals(EditorPage.Home, vm.cameraUiState.value.mode)
        assertEquals(0, back)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, back)
        // The top bar's Back button calls onBack directly, even in Home mode.
        ComposeNodes.click("Back")
        assertEquals(2, back)
        // Clears the stored facing preference so a later test does not start on the front camera.
        kotlinx.coroutines.runBlocking { PreferenceStore(app).setBoolean("camera_facing_front", null) }
    }
}
