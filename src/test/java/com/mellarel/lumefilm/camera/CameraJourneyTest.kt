package com.mellarel.lumefilm.camera

import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PreferenceStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The camera as a user reaches it: Home's bottom bar, then the camera's own controls. */
@RunWith(RobolectricTestRunner::class)
class CameraJourneyTest {
    @Test
    fun cameraAsksForThePermissionUntilItIsGranted() = AppJourney().use { j ->
        // Without the camera permission the frame shows the grant button, which asks for it.
        j.open("Camera", "Allow")
        ComposeNodes.click("Allow")
        val asked = shadowOf(j.activity).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.toString(), asked.containsAll(listOf(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)))
        // The user grants it in the system dialog; the camera opened again has no grant button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        ComposeNodes.click("Back")
        j.open("Camera", "Shutter")
        assertTrue(ComposeNodes.find("Allow") == null)
    }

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

    @Test
    fun beautySliderChangesAndSavesTheFaceReshape() = AppJourney().use { j ->
        j.open("Camera", "Beauty")
        j.open("Beauty", "Eyes")
        ComposeNodes.click("Eyes")
        val slider = ComposeNodes.nodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
        slider.config[SemanticsActions.SetProgress].action!!(0.4f)
        val store = PreferenceStore(RuntimeEnvironment.getApplication())
        val stored = { runBlocking { store.stringPreference("camera_face_reshape").first() } }
        assertTrue(ComposeNodes.waitUntil { stored() != null })
        // Seven reshape slots (eyes second), then the smoothing strength.
        assertEquals("0.0,0.4,0.0,0.0,0.0,0.0,0.0,0.0", stored())
    }
}
