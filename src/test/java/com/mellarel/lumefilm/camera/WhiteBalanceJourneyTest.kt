package com.mellarel.lumefilm.camera

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.component.transformer.camera.CameraViewLookUpTableFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewWhiteBalance2Filter
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CameraViewModel2
import java.util.IdentityHashMap

/** Job 8: the camera's White balance button lists the backend's white balances and one is chosen; its wheel under the preview. */
@RunWith(RobolectricTestRunner::class)
class WhiteBalanceJourneyTest {
    @Test
    fun whiteBalanceMenuListsTheBackendsWhiteBalancesAndSelectsOne() = AppJourney().use { j ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        j.open("Camera", "White balance")
        ComposeNodes.click("White balance")
        // The list comes from whitebalance/list through the CameraWhiteBalance table.
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Tungsten") != null })
        val selected = { label: String -> ComposeNodes.find(label)?.config?.getOrNull(SemanticsProperties.Selected) }
        assertEquals(false, selected("Daylight"))
        ComposeNodes.click("Tungsten")
        assertTrue(ComposeNodes.waitUntil { selected("Tungsten") == true })
        assertEquals(false, selected("Daylight"))
        // Collapse brings back the home menu's buttons.
        ComposeNodes.click("Collapse")
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Beauty") != null && ComposeNodes.find("Tungsten") == null })
    }

    @Test
    fun aChosenWhiteBalanceIsDrawnThroughItsLookUpTableAndManualThroughTheTemperature() = AppJourney().use { j ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        j.open("Camera", "White balance")
        j.open("White balance", "Daylight")
        ComposeNodes.click("Daylight")
        // Daylight's pack (wb1.zip) holds a lookup table at 0.8: the chain is the pass-through
        // filter, then the table.
        assertTrue(ComposeNodes.waitUntil { chain(j)?.any { it is CameraViewLookUpTableFilter } == true })
        assertEquals(0.8f, (chain(j)!![1] as CameraViewLookUpTableFilter).intensity)
        // The manual white balance takes the table off and draws a neutral temperature.
        ComposeNodes.click("Manual")
        assertTrue(ComposeNodes.waitUntil { chain(j)?.size == 2 && chain(j)!![1] is CameraViewWhiteBalance2Filter })
        assertEquals(5000f, (chain(j)!![1] as CameraViewWhiteBalance2Filter).temperature)
    }

    @Test
    fun theWhiteBalanceLinksChoiceIsDrawnThroughItsLookUpTable() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lumefilm://shootingWithWhiteBalance?whiteBalanceId=2"))
        AppJourney(link, shown = "Tungsten").use { j ->
            // Tungsten's pack gives no intensity: its table is drawn in full.
            assertTrue(ComposeNodes.waitUntil { chain(j)?.any { it is CameraViewLookUpTableFilter } == true })
            assertEquals(1f, (chain(j)!![1] as CameraViewLookUpTableFilter).intensity)
        }
    }

    @Test
    fun theManualWhiteBalanceLinkOpensTheWheelThatSetsTheCamerasTemperature() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lumefilm://shootingWithManualWhiteBalance"))
        AppJourney(link, shown = "Manual").use { j ->
            ComposeNodes.click("Manual")
            // The wheel shows the neutral 5500 K.
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("5500") != null })
            val screen = find(j.activity.viewModelStore, CameraViewModel2::class.java, IdentityHashMap(), 0)!!
            assertEquals(0f, screen.cameraUiState.value.effects.temperature!!.value)
            // A leftward drag over the wheel turns it to a higher kelvin.
            drag(j, ComposeNodes.find("5500")!!.boundsInWindow, -80f)
            assertNull(ComposeNodes.find("5500"))
            val temperature = screen.cameraUiState.value.effects.temperature!!.value
            assertTrue("temperature $temperature", temperature > 0f)
            // The preview's white balance filter is warmed by as much.
            assertTrue(ComposeNodes.waitUntil {
                (chain(j)?.singleOrNull { it is CameraViewWhiteBalance2Filter } as CameraViewWhiteBalance2Filter?)?.temperature == 5000f + temperature * 1500f
            })
        }
    }

    @Test
    fun aListedWhiteBalancesWheelSetsHowMuchOfItsTableIsDrawn() = AppJourney().use { j ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        j.open("Camera", "White balance")
        j.open("White balance", "Daylight")
        ComposeNodes.click("Daylight")
        // The wheel starts at the pack's 0.8, its default: no reset button.
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("80%") != null })
        assertNull(ComposeNodes.find("Cancel"))
        drag(j, ComposeNodes.find("80%")!!.boundsInWindow, -80f)
        assertNull(ComposeNodes.find("80%"))
        val screen = find(j.activity.viewModelStore, CameraViewModel2::class.java, IdentityHashMap(), 0)!!
        val intensity = screen.cameraUiState.value.effects.whiteBalancePreset!!.intensity
        assertTrue("intensity $intensity", intensity > 0.8f)
        assertTrue(ComposeNodes.waitUntil { (chain(j)?.get(1) as? CameraViewLookUpTableFilter)?.intensity == intensity })
        // The reset button brings back the pack's intensity.
        ComposeNodes.click("Cancel")
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("80%") != null })
        assertTrue(ComposeNodes.waitUntil { (chain(j)?.get(1) as? CameraViewLookUpTableFilter)?.intensity == 0.8f })
    }

    // Drags the wheel under the [label]'s bounds by [dx] pixels.
    private fun drag(j: AppJourney, label: androidx.compose.ui.geometry.Rect, dx: Float) {
        val x = label.center.x
        val y = label.bottom + 40f
        val view = j.activity.window.decorView
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x + step * dx / 10, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x + dx, y, 0))
        ComposeNodes.idle()
    }
}
