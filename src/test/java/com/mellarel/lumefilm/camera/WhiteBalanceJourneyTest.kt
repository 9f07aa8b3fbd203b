package com.mellarel.lumefilm.camera

import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 8: the camera's White balance button lists the backend's white balances and one is chosen. */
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
}
