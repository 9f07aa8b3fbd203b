/*
 * Drives ImageEditViewModel under Robolectric with native graphics, over the app's real
 * repositories. Most steps go through the onAction held in its uiState; the filter steps use
 * onFilterAction, and setup writes _uiState directly. An edit is a select, a value and an end of
 * change, and each one adds a historyStack entry on top of the base entry. Each test then reads
 * the shared adjustments list, the edit state, the analytics log or a captured bitmap.
 * logSaveEvents and captureImage are suspend calls, so they run inside runBlocking, and the
 * database opened for a test is closed after it.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.SavedStateHandle
import com.mellarel.lumefilm.data.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** The editor's rules: what history keeps, which adjustments stay, what a save logs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditViewModelTest {
    /**
     * The app component supplies the image, user config and work repositories, and the casts
     * require the Robolectric application to be a BaseApplication.
     */
    private val component = (RuntimeEnvironment.getApplication() as BaseApplication).component
    private val viewModel = ImageEditViewModel(
        SavedStateHandle(),
        PreferenceStore(RuntimeEnvironment.getApplication()),
        DefaultArgsBridge(RuntimeEnvironment.getApplication()),
        component.imageResourceRepository.get() as ImageResourceRepository,
        component.userConfigRepository.get() as GalleryStore,
        CameraRepository2(),
        component.workRepository.get() as WorkRepository,
    )

    /**
     * Closing and then clearing AppDatabase.instance keeps the next test from finding the closed
     * database in the shared holder.
     */
    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * Events go through the onAction held in the current state, as the screen would send them.
     */
    private fun act(action: EditorEvent) = viewModel.uiState.value.onAction(action)

    /**
     * One full edit: select the kind, set a normalized value, then end the change; the history
     * checks below count one step per call.
     */
    private fun adjust(adjustment: Adjustment, value: Float) {
        act(ClickItem(adjustment))
        act(ChangeNormalizedIntensity(value))
        act(FinishValueChange)
    }

    @Test
    fun aNewStepDropsWhatCouldBeRedoneAndUndoStopsAtTheBase() {
        assertFalse(viewModel.uiState.value.canUndo)
        adjust(BrightnessAdjustment(0f), 0.2f)
        adjust(ContrastAdjustment(0f), 0.3f)
        // Two undos walk back past contrast and brightness to the base state.
        act(Undo)
        act(Undo)
        // At the base nothing is left to undo, and the shared list is empty again.
        assertFalse(viewModel.uiState.value.canUndo)
        act(Undo)
        assertEquals(emptyList<Adjustment>(), viewModel.adjustments.toList())
        // Redo brings brightness back while contrast is still ahead, so redo stays possible.
        act(Redo)
        assertTrue(viewModel.uiState.value.canRedo)
        // An edit here forgets the contrast step that could have been redone.
        adjust(SaturationAdjustment(0f), 0.9f)
        assertFalse(viewModel.uiState.value.canRedo)
        // Trace: the base, brightness 0.2 and saturation 0.9 make three entries, and the dropped
        // contrast step is gone from the stack.
        assertEquals(3, viewModel.historyStack.size)
        assertEquals(listOf(BrightnessAdjustment(0.2f), SaturationAdjustment(0.9f)), viewModel.uiState.value.editState.adjustments.toList())
    }

    @Test
    fun anAdjustmentBackAtNeutralLeavesTheEditsAndLevelsMoveTheLevelTheToggleChose() {
        adjust(SaturationAdjustment(0f), 0.8f)
        // Saturation is neutral mid-track, at 0: back there it is no longer an edit.
        act(ChangeNormalizedIntensity(0f))
        assertEquals(emptyList<Adjustment>(), viewModel.adjustments.toList())
        // A neutral value of a kind not stored adds nothing.
        act(ClickItem(BrightnessAdjustment(0f)))
        act(ChangeNormalizedIntensity(0f))
        assertEquals(emptyList<Adjustment>(), viewModel.adjustments.toList())

        // Levels holds two values: before SetInverted(true) the intensity sets the first, and
        // after it the second, giving (0.3, 0.6).
        act(ClickItem(LevelsAdjustment(0f, 0f)))
        act(ChangeNormalizedIntensity(0.3f))
        act(SetInverted(true))
        act(ChangeNormalizedIntensity(0.6f))
        assertEquals(listOf(LevelsAdjustment(0.3f, 0.6f)), viewModel.adjustments.toList())
        // appliedEdits keeps the levels entry with the values it was selected with, while the
        // adjustments list follows the changes.
        assertEquals(listOf(AdjustmentEditEntry(LevelsAdjustment(0f, 0f))), viewModel.uiState.value.appliedEdits)
    }

    @Test
    fun filterIntensityNeedsAFilterAndResetFallsBackToItsDefaults() {
        // Setup writes _uiState directly to put an empty FilterPanelState in place.
        viewModel._uiState.value = viewModel.uiState.value.copy(filterPanel = FilterPanelState())
        // No filter and no reference colour: the change is dropped.
        viewModel.onFilterAction(ChangeFilterIntensity(0.4f))
        assertEquals(EditState().filterIntensity, viewModel.uiState.value.editState.filterIntensity)

        // Filter id 11 has intensity 0.7 and default offsets 0.1 and 0.2, the values that reset
        // returns to.
        val filter = EditFilter(11, 1, "Kodak-like", 0.7f, FilterDefaults(0.1f, 0.2f))
        viewModel._uiState.value = viewModel.uiState.value.let { it.copy(editState = it.editState.copy(filter = filter)) }
        viewModel.onFilterAction(ChangeFilterIntensity(0.4f))
        viewModel.onFilterAction(MoveFilterOffset(0.5f, 0.5f))
        // The commit stores the intensity in filterIntensities under the filter's first number,
        // 11.
        viewModel.onFilterAction(CommitFilterEdit)
        assertEquals(0.4f, viewModel.filterIntensities[11], 0f)
        // Reset discards the 0.4 intensity and the moved offset (0.5, 0.5) and restores the
        // filter's own values.
        viewModel.onFilterAction(ResetFilterAdjustments)
        val state = viewModel.uiState.value.editState
        assertEquals(listOf(0.7f, 0.1f, 0.2f), listOf(state.filterIntensity, state.filterOffsetX, state.filterOffsetY))
        // Both commits are history steps.
        assertEquals(3, viewModel.historyStack.size)
    }

    @Test
    fun aSaveLogsTheFilterAndEachAdjustmentLevelsByTheLevelSet() {
        viewModel._uiState.value = viewModel.uiState.value.let {
            // Filter id 21 with no reference colour; its id, not its name, is what the save logs.
            it.copy(editState = it.editState.copy(filter = EditFilter(21, 2, "Silver"), referenceColor = null))
        }
        adjust(GrainAdjustment(0f), 0.5f)
        // Levels gets 0.2 in its first value, then the inverted change puts 0.4 in the second, so
        // the state holds LevelsAdjustment(0.2, 0.4).
        adjust(LevelsAdjustment(0f, 0f), 0.2f)
        act(SetInverted(true))
        act(ChangeNormalizedIntensity(0.4f))
        // Messages land under the Analytics tag in this order: type, filter, then each adjustment
        // in the order it was added.
        runBlocking { viewModel.logSaveEvents() }
        val logged = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        // A black level set logs blackLevels only, even with a white level too.
        assertEquals(
            listOf("picedit_save_type: picture", "picedit_save_filter: 21", "picedit_save_adjustment: grain", "picedit_save_adjustment: blackLevels"),
            logged,
        )
    }

    @Test
    fun aSaveLogsEachTextsStyleFontAndAlignmentAndItsColourByNameOnlyWhenItIsAPresetOne() {
        // A preset text: LabelStyle 7 and ColorIdHolder 3 give the style and font lines.
        // 0xFFFF3B30 is logged as #FF3B30 with its alpha byte dropped, and alignment 1 reads as
        // center.
        val preset = ImageTextStickerEntity(1, "a", 0xFFFF3B30.toInt(), 1f, 1, 0f, 1f, 0.5f, 1f, 0.5f, 0.5f, LabelStyle(
            7, 1, "", Background("", null, ""), WidthHeight(1, 1), androidx.compose.ui.geometry.Rect.Zero, androidx.compose.ui.geometry.Rect.Zero,
            false, null, null, null, null, null, null, null, false, null, null, null, 0f,
        ), ColorIdHolder(3, null), true)
        // No style and no holder, so there are no style or font lines; colour 0xFF123456 logs as
        // colorPicker, and alignment 2 as right.
        val custom = ImageTextStickerEntity(2, "b", 0xFF123456.toInt(), 1f, 2, 0f, 1f, 0.5f, 1f, 0.5f, 0.5f, null, null, true)
        // Colour -1 is opaque white, 0xFFFFFFFF, so it logs as #FFFFFF; alignment 0 logs as left.
        val plain = ImageTextStickerEntity(3, "c", -1, 1f, 0, 0f, 1f, 0.5f, 1f, 0.5f, 0.5f, null, null, true)
        viewModel._uiState.value = viewModel.uiState.value.copy(textItems = listOf(preset, custom, plain))
        runBlocking { viewModel.logSaveEvents() }
        val logged = ShadowLog.getLogsForTag("Analytics").map { it.msg }.filter { it.startsWith("picedit_save_text") }
        assertEquals(
            listOf(
                "picedit_save_text_style: 7", "picedit_save_text_font: 3", "picedit_save_text_color: #FF3B30", "picedit_save_text_alignment: center",
                "picedit_save_text_color: colorPicker", "picedit_save_text_alignment: right",
                "picedit_save_text_color: #FFFFFF", "picedit_save_text_alignment: left",
            ),
            logged,
        )
    }

    @Test
    fun aSavedPictureHasItsTextsOnlyOnceTheirCanvasIsMeasured() {
        // The picture is 200 by 100 and filled blue, so any white pixel found later comes from the
        // text.
        val picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        viewModel.originalBitmap = picture.asImageBitmap()
        val text = ImageTextStickerEntity(1, "Hello", Color.WHITE, 1f, 1, 0f, 0.5f, 0.5f, 1f, 0.25f, 0.5f, null, null, true)
        viewModel._uiState.value = viewModel.uiState.value.copy(textItems = listOf(text))
        // Before the preview lays the texts out, the picture is saved as it is.
        assertTrue(runBlocking { viewModel.captureImage() }!!.sameAs(picture))

        // The canvas is 100 by 50, half the picture's size each way; once it is set, the capture
        // draws the text.
        viewModel._uiState.value = viewModel.uiState.value.copy(canvasSize = CanvasSize(100, 50))
        val saved = runBlocking { viewModel.captureImage() }!!
        // Counts the columns in the given range that hold at least one white pixel in the
        // picture's 100 rows.
        fun whiteIn(xs: IntRange) = xs.count { x -> (0 until 100).any { saved.getPixel(x, it) == Color.WHITE } }
        // The text lies around its centre, a quarter of the way across; the picture itself is unchanged.
        assertTrue(whiteIn(0 until 100) > 10)
        assertEquals(0, whiteIn(100 until 200))
        // The source bitmap itself stays blue, so the text went onto another bitmap.
        assertEquals(Color.BLUE, picture.getPixel(50, 50))
    }
}
