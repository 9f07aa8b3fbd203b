package com.mellarel.lumefilm.camera

import com.mellarel.lumefilm.AppJourney
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The camera as a user reaches it: Home's bottom bar, then the camera's own controls. */
@RunWith(RobolectricTestRunner::class)
class CameraJourneyTest {
    @Test
    fun cameraTabShowsTheControls() = AppJourney().use { j ->
        j.open("Camera", "Switch camera")
    }
}
