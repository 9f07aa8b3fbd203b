/*
 * Checks, under Robolectric with native graphics, how ImageEditViewModel imports a reference
 * picture. A real PNG is written to the cache folder and imported through a filter action, and the
 * result is read back from the reference colour in the view model's UI state. The import helper
 * pumps the main looper until the view model scope's child jobs end, so every assertion sees a
 * finished import. After each test the static AppDatabase holder is closed and cleared, so the
 * next test opens its own database.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.mellarel.lumefilm.data.database.AppDatabase
import java.io.File
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The reference import's rules: the weights last committed with a reference, a file that is no picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReferenceImportTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The component comes from casting the Robolectric application to BaseApplication, so the test
     * only works when that class is the app under test.
     */
    private val component = (context as BaseApplication).component
    private val viewModel = ImageEditViewModel(
        SavedStateHandle(),
        PreferenceStore(context),
        DefaultArgsBridge(context),
        component.imageResourceRepository.get() as ImageResourceRepository,
        component.userConfigRepository.get() as GalleryStore,
        CameraRepository2(),
        component.workRepository.get() as WorkRepository,
    )

    @After
    fun close() {
        // AppDatabase.instance is a static holder that outlives the test instance; closing it and
        // setting it to null keeps one test's open database from leaking into the next.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /** Imports [path] and waits until the import's job is over. */
    private fun import(path: String) {
        viewModel.onFilterAction(ImportReferenceImage(path))
        // The view model scope's Job is the parent of every coroutine the view model launches, so
        // its active children show whether the import is still running.
        val job = viewModel.viewModelScope.coroutineContext[Job]!!
        val end = System.currentTimeMillis() + 10000
        // Idling the main looper runs posted work, and the short sleep gives background
        // dispatchers time. The loop gives up after 10000 ms without failing, which leaves any
        // unfinished import to be caught by the assertions that follow.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (job.children.any { it.isActive } && System.currentTimeMillis() < end)
    }

    @Test
    fun theWeightsLastCommittedWithTheSameReferenceComeBackAndAFileThatIsNoPictureChangesNothing() {
        val reference = File(context.cacheDir, "reference.png")
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).also {
            // A 40 x 30 picture that is blue with its left 20 columns white, so the decoded
            // picture holds two flat colours.
            Canvas(it).apply { drawColor(Color.BLUE); drawRect(0f, 0f, 20f, 30f, Paint().apply { color = Color.WHITE }) }
            reference.outputStream().use { out -> it.compress(Bitmap.CompressFormat.PNG, 100, out) }
        }
        // Starts from a default FilterPanelState; the first ChangeFilterIntensity below relies on
        // that panel starting at tab 0.
        viewModel._uiState.value = viewModel.uiState.value.copy(filterPanel = FilterPanelState())
        import(reference.path)
        // A reference first seen starts at colour 0.5 and light 0.8.
        val first = viewModel.uiState.value.editState.referenceColor!!
        assertEquals(listOf(0.5f, 0.8f), listOf(first.colorWeight, first.lightWeight))

        // Tab 0 moves the colour weight, tab 1 the light weight; the commit remembers both.
        viewModel.onFilterAction(ChangeFilterIntensity(0.3f))
        viewModel.onFilterAction(SelectFilterTab(1))
        viewModel.onFilterAction(ChangeFilterIntensity(0.6f))
        viewModel.onFilterAction(CommitFilterEdit)
        // Reset clears the reference from the edit state, but the weights committed above outlive
        // it, as the second import shows.
        viewModel.onFilterAction(ResetFilterEdits)
        assertEquals(null, viewModel.uiState.value.editState.referenceColor)

        import(reference.path)
        val again = viewModel.uiState.value.editState.referenceColor!!
        assertEquals(first.palette, again.palette)
        // Both levels come back equal to the committed weights: colour 0.3 and light 0.6, not the
        // first-seen 0.5 and 0.8.
        assertEquals(listOf(0.3f, 0.6f, 0.3f, 0.6f), listOf(again.colorWeight, again.lightWeight, again.colorLevel, again.lightLevel))

        val notAPicture = File(context.cacheDir, "notes.txt").apply { writeText("no picture") }
        // The whole UI state is compared, so a text file that cannot be decoded must change no
        // field at all.
        val before = viewModel.uiState.value
        import(notAPicture.path)
        assertEquals(before, viewModel.uiState.value)
    }
}
