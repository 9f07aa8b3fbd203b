package com.mellarel.lumefilm.camera

import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The camera as a user reaches it: Home's bottom bar, then the camera's own controls. */
@RunWith(RobolectricTestRunner::class)
class CameraJourneyTest {
    @Test
    fun cameraTabShowsTheControls() = AppJourney().use { j ->
        j.open("Camera", "Shutter")
        for (label in listOf("Switch camera", "More", "Photo", "Video", "Beauty", "White balance", "Filter")) {
            assertTrue(label, ComposeNodes.find(label) != null)
        }
        // Beauty opens the face reshape menu, which leaves the home menu and its shutter.
        ComposeNodes.click("Beauty")
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Shutter") == null })
    }
}
