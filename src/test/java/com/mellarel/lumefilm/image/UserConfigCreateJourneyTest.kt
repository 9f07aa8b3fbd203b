package com.mellarel.lumefilm.image

import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.data.database.AppDatabase
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** A custom preset saved from the editor, listed in Mine's Presets tab and used again with its text's style (jobs 9, 10, 21). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserConfigCreateJourneyTest {
    /** Whether the brightness slider shows 0.4, the value the preset keeps. */
    private fun brighter() = kotlin.math.abs(EditorPhoto.sliderValue() - 0.4f) < 0.01f

    private fun hslSliders() =
        ComposeNodes.nodes().filter { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }

    /** The catalogue's text style 7 in the text panel's grid. */
    private fun style7() =
        ComposeNodes.nodes().firstOrNull { node -> ComposeNodes.labels(node).any { it.startsWith("GridEntry(id=7,") } }

    private fun count(): Int = AppDatabase.instance!!.openHelper.writableDatabase
        .query("SELECT COUNT(*) FROM UserConfig").use { c -> c.moveToFirst(); c.getInt(0) }

    @Test
    fun anEditWithHslAndAStyledTextSavedAsAPresetIsListedAndOpensTheEditorWithItApplied() {
        EditorPhoto.insert()
        AppJourney().use { journey ->
            journey.open("Create", "Recents")
            EditorPhoto.pickTheOnlyThumbnail()
            EditorPhoto.assertShown()

            // With no edit there is nothing to save.
            journey.open("Create preset", "Make an edit first")

            // Brightness, then the preset button asks for a name; an empty one is refused.
            journey.open("Adjust", "Lighting")
            EditorPhoto.slide(0.4f)
            assertTrue(ComposeNodes.waitUntil { brighter() })
            // And red's hue in the HSL tool.
            ComposeNodes.click("HSL")
            assertTrue(ComposeNodes.waitUntil { hslSliders().size == 3 })
            hslSliders()[0].config[SemanticsActions.SetProgress].action!!(0.5f)
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("+50") != null })
            // OK goes back to the adjustment tool, with its one slider.
            ComposeNodes.click("OK")
            assertTrue(ComposeNodes.waitUntil { hslSliders().size == 1 })
            // And a text in the catalogue's style 7 (its words "Hello" on its grey picture).
            ComposeNodes.click("Text")
            assertTrue(ComposeNodes.waitUntil { style7() != null })
            var node = style7()
            while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node.config[SemanticsActions.OnClick].action!!()
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Hello") != null })
            ComposeNodes.click("OK")
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Style") == null })
            journey.open("Create preset", "Name")
            journey.open("OK", "Enter a name")
            assertEquals(0, count())
            val field = ComposeNodes.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.SetText].action!!(AnnotatedString("Bright"))
            ComposeNodes.idle()
            journey.open("OK", "Preset saved")
            assertEquals(1, count())

            // Mine's Presets tab lists it; using it opens the picker, then the editor with it applied.
            assertTrue(ComposeNodes.waitUntil {
                if (ComposeNodes.find("Mine") == null) journey.activity.onBackPressedDispatcher.onBackPressed()
                ComposeNodes.find("Mine") != null
            })
            journey.open("Mine", "Works")
            journey.open("Presets", "Bright")
            journey.open("Bright", "Recents")
            EditorPhoto.pickTheOnlyThumbnail()
            // The text comes back with its style: its grey picture over the photo above its words
            // (the photo is drawn with the preset's edits, which GL draws as nothing here).
            val shot = File(RuntimeEnvironment.getApplication().cacheDir, "preset.png")
            assertTrue(ComposeNodes.waitUntil {
                val box = ComposeNodes.find("Hello")?.boundsInWindow ?: return@waitUntil false
                ComposeNodes.screenshot(shot)
                BitmapFactory.decodeFile(shot.path).getPixel(box.center.x.toInt(), box.top.toInt() - 6) == Color.rgb(0xA0, 0xA0, 0xA0)
            })
            journey.open("Adjust", "Lighting")
            assertTrue(ComposeNodes.waitUntil { brighter() })
            ComposeNodes.click("HSL")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("+50") != null })
        }
    }
}
