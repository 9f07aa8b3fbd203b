package com.mellarel.lumefilm.camera

import android.content.Intent
import android.net.Uri
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 6 from the app's start: the camera's presets (menu and deep link) and palette. */
@RunWith(RobolectricTestRunner::class)
class CameraPresetJourneyTest {
    private val shown = { label: String -> ComposeNodes.texts().count { it == label } }

    @Test
    fun presetTabListsTheCataloguePresetsAndAppliesOne() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        AppJourney().use { j ->
            j.open("Camera", "Filter")
            j.open("Filter", "Preset")
            // The presets come from presets/category and the category's list through lume.db.
            j.open("Preset", "Warm film")
            assertTrue(ComposeNodes.find("Kodak-like") == null)
            ComposeNodes.click("Warm film")
            // Applied: the preview shows the preset's name over the menu's item.
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { shown("Warm film") == 2 })
        }
    }

    @Test
    fun presetLinkOpensThePresetsWithItsPresetApplied() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lumefilm://shooting?presetsId=3&presetsCategoryId=1"))
        AppJourney(link, shown = "Warm film").use {
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { shown("Warm film") == 2 })
        }
    }
}
