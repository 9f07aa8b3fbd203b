/*
 * Drives the camera screen through Robolectric journeys, clicking by label, sending raw touch
 * events to the window's decor view, then checking camera state. The checks look at the camera
 * view models, the preference store and the camera cache folder. The view models are found by
 * walking the activity's ViewModelStore, then by reflection through ViewModelStores, ScatterMap
 * values and androidx.lifecycle objects reachable from its entries. A reflective Proxy helper
 * fakes the CameraX Camera, CameraInfo, CameraControl and ExposureState, recording the exposure
 * indexes the screen sends. Most tests grant CAMERA and RECORD_AUDIO before opening the camera.
 */
package com.mellarel.lumefilm.camera

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.Range
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.ExposureState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.feature.camera.presentation.composables.camerax.CameraXViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.lang.reflect.Proxy
import unnamed.CameraViewModel2
import unnamed.ExposureInfo
import unnamed.ItemEyes
import unnamed.imageFilter
import unnamed.PreferenceStore

/** The camera's own controls from Home's camera tab: saved settings, zoom and the preview's taps. */
@RunWith(RobolectricTestRunner::class)
class CameraControlsJourneyTest {
    /**
     * Shared by the permission grants, the preference store and the cache-folder checks.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun frontCameraGuidesAndFaceReshapeAreThereWhenTheCameraOpensAgain() = AppJourney().use { j ->
        j.open("Camera", "Shutter")
        // single() fails unless exactly one camera screen view model exists now; it is kept so the
        // reopened screen can be told apart.
        val first = screens(j).single()
        ComposeNodes.click("Switch camera")
        j.open("More", "Guides")
        ComposeNodes.click("Guides")
        // The beauty menu's eyes slider.
        j.open("Beauty", "Eyes")
        ComposeNodes.click("Eyes")
        // The first node with a SetProgress action is taken as the eyes slider; 0.4 is then set
        // through that action directly.
        val slider = ComposeNodes.nodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        slider.config[SemanticsActions.SetProgress].action!!(0.4f)
        val store = PreferenceStore(app)
        // Waits until all three settings are written: front facing true, reference lines true and
        // a face-reshape value stored.
        assertTrue(ComposeNodes.waitUntil {
            runBlocking {
                store.booleanPreference("camera_facing_front").first() == true && store.booleanPreference("camera_reference_lines").first() == true &&
                    store.stringPreference("camera_face_reshape").first() != null
            }
        })
        ComposeNodes.click("Back")
        j.open("Camera", "Shutter")
        assertTrue(ComposeNodes.waitUntil {
            screens(j).any {
                val state = it.cameraUiState.value
                // The screen must be a new instance (it !== first), so these values come back from
                // the stored settings. The eyes size must equal the 0.4 set on the slider.
                it !== first && state.isFrontCamera && state.isGuidesOn &&
                    state.effects.faceReshape?.types?.filterIsInstance<ItemEyes>()?.singleOrNull()?.size == 0.4f
            }
        })
    }

    @Test
    fun zoomPresetPinchRatioAndTapsOnThePreview() = AppJourney().use { j ->
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        j.open("Camera", "1x")
        val screen = screens(j).single()
        // The CameraX view model is looked for among all reachable view models; checkNotNull fails
        // the test if none is there.
        val camera = checkNotNull(viewModels(j.activity.viewModelStore).filterIsInstance<CameraXViewModel>().firstOrNull())
        // The open camera reports its zoom ratios (ZoomStateObserver); the screen keeps them.
        camera.state.update { it.copy(zoomRatioRange = 1f..8f) }
        assertTrue(ComposeNodes.waitUntil { screen.cameraUiState.value.zoomRange == listOf(1f, 8f) })

        // The 2x preset: ratio 2 of 1..8 is the fraction 1/7, which the camera is given.
        ComposeNodes.click("2")
        // zoomRatio is the linear fraction of the range: (2 - 1) / (8 - 1) = 1/7, about 0.1429,
        // while zoomValue keeps the ratio 2.
        assertEquals(1f / 7f, screen.cameraUiState.value.zoomRatio, 1e-4f)
        assertEquals(2f, screen.cameraUiState.value.zoomValue, 1e-4f)
        // The camera receives the same fraction later, so this waits.
        assertTrue(ComposeNodes.waitUntil { camera.linearZoom == screen.cameraUiState.value.zoomRatio })

        // A tap on the preview closes the open more-items menu.
        ComposeNodes.click("More")
        assertTrue(screen.cameraUiState.value.isMoreMenuOpen)
        // A point of the preview between the more-items menu and the zoom presets.
        val presets = ComposeNodes.find("2x")!!.boundsInWindow
        val menu = ComposeNodes.find("Guides")!!.boundsInWindow
        val x = presets.center.x
        // Halfway between the menu's bottom and the presets' top, in the presets' column, so the
        // tap lands on the preview and not on either control.
        val y = (menu.bottom + presets.top) / 2
        tap(j, x, y)
        ComposeNodes.idle()
        assertFalse(screen.cameraUiState.value.isMoreMenuOpen)

        // A double tap brings the zoom back to 1x.
        tap(j, x, y)
        tap(j, x, y)
        ComposeNodes.idle()
        assertEquals(0f, screen.cameraUiState.value.zoomRatio, 1e-4f)
        assertTrue(ComposeNodes.waitUntil { camera.linearZoom == 0f })
    }

    @Test
    fun tapOnThePreviewShowsTheExposureControlWhichSetsTheCamerasExposure() = AppJourney().use { j ->
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        j.open("Camera", "1x")
        val camera = checkNotNull(viewModels(j.activity.viewModelStore).filterIsInstance<CameraXViewModel>().firstOrNull())
        // The open camera, as StartCameraTask leaves it: exposure index 0 of -12..12, the middle.
        val indexes = ArrayList<Int>()
        // Range -12..12 and index 0; any other method answers null.
        val exposureState = proxy<ExposureState> { name, _ ->
            when (name) {
                "getExposureCompensationRange" -> Range(-12, 12)
                "getExposureCompensationIndex" -> 0
                else -> null
            }
        }
        val info = proxy<CameraInfo> { name, _ -> if (name == "getExposureState") exposureState else null }
        // Records each index sent to setExposureCompensationIndex.
        val control = proxy<CameraControl> { name, args -> if (name == "setExposureCompensationIndex") indexes += args!![0] as Int; null }
        // Swaps the fake camera into the view model, so the exposure control reads and writes the
        // proxies above.
        camera.camera = proxy<Camera> { name, _ -> if (name == "getCameraInfo") info else if (name == "getCameraControl") control else null }
        // Seeds the view model's exposure state before the tap.
        camera.state.update { it.copy(exposure = ExposureInfo(0.5f, 0.5f)) }

        val presets = ComposeNodes.find("1x")!!.boundsInWindow
        val x = presets.center.x
        // 60 px above the presets, on the preview.
        val y = presets.top - 60f
        tap(j, x, y)
        ComposeNodes.idle()
        // The control stands 40dp right of the tap, 25dp wide and centred on it (mdpi: 1dp = 1px);
        // dragging it up raises the exposure, which goes to the camera as a lower index.
        val view = j.activity.window.decorView
        // 40 + 25/2 = 52.5, so x + 52 falls in the middle of the control's width.
        val sx = x + 52f
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, sx, y, 0))
        // Ten moves of 4 px up, 10 ms apart: 40 px in all, ending where the up event is sent.
        for (step in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, sx, y - step * 4f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, sx, y - 40f, 0))
        ComposeNodes.idle()
        val exposure = checkNotNull(camera.uiState.value.exposure).value
        assertTrue("exposure $exposure", exposure > 0.6f)
        // index = round(12 - 24 × exposure): 0.5 gives 0, matching the starting index, and 0.75
        // gives -6, so a higher exposure sends a lower index.
        assertEquals(Math.round(12 - 24 * exposure), indexes.last())
    }

    @Test
    fun theTimerCountsDownBeforeTheShutterTakes() = AppJourney().use { j ->
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        j.open("Camera", "Shutter")
        val screen = screens(j).single()
        j.open("More", "Timer")
        ComposeNodes.click("Timer")
        ComposeNodes.click("Shutter")
        // captureState 2 while the 10 s timer runs: the countdown shows over the preview, nothing is taken yet.
        assertTrue(ComposeNodes.waitUntil { screen.cameraUiState.value.captureState == 2 })
        // The countdown is found as a ProgressBar in the view tree rather than as a semantics
        // node.
        assertTrue(ComposeNodes.waitUntil { progressBars(j.activity.window.decorView).isNotEmpty() })
        // A further second of idling does not end the 10 s countdown, so the state stays 2.
        ComposeNodes.idle(1000)
        assertEquals(2, screen.cameraUiState.value.captureState)
        // listFiles() is null when the folder does not exist, so both no folder and an empty
        // folder count as nothing taken.
        assertTrue(File(app.cacheDir, "camera").listFiles().isNullOrEmpty())
        // Leaving the camera ends its view model, and the capture with it.
        ComposeNodes.click("Back")
    }

    @Test
    fun aSwipeOnThePalettesPreviewAppliesTheNextFilter() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Kodak-like has no palette of its own, so the palette menu's preview swipes between filters.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lumefilm://shootingpalette?filterId=11&filterCategoryId=1"))
        AppJourney(link, shown = "Kodak-like").use { j ->
            val screen = screens(j).single()
            // Waits for the category's two filters to load before swiping.
            assertTrue(ComposeNodes.waitUntil { screen.cameraUiState.value.imageFilter?.items?.size == 2 })
            val name = ComposeNodes.find("Kodak-like")!!.boundsInWindow
            val y = name.bottom + 60f
            val view = j.activity.window.decorView
            val down = SystemClock.uptimeMillis()
            // A leftward drag from x 250 to 50 in ten 20 px steps over 176 ms, 60 px below the
            // filter's name, on the preview.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 250f, y, 0))
            for (step in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, 250f - step * 20f, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, 50f, y, 0))
            ComposeNodes.idle()
            // The next filter of the category, locked or not, is applied to be seen.
            assertTrue(ComposeNodes.waitUntil { screen.cameraUiState.value.imageFilter?.selectedItemName == "Fuji-like" })
        }
    }

    /**
     * Depth-first walk: a ProgressBar is returned, a ViewGroup's children are searched in order,
     * and any other view gives nothing.
     */
    private fun progressBars(view: View): List<ProgressBar> =
        if (view is ProgressBar) listOf(view) else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { progressBars(group.getChildAt(it)) } } ?: emptyList()

    @Test
    fun shutterWithALockedFilterAppliedByALinkGoesToProInsteadOfTaking() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Fuji-like is locked (Pro); the link applies it to the preview all the same.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lumefilm://shooting?filterId=12&filterCategoryId=1"))
        AppJourney(link, shown = "Fuji-like").use { j ->
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.texts().count { it == "Fuji-like" } == 2 })
            j.activity.onBackPressedDispatcher.onBackPressed()
            j.open("Shutter", "Yearly")
            // The Pro page shows instead, and no file is written to the camera cache folder.
            assertTrue(File(app.cacheDir, "camera").listFiles().isNullOrEmpty())
        }
    }

    @Test
    fun shutterWithALockedWhiteBalanceChosenGoesToProInsteadOfTaking() = AppJourney().use { j ->
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        j.open("Camera", "White balance")
        // Tungsten is locked (Pro): it may be chosen to see it, not taken with.
        j.open("White balance", "Tungsten")
        ComposeNodes.click("Tungsten")
        ComposeNodes.click("Collapse")
        j.open("Shutter", "Yearly")
        // The chosen locked white balance likewise leads to the Pro page with no file written.
        assertTrue(File(app.cacheDir, "camera").listFiles().isNullOrEmpty())
    }

    /**
     * Object's own methods are answered here so they never reach answer: hashCode is 0, equals is
     * always false, even for the proxy itself. Every other call passes the method name and
     * arguments to answer. A method with a primitive return type needs a non-null answer, because
     * a null answer makes the proxy throw.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (method.name) {
                "hashCode" -> 0
                "equals" -> false
                "toString" -> T::class.java.simpleName
                else -> answer(method.name, args)
            }
        } as T

    /**
     * Down and up at the same point, 20 ms apart, with the same down time, so they read as one
     * tap.
     */
    private fun tap(j: AppJourney, x: Float, y: Float) {
        val view = j.activity.window.decorView
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * distinct() because the walk can reach the same view model by more than one path.
     */
    private fun screens(j: AppJourney) = viewModels(j.activity.viewModelStore).filterIsInstance<CameraViewModel2>().distinct()

    /**
     * Each stored view model is listed, then whatever nested finds inside it; the shared seen set
     * spans the whole walk.
     */
    private fun viewModels(store: ViewModelStore, seen: MutableSet<Any> = HashSet()): List<ViewModel> =
        store.keys().mapNotNull { store[it] }.flatMap { listOf(it) + nested(it, seen) }

    private fun nested(owner: Any, seen: MutableSet<Any>): List<ViewModel> {
        // seen stops cycles and repeat visits: an object already walked adds nothing.
        if (!seen.add(owner)) return emptyList()
        var type: Class<*>? = owner.javaClass
        val found = ArrayList<ViewModel>()
        // Climbs the class chain up to Object so that private fields declared in superclasses are
        // read too.
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                // Static and primitive fields cannot hold a store or view model, so they are
                // skipped.
                if (java.lang.reflect.Modifier.isStatic(field.modifiers) || field.type.isPrimitive) continue
                // A field that cannot be made accessible or read, or that holds null, is skipped
                // rather than failing the walk.
                val value = runCatching { field.isAccessible = true; field.get(owner) }.getOrNull() ?: continue
                when (value) {
                    is ViewModelStore -> found += viewModels(value, seen)
                    is androidx.collection.ScatterMap<*, *> -> value.asMap().values.filterNotNull().forEach { found += nested(it, seen) }
                    else -> if (value.javaClass.name.startsWith("androidx.lifecycle")) found += nested(value, seen)
                }
            }
            // Only three kinds of value are followed: nested ViewModelStores, each non-null value
            // of a ScatterMap, and other androidx.lifecycle objects.
            type = type.superclass
        }
        return found
    }
}
