package com.mellarel.lumefilm.image

import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
import unnamed.ImageEditViewModel
import unnamed.ImageTextStickerEntity

/** Text stickers in the editor (job 10), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextJourneyTest {
    private fun all(label: String): List<SemanticsNode> = ComposeNodes.nodes().filter { label in ComposeNodes.labels(it) }

    /** The catalogue's style 7, which the panel's grid labels by its entry. */
    private fun style(): SemanticsNode? =
        ComposeNodes.nodes().firstOrNull { node -> ComposeNodes.labels(node).any { it.startsWith("GridEntry(id=7,") } }

    /**
     * The sticker showing [label] is drawn in white over the red picture, with [above] a little
     * above its words (red, or its style's grey picture).
     */
    private fun assertDrawnOverThePicture(label: String, above: Int = Color.RED) {
        val shot = File(RuntimeEnvironment.getApplication().cacheDir, "text.png")
        assertTrue(ComposeNodes.waitUntil {
            val node = all(label).firstOrNull() ?: return@waitUntil false
            ComposeNodes.screenshot(shot)
            val screen = BitmapFactory.decodeFile(shot.path)
            val box = node.boundsInWindow
            val y = box.center.y.toInt()
            val beside = screen.getPixel(box.left.toInt() - 3, y) == Color.RED || above != Color.RED
            val over = screen.getPixel(box.center.x.toInt(), box.top.toInt() - 6) == above
            val white = (box.left.toInt() until box.right.toInt()).any { x -> (box.top.toInt() until box.bottom.toInt()).any { screen.getPixel(x, it) == Color.WHITE } }
            beside && over && white
        })
    }

    /** Opens the picked photo in the editor and its text tool. */
    private fun openTheTextTool(journey: AppJourney) {
        journey.open("Create", "Recents")
        EditorPhoto.pickTheOnlyThumbnail()
        EditorPhoto.assertShown()
        ComposeNodes.click("Text")
    }

    /** Clicks [node] or its nearest clickable ancestor. */
    private fun tap(node: SemanticsNode?) {
        var clickable = node
        while (clickable!!.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
        clickable.config[SemanticsActions.OnClick].action!!()
    }

    /** The catalogue style's picture (stubs/backend/catalogue/files/placeholder.png). */
    private val GREY = Color.rgb(0xA0, 0xA0, 0xA0)

    @Test
    fun aTextIsAddedStyledFromTheCatalogueDuplicatedAndDeletedOverThePicture() {
        EditorPhoto.insert()
        AppJourney().use { journey ->
            // The text tool adds a text at once; the style tab lists the catalogue's first category.
            openTheTextTool(journey)
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Enter text") != null && style() != null })
            assertTrue(ComposeNodes.find("Plain") != null)
            assertDrawnOverThePicture("Enter text")

            // The style's pack gives the text its words, and its picture behind them.
            tap(style())
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Hello") != null })
            assertDrawnOverThePicture("Hello", GREY)

            // Duplicated, then the copy deleted.
            ComposeNodes.click("Duplicate")
            assertTrue(ComposeNodes.waitUntil { all("Hello").size == 2 })
            ComposeNodes.click("Delete")
            assertTrue(ComposeNodes.waitUntil { all("Hello").size == 1 })

            // OK closes the panel; the text stays over the picture, no longer selected.
            ComposeNodes.click("OK")
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Style") == null })
            assertEquals(null, ComposeNodes.find("Duplicate"))
            assertDrawnOverThePicture("Hello", GREY)

            // The saved work's picture has the text drawn where it lies: white in the red middle.
            val works = EditorPhoto.saveToResultPage(journey)
            val saved = BitmapFactory.decodeFile(File(journey.activity.filesDir, "works/" + works[1]).path)
            fun white(x: Int, y: Int) = saved.getPixel(x, y).let { Color.red(it) > 220 && Color.green(it) > 220 && Color.blue(it) > 220 }
            val middle = (saved.width / 3 until saved.width * 2 / 3).sumOf { x -> (saved.height / 3 until saved.height * 2 / 3).count { white(x, it) } }
            assertTrue(middle.toString(), middle > 50)
            // With its style's grey picture behind it.
            val grey = (saved.width / 3 until saved.width * 2 / 3).sumOf { x -> (saved.height / 3 until saved.height * 2 / 3).count { saved.getPixel(x, it) == GREY } }
            assertTrue(grey.toString(), grey > 50)
            assertEquals(0, (0 until saved.width).count { x -> white(x, 5) || white(x, saved.height - 5) })
        }
    }

    @Test
    fun aFontPickedInTheFontTabIsFetchedForTheText() {
        EditorPhoto.insert()
        AppJourney().use { journey ->
            openTheTextTool(journey)
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Enter text") != null })

            // The font tab lists the catalogue's font 5; picking it fetches its pack's font file for the text.
            ComposeNodes.click("Font")
            fun font() = ComposeNodes.nodes().firstOrNull { node -> ComposeNodes.labels(node).any { it.startsWith("ImageTextFontData(") && "fontId=5," in it } }
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { font() != null })
            tap(font())
            val viewModel = RunningApp.slots(journey.activity).first { it is ImageEditViewModel } as ImageEditViewModel
            fun text() = viewModel.uiState.value.textItems.single() as ImageTextStickerEntity
            assertTrue(ComposeNodes.waitUntil { text().font?.path != null })
            assertEquals(5L, text().font!!.id)
            assertTrue(text().font!!.path, text().font!!.path.endsWith("Arvo-Regular.ttf") && File(text().font!!.path).isFile)
        }
    }
}
