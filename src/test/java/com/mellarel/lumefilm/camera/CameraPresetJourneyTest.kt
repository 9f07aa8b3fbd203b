package com.mellarel.lumefilm.camera

import android.content.Intent
import android.net.Uri
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import androidx.compose.ui.semantics.SemanticsActions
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

    @Test
    fun paletteLinkOpensTheFilterPaletteAndItsSliderChangesTheIntensity() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lumefilm://shootingpalette?filterId=21&filterCategoryId=2"))
        AppJourney(link, shown = "Brightness").use {
            // Silver's pack holds a palette: its tone (saturation 50, brightness 80) and intensity 80.
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.texts().containsAll(listOf("Saturation", "50", "80")) })
            assertTrue(ComposeNodes.find("Cancel") == null)
            val slider = ComposeNodes.nodes().first { SemanticsActions.SetProgress in it.config }
            slider.config[SemanticsActions.SetProgress].action!!.invoke(0.3f)
            // The intensity applies: the palette's filter value shows it, and the reset button comes.
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { "30" in ComposeNodes.texts() && ComposeNodes.find("Cancel") != null })
            ComposeNodes.click("Cancel")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { "30" !in ComposeNodes.texts() && ComposeNodes.find("Cancel") == null })
        }
    }
}
