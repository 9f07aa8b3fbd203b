/*
 * Checks WorkDetailViewModel over a repository from WorkTestDatabase that holds one image work and
 * one type 3 work. load fills state.item with the stored works, and a repeated call keeps the same
 * load job. delete removes a work from both the repository and the state, then shows the deleted
 * toast through the ToastHelper it is given.
 */
package unnamed

import android.app.Application
import com.mellarel.lumefilm.feature.work.presentation.WorkDetailViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WorkDetailViewModelTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun pagesTheStoredWorksAndDeletesOne() {
        val works = WorkTestDatabase.repository(context)
        runBlocking {
            works.insert(WorkTestDatabase.imageWork(works, 10L))
            // A type 3 work with a video name and 1500 as its length field; it is the one that
            // maps to WorkInfo below.
            works.insert(WorkData(20L, 20L, 20L, 3, null, null, null, "20.mp4", 1500L))
        }
        val viewModel = WorkDetailViewModel(works, FileRepository(context))
        assertNull(viewModel.state.value.item)

        viewModel.load()
        val job = viewModel.loadJob
        viewModel.load()
        // The same job object after a second load shows the call did not start another load.
        assertSame(job, viewModel.loadJob)
        awaitUntil { viewModel.state.value.item?.size == 2 }
        val items = viewModel.state.value.item!!
        // The work with id 20 comes first. Its model is WorkInfo, with the file path built by the
        // repository's imageFilePathProvider.
        assertEquals(WorkInfo(20L, 1500L, 20L, works.imageFilePathProvider("20.mp4")), items[0])
        assertTrue(items[1] is ComposableContent)

        viewModel.delete(items[0], ToastHelper(context))
        awaitUntil { viewModel.state.value.item?.size == 1 }
        // The repository's works flow must then hold only the work with id 10.
        assertEquals(listOf(10L), runBlocking { works.works.first() }.map { it.id })
        assertEquals(context.getString(com.mellarel.lumefilm.R.string.profile_work_deleted), ShadowToast.getTextOfLatestToast())
    }
}
