package com.mellarel.lumefilm.image

import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** The editor's filters, adjustments and history (job 9), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditsJourneyTest {
    private fun waitFor(what: String, value: Float) =
        assertTrue(what + ": " + EditorPhoto.sliderValue(), ComposeNodes.waitUntil { kotlin.math.abs(EditorPhoto.sliderValue() - value) < 0.01f })

    @Test
    fun aFilterAndTwoAdjustmentsApplyUndoRedoAndTheEditedPictureIsSaved() {
        EditorPhoto.insert()
        AppJourney().use { journey ->
            journey.open("Create", "Recents")
            EditorPhoto.pickTheOnlyThumbnail()
            EditorPhoto.assertShown()

            // The filter tool lists the catalogue's first category from lume.db. A filter that
            // is not free opens Pro instead; a free one applies.
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Fuji-like") != null })
            journey.open("Fuji-like", "Get Pro now")
            journey.activity.onBackPressedDispatcher.onBackPressed()
            // The crop tab opens the crop page on the picture; back there, the filters show again.
            journey.open("Crop", "1:1")
            journey.activity.onBackPressedDispatcher.onBackPressed()
            journey.open("Kodak-like", "Adjust")
            assertTrue(ComposeNodes.waitUntil { EditorPhoto.selected("Kodak-like") })
            // Tapped again, the applied filter opens its intensity; OK closes it.
            ComposeNodes.click("Kodak-like")
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("OK") != null })
            EditorPhoto.slide(0.6f)
            ComposeNodes.click("OK")
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Kodak-like") != null })

            // Brightness (the lighting tab's first) is kept as an edit. The filters and adjustments
            // are GL programs, which draw nothing here: the state holds them.
            journey.open("Adjust", "Lighting")
            EditorPhoto.slide(0.4f)
            waitFor("brightness", 0.4f)

            // Saturation (the colours tab's first) starts mid-track.
            ComposeNodes.click("Colors")
            waitFor("neutral saturation", 0.5f)
            EditorPhoto.slide(0.05f)
            waitFor("saturation", 0.05f)

            // Undo takes the saturation back, redo brings it again.
            ComposeNodes.click("Undo")
            waitFor("undone", 0.5f)
            ComposeNodes.click("Redo")
            waitFor("redone", 0.05f)

            // The save writes the work and is logged with the filter and both adjustments.
            val works = EditorPhoto.saveToResultPage(journey)
            assertTrue(File(journey.activity.filesDir, "works/" + works[1]).isFile)
            val logged = ShadowLog.getLogsForTag("Analytics").map { it.msg }.filter { it.startsWith("picedit_save_") }
            assertEquals(listOf("picedit_save_type: picture", "picedit_save_filter: 11", "picedit_save_adjustment: brightness", "picedit_save_adjustment: saturation"), logged)
        }
    }
}
