/*
 * Builds ProfileViewModel over a test work database, the app's PreferenceStore, a signed-out
 * account, a Free Pro status and one user config. The tests check the tab kept in
 * SavedStateHandle, loading and deleting works, and when the local storage warning shows. Its work
 * happens in viewModelScope, so the tests wait on uiStateFlow with awaitUntil. Each view model
 * made is recorded so tearDown can cancel its scope.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var works: WorkRepository
    private lateinit var preferences: PreferenceStore
    /**
     * The preference key that records the warning; false means it was seen.
     */
    private val warningKey = "profile_show_local_storage_warning"

    @Before
    fun setUp() {
        works = WorkTestDatabase.repository(context)
        preferences = PreferenceStore(context)
        // The app's preferences outlive one test, so each starts with the warning not yet seen.
        runBlocking { preferences.setBoolean(warningKey, null) }
    }

    /**
     * Every view model the factory makes, so tearDown reaches them all.
     */
    private val viewModels = ArrayList<ProfileViewModel>()

    /**
     * Stops the view models' coroutines, so none outlives the test.
     */
    @After
    fun tearDown() {
        viewModels.forEach { it.viewModelScope.cancel() }
        // Idling the main looper after cancelling lets what was already posted to it run before
        // the next test.
        ShadowLooper.idleMainLooper()
    }

    private fun viewModel(savedState: SavedStateHandle = SavedStateHandle()) = ProfileViewModel(
        savedState,
        preferences,
        TestAccount(null),
        MutableStateFlow(ProStatus.Free),
        works,
        TestUserConfigs(listOf(UserConfig(1, "Warm", "/p/1.jpg"))),
    ).also { viewModels.add(it) }

    @Test
    fun tabIsRestoredFromTheSavedStateKeyTab() {
        val savedState = SavedStateHandle()
        val first = viewModel(savedState)
        assertEquals(StorageKind.Work, first.uiStateFlow.value.tab)

        first.selectTab(StorageKind.UserConfig)
        // selectTab writes the tab under the saved state key tab, which a new view model reads
        // back.
        assertEquals(StorageKind.UserConfig, savedState.get<StorageKind>("tab"))
        awaitUntil { first.uiStateFlow.value.userConfigs != null }
        assertEquals("Warm", first.uiStateFlow.value.userConfigs!!.single().name)

        // A recreated view model over the same saved state opens the same tab.
        val recreated = viewModel(savedState)
        assertEquals(StorageKind.UserConfig, recreated.uiStateFlow.value.tab)
        // Only the tab is restored; user configs stay null until loadUser is called.
        assertNull(recreated.uiStateFlow.value.userConfigs)
        recreated.loadUser()
        awaitUntil { recreated.uiStateFlow.value.userConfigs != null }
    }

    @Test
    fun deletingSelectedWorksRemovesThemFromStorage() {
        runBlocking {
            // Three image works with ids 1, 2 and 3.
            listOf(1L, 2L, 3L).forEach { works.insert(WorkTestDatabase.imageWork(works, it)) }
        }
        val viewModel = viewModel()
        viewModel.loadUser()
        awaitUntil { viewModel.uiStateFlow.value.works?.size == 3 }
        // Newest first.
        assertEquals(listOf(3L, 2L, 1L), viewModel.uiStateFlow.value.works!!.map { it.id })

        viewModel.deleteWorks(listOf(1L, 3L))
        awaitUntil { viewModel.uiStateFlow.value.works?.size == 1 }
        // The store keeps only work 2 after ids 1 and 3 are deleted.
        assertEquals(listOf(2L), runBlocking { works.works.first() }.map { it.id })
        // Deleting also removes each work's image file, while work 2's file is left in place.
        assertFalse(File(works.imageFilePathProvider("1-r.jpg")).exists())
        assertTrue(File(works.imageFilePathProvider("2-r.jpg")).exists())
    }

    @Test
    fun localStorageWarningShowsWithWorksUntilAcknowledged() {
        val empty = viewModel()
        empty.loadUser()
        awaitUntil { empty.uiStateFlow.value.works != null }
        assertFalse(empty.uiStateFlow.value.showLocalStorageWarning)

        // Inserting a work after loading updates the list, and the warning appears with it.
        runBlocking { works.insert(WorkTestDatabase.imageWork(works, 5L)) }
        awaitUntil { empty.uiStateFlow.value.works?.size == 1 }
        assertTrue(empty.uiStateFlow.value.showLocalStorageWarning)

        empty.acknowledgeLocalStorageWarning()
        awaitUntil { !empty.uiStateFlow.value.showLocalStorageWarning }
        assertEquals(false, runBlocking { preferences.booleanPreference(warningKey).first() })

        // Once acknowledged, a new view model does not show it again.
        val later = viewModel()
        later.loadUser()
        awaitUntil { later.uiStateFlow.value.works?.size == 1 }
        assertFalse(later.uiStateFlow.value.showLocalStorageWarning)
    }

    @Test
    fun firstVisitToUserConfigsShowsTheWarningOnce() {
        val viewModel = viewModel()
        viewModel.selectTab(StorageKind.UserConfig)
        awaitUntil { viewModel.uiStateFlow.value.showLocalStorageWarning }
        // The first visit to the user config tab stores false at once, while the warning is still
        // shown.
        assertEquals(false, runBlocking { preferences.booleanPreference(warningKey).first() })

        viewModel.selectTab(StorageKind.Work)
        // Back on the works tab, the warning is hidden.
        awaitUntil { !viewModel.uiStateFlow.value.showLocalStorageWarning }
        viewModel.selectTab(StorageKind.UserConfig)
        // The second visit reads the stored false and keeps the warning hidden.
        repeat(20) { awaitUntil { true }; Thread.sleep(5) }
        assertFalse(viewModel.uiStateFlow.value.showLocalStorageWarning)
    }
}
