package com.mellarel.lumefilm.image

import android.content.Intent
import backend.LumeBackend
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.late
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** A catalogue preset applied in the editor (job 9), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PresetJourneyTest {
    @Test
    fun aLockedPresetOpensProAndAFreeOneAppliesItsFilterAdjustmentsAndHsl() {
        EditorPhoto.insert()
        AppJourney().use { journey ->
            journey.open("Create", "Recents")
            EditorPhoto.pickTheOnlyThumbnail()
            EditorPhoto.assertShown()

            // The preset tool lists the catalogue's first category from lume.db; a Pro-only preset
            // opens Pro instead of applying.
            journey.open("Preset", "Night neon")
            journey.open("Night neon", "Get Pro now")
            journey.activity.onBackPressedDispatcher.onBackPressed()

            // A free preset's pack is fetched and its filter and adjustments become the edits.
            journey.open("Warm film", "Adjust")
            assertTrue(ComposeNodes.waitUntil { EditorPhoto.selected("Warm film") })
            ComposeNodes.click("Filter")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { EditorPhoto.selected("Kodak-like") })
            // Brightness (the lighting tab's first) shows the pack's 20 as 0.2.
            journey.open("Adjust", "Lighting")
            assertTrue("brightness " + EditorPhoto.sliderValue(), ComposeNodes.waitUntil { kotlin.math.abs(EditorPhoto.sliderValue() - 0.2f) < 0.01f })

            // The save is logged with the preset's filter, adjustments, HSL (red) and the preset itself.
            EditorPhoto.saveToResultPage(journey)
            val logged = ShadowLog.getLogsForTag("Analytics").map { it.msg }.filter { it.startsWith("picedit_save_") }
            assertEquals(
                listOf(
                    "picedit_save_type: picture", "picedit_save_filter: 11", "picedit_save_adjustment: brightness",
                    "picedit_save_adjustment: contrast", "picedit_save_adjustment: vignette", "picedit_save_hsl: FF6162",
                    "picedit_save_presets: 3", "picedit_save_presets_origin: official",
                ),
                logged,
            )
            // Back in the editor, the HSL tool opens on red with the pack's hue 10 and saturation -20.
            ComposeNodes.click("Later")
            journey.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("HSL") != null })
            ComposeNodes.click("HSL")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("+10") != null && ComposeNodes.find("-20") != null })
        }
    }

    /** The preset detail's link opens the picked photo in the editor with its preset applied. */
    private fun byLink(before: (LumeBackend) -> Unit = {}, test: (AppJourney) -> Unit) {
        EditorPhoto.insert()
        AppJourney(Intent(Intent.ACTION_VIEW, Uri.parse("lumefilm://picedit?presetsId=3")), shown = "Recents", before = before).use { journey ->
            EditorPhoto.pickTheOnlyThumbnail()
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { EditorPhoto.selected("Warm film") && ComposeNodes.find("Night neon") != null })
            test(journey)
        }
    }

    /** The preset's detail answering after the panel's page was written adds no second row. */
    @Test
    fun aLinksPresetIsListedOnceThoughItsDetailComesLate() = byLink({ it.late("presets/detail", 1500) }) {
        // The pack's filter shows once the preset's detail came and its pack was applied.
        ComposeNodes.click("Filter")
        assertTrue(ComposeNodes.waitUntil { EditorPhoto.selected("Kodak-like") })
        ComposeNodes.click("Preset")
        assertEquals(ComposeNodes.texts().toString(), 1, ComposeNodes.texts().count { it == "Warm film" })
    }

    @Test
    fun aFilterPickedAfterALinksPresetStaysWhenTheEditorComesBack() = byLink { journey ->
        journey.open("Filter", "Mono")
        journey.open("Mono", "Silver")
        ComposeNodes.click("Silver")
        assertTrue(ComposeNodes.waitUntil { EditorPhoto.selected("Silver") })
        journey.open("Crop", "1:1")
        journey.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Save") != null })
        ComposeNodes.idle(2000)
        assertTrue(ComposeNodes.texts().toString(), EditorPhoto.selected("Silver"))
    }
}
