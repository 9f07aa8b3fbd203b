/*
 * Tests the editor's text tool mostly through TextEditorController, which reads and writes a
 * shared MutableStateFlow of ImageUiState. One test goes through ImageEditViewModel instead. Each
 * test instance starts its own LumeBackend to serve style and font packs, and the After method
 * stops it and clears the database holder. The controller is built from a scope, that state flow,
 * the component's image resource repository and a close callback counted in closed. Every result
 * is read back from the state: text items, selection, input visibility, text panel and events.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import backend.LumeBackend
import com.mellarel.lumefilm.data.database.AppDatabase
import com.mellarel.lumefilm.feature.image.data.ImageTextFontData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules of the editor's text tool (job 10). */
@RunWith(RobolectricTestRunner::class)
class TextEditorControllerTest {
    private val backend = LumeBackend.start(0)
    private val state = MutableStateFlow(ImageUiState())
    /**
     * Counts calls to the controller's close callback; Confirm must raise it to exactly 1.
     */
    private var closed = 0

    @After
    fun stop() {
        backend.stop()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * Unconfined runs launched coroutines on the caller's thread until they first suspend, so most
     * events have taken effect by the time onEvent returns. The style test passes runBlocking's
     * scope and joins styleJob instead.
     */
    private fun controller(scope: CoroutineScope = CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)): TextEditorController {
        // Set before the component's repository is used, so the controller's downloads reach the
        // local backend.
        AdConstants.baseUrl = backend.baseUrl()
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).component
        return TextEditorController(scope, state, component.imageResourceRepository.get() as ImageResourceRepository) { closed++ }
    }

    /**
     * Casts every text item to ImageTextStickerEntity, so an item of another kind fails the test
     * with a ClassCastException.
     */
    private fun texts() = state.value.textItems.map { it as ImageTextStickerEntity }

    @Test
    fun onlyTheSelectedTextChangesAndItsCopyAndRemovalMoveTheSelection() {
        val editor = controller()
        // Nothing selected: the panel's changes have nothing to change.
        editor.onEvent(TextEvent.ChangeAlignment(2))
        editor.onEvent(TextEvent.SelectColor(Color.Black))
        assertEquals(emptyList<Any>(), state.value.textItems)

        editor.addText()
        val first = texts().single()
        assertEquals(first.id, state.value.selectedTextId)
        editor.onEvent(TextEvent.ChangeAlignment(2))
        editor.onEvent(TextEvent.SelectColor(Color.Black))
        // The text stores its colour as an int, so it is wrapped in Color again and compared by
        // hashCode with Color.Black, paired with the alignment of 2.
        assertEquals(2 to Color.Black.hashCode(), texts().single().alignment to Color(texts().single().color).hashCode())

        // The copy sits a little lower right and becomes the selected text.
        Thread.sleep(2)
        editor.duplicateSelected()
        val copy = texts()[1]
        assertEquals(copy.id, state.value.selectedTextId)
        // The copy is shifted 0.05 in centerX from the original, within a tolerance of 1e-6.
        assertEquals(first.centerX + 0.05f, copy.centerX, 1e-6f)
        assertEquals(2, copy.alignment)
        // Removing another text keeps the selection; removing the selected one clears it.
        editor.removeText(first.id)
        assertEquals(copy.id, state.value.selectedTextId)
        editor.removeText(copy.id)
        assertEquals(null, state.value.selectedTextId)
        assertEquals(emptyList<Any>(), state.value.textItems)

        // A first tap selects, a second opens the words' input, which the done words close.
        editor.addText()
        val text = texts().single()
        // Clearing the selection makes the next select a first tap, which only selects; the second
        // tap on the same text opens the input.
        state.value = state.value.copy(selectedTextId = null)
        editor.select(text.id)
        assertEquals(false, state.value.textInputVisible)
        editor.select(text.id)
        assertEquals(true, state.value.textInputVisible)
        // With true as its second argument, setWords both stores the words and hides the input.
        editor.setWords("Hi", true)
        assertEquals("Hi" to false, texts().single().text to state.value.textInputVisible)
        // OK leaves the tool with no text selected.
        editor.onEvent(TextEvent.Confirm)
        assertEquals(null to 1, state.value.selectedTextId to closed)
    }

    @Test
    fun theTextToolOpensWithATextAndLeavesItsTextsAsOneHistoryStep() {
        AdConstants.baseUrl = backend.baseUrl()
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).component
        val viewModel = ImageEditViewModel(
            SavedStateHandle(),
            PreferenceStore(RuntimeEnvironment.getApplication()),
            DefaultArgsBridge(RuntimeEnvironment.getApplication()),
            component.imageResourceRepository.get() as ImageResourceRepository,
            component.userConfigRepository.get() as GalleryStore,
            CameraRepository2(),
            component.workRepository.get() as WorkRepository,
        )
        // The action handler is carried on the UI state value itself, so actions go through
        // uiState.value.onAction.
        viewModel.uiState.value.onAction(ChangeTabAction(EditorTool.Text))
        val opened = viewModel.uiState.value
        assertEquals(EditorTool.Text, opened.selectedTool)
        assertEquals(MenuItemType.Style, (opened.textPanel as ImageTextStyleSpec).tab)
        assertEquals(1, opened.textItems.size)
        // Opening the tool adds one text, but it is not a history step yet, so there is nothing to
        // undo.
        assertEquals(false, opened.canUndo)
        // OK goes back to the filter tool; the text is one step that undo takes back.
        viewModel.textEditor.value.onEvent(TextEvent.Confirm)
        val closed = viewModel.uiState.value
        assertEquals(EditorTool.Filter, closed.selectedTool)
        // Confirm copies the working text items into the edit state, and only then can the step be
        // undone; undo empties the texts again.
        assertEquals(closed.textItems, closed.editState.textItems)
        assertEquals(true, closed.canUndo)
        viewModel.uiState.value.onAction(Undo)
        assertEquals(emptyList<Any>(), viewModel.uiState.value.textItems)
    }

    @Test
    fun customColoursGoFirstAndTheTenNewestAreKept() {
        val editor = controller()
        editor.addText()
        editor.onEvent(TextEvent.SelectColor(Color.White))
        // White does not enter the recent list, while each Color(i, 0, 0) chosen below does.
        assertEquals(emptyList<Color>(), editor.recentColors())
        for (i in 1..11) editor.onEvent(TextEvent.SelectColor(Color(i, 0, 0)))
        // Eleven custom colours are chosen and only the ten newest are kept, newest first, so
        // Color(1, 0, 0) drops out: 11 down to 2.
        assertEquals((11 downTo 2).map { Color(it, 0, 0) }, editor.recentColors())
        // A custom colour chosen again moves to the front.
        editor.onEvent(TextEvent.SelectColor(Color(5, 0, 0)))
        // Choosing 5 again moves it to the front rather than adding a second copy, so the list
        // reads 5, 11, 10 and still holds 10 colours.
        assertEquals(listOf(5, 11, 10), editor.recentColors().take(3).map { (it.red * 255).toInt() })
        assertEquals(10, editor.recentColors().size)
        assertEquals(Color(5, 0, 0).hashCode(), Color(texts().single().color).hashCode())
        // The style panel's custom colours must equal the controller's recent list.
        assertEquals(editor.recentColors(), (state.value.textPanel as ImageTextStyleSpec).colorOptions!!.customColors)
    }

    @Test
    fun aLockedStyleOrFontAsksToUnlockAndChangesNothing() {
        val editor = controller()
        // Both this style entry and the font with isUnlock = 0 are refused while no text exists.
        // Each adds one UnlockRequestEvent and no text, hence the count of 2.
        editor.selectStyle(GridEntry(7, 1, "", backend.baseUrl() + "files/style7.zip", false, ItemKindToggle))
        val font = ImageTextFontData(fontId = 5, preview = "", url = "", isUnlock = 0)
        editor.onEvent(TextEvent.SelectFont(font))
        assertEquals(emptyList<Any>(), state.value.textItems)
        assertEquals(2, state.value.events.count { it is UnlockRequestEvent })
        // A free font is the selected text's.
        editor.addText()
        editor.onEvent(TextEvent.SelectFont(ImageTextFontData(fontId = 5, preview = "", url = "", isUnlock = 1)))
        // A font with isUnlock = 1 goes straight onto the selected text as ColorIdHolder(5, null);
        // ClearFont then sets it back to null.
        assertEquals(ColorIdHolder(5, null), texts().single().font)
        editor.onEvent(TextEvent.ClearFont)
        assertEquals(null, texts().single().font)
    }

    @Test
    fun aStyleGivesItsPackItsPictureOutlineShadowWordsColourAndAlignmentAndABadPackLeavesTheText() = runBlocking {
        // A download that never finishes fails after 20 seconds instead of blocking the run.
        withTimeout(20_000) {
            // Passing runBlocking's scope runs the style loads inside this test's coroutine; each
            // styleJob join waits for one load to end.
            val editor = controller(this)
            // With no text, the style adds one.
            editor.selectStyle(GridEntry(7, 1, "", backend.baseUrl() + "files/style7.zip", false, EditMenuType))
            editor.styleJob!!.join()
            val text = texts().single()
            val style = text.style!!
            assertEquals(7L, style.id)
            // The pack's picture (8 x 8) behind the middle of it, its outline and shadow.
            assertEquals("background.png", style.background.backgroundLocalImage)
            assertEquals(WidthHeight(8, 8), style.widthHeight)
            assertEquals(androidx.compose.ui.geometry.Rect(0.1f, 0.3f, 0.9f, 0.7f), style.textRect)
            assertEquals(LabelStyle.Stroke(android.graphics.Color.BLACK, 0.1f), style.stroke)
            assertEquals(android.graphics.Color.BLACK, style.shadowColor)
            assertEquals(Triple("Hello", android.graphics.Color.WHITE, 1), Triple(text.text, text.color, text.alignment))
            // A pack that fails to load leaves the text as it is.
            editor.onEvent(TextEvent.ChangeAlignment(0))
            editor.selectStyle(GridEntry(8, 2, "", backend.baseUrl() + "files/preset3.zip", false, EditMenuType))
            editor.styleJob!!.join()
            assertEquals(Triple(style, "Hello", 0), texts().single().let { Triple(it.style, it.text, it.alignment) })
            editor.onEvent(TextEvent.ClearStyle)
            // ClearStyle removes only the style; the words and alignment are not checked to
            // change.
            assertTrue(texts().single().style == null)
            // A style with a font gives the text that font, its file out of the font's pack.
            editor.selectStyle(GridEntry(9, 1, "", backend.baseUrl() + "files/style9.zip", false, EditMenuType))
            editor.styleJob!!.join()
            val font = texts().single().font!!
            assertEquals(5L, font.id)
            // The served font file, whole.
            assertEquals(39940L, java.io.File(font.path).length())
            // The style's fontFamily must be the same font the text got.
            assertEquals(font, texts().single().style!!.fontFamily)
        }
    }
}
