package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.mellarel.lumefilm.feature.work.presentation.WorkDetailViewModel
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The two screens composed directly, their view models placed in the store that hiltViewModel()
 * reads.
 */
@RunWith(RobolectricTestRunner::class)
class WorkScreensTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val works = WorkTestDatabase.repository(activity.application)

    private fun owner(viewModel: ViewModel): ViewModelStoreOwner {
        val store = ViewModelStore()
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = viewModel as T
        }
        ViewModelProvider.create(store, factory)[viewModel::class]
        return object : ViewModelStoreOwner {
            override val viewModelStore = store
        }
    }

    @Test
    fun mineTabLoadsTheStoredWorks() {
        runBlocking {
            works.insert(WorkTestDatabase.imageWork(works, 1L))
            works.insert(WorkTestDatabase.imageWork(works, 2L))
        }
        val viewModel = ProfileViewModel(
            SavedStateHandle(),
            PreferenceStore(activity),
            TestAccount(null),
            MutableStateFlow(ProStatus.Free),
            works,
            TestUserConfigs(emptyList()),
        )
        activity.setContent {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides owner(viewModel),
                LocalToaster provides ToastHelper(activity),
            ) {
                Profile({}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {})
            }
        }
        awaitUntil { viewModel.uiStateFlow.value.works?.size == 2 }
    }

    @Test
    fun workDetailLeavesOnceItsLastWorkIsDeleted() {
        runBlocking { works.insert(WorkTestDatabase.imageWork(works, 7L)) }
        val viewModel = WorkDetailViewModel(works, FileRepository(activity))
        var backs = 0
        activity.setContent {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides owner(viewModel),
                LocalToaster provides ToastHelper(activity),
            ) {
                WorkDetail(7L, onBack = { backs++ }, onEdit = {})
            }
        }
        awaitUntil { viewModel.state.value.item?.size == 1 }
        assertEquals(0, backs)

        viewModel.delete(viewModel.state.value.item!!.single(), ToastHelper(activity))
        awaitUntil { backs == 1 }
        assertTrue(runBlocking { works.works.first() }.isEmpty())
    }
}
