/*
 * Robolectric tests for SettingsViewModel, which loads menu entries through
 * SettingsEntryRepository and follows the signed-in account from AccountRepository. Menu is a
 * SettingsApi fake that counts each fetch and throws when its JSON is null, to stand for being
 * offline. Entries are stored in an in-memory Room DAO, and a boolean preference flag in the
 * shared DataStore controls reloading. The second test builds three view models in turn over the
 * same DAO and preferences, so each one sees what the previous one stored or cleared.
 */
package com.mellarel.lumefilm.feature.settings

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import com.mellarel.lumefilm.data.database.AppDatabase
import com.mellarel.lumefilm.feature.settings.presentation.settings.SettingsViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountRepository
import unnamed.AccountState
import unnamed.DefaultAuthApi
import unnamed.SettingEntry
import unnamed.SettingsApi
import unnamed.SettingsEntryRepository

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private class Menu(var json: String?) : SettingsApi {
        var calls = 0
        override suspend fun entries(): ResponseBody {
            // Every call is counted, failed ones included, so a test can tell how many fetches
            // were attempted.
            calls++
            return (json ?: throw java.io.IOException("offline")).toResponseBody()
        }
    }

    /**
     * Every member throws, because these tests only ever save a user locally and never call the
     * auth API.
     */
    private object NoUserApi : DefaultAuthApi {
        override suspend fun verifyPhone(phone: String) = error("unused")
        override suspend fun phoneAuth(phone: String, code: String) = error("unused")
        override suspend fun userInfo() = error("unused")
        override suspend fun changeName(name: String) = error("unused")
        override suspend fun changeAvatar(avatar: MultipartBody.Part) = error("unused")
        override suspend fun signIn(type: Int, code: String, purpose: String, portalAccessToken: String) = error("unused")
        override suspend fun deleteUser() = error("unused")
    }

    private val prefs = PreferenceDataStoreFactory.create {
        File(RuntimeEnvironment.getApplication().filesDir, "test-${System.nanoTime()}.preferences_pb")
    }
    private val accounts = AccountRepository(NoUserApi, prefs)
    /**
     * The database lives in memory and each test instance builds its own, so stored rows never
     * carry over between tests.
     */
    private val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .build().imageTextCategoryDao()

    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(check())
    }

    @Test
    fun listsBackendEntriesAndFollowsTheAccount() {
        // The response lists id 2 before id 1. The expected list below has them reversed, and
        // Help's empty icon is expected as null.
        val menu = Menu("""[{"id":2,"menuId":1,"name":"Help","icon":"https://i/h.png","jumpType":2,"jumpContent":"https://site/help"},
                           {"id":1,"menuId":1,"name":"Terms","icon":"","jumpType":2,"jumpContent":"https://site/terms"}]""")
        val vm = SettingsViewModel(SettingsEntryRepository(menu, Dispatchers.IO, dao), accounts, prefs)
        vm.initialize()
        // Initialising twice must still cost a single fetch, as the call count of 1 below asserts.
        vm.initialize()
        until { vm.uiState.value.settings.isNotEmpty() }
        assertEquals(
            listOf(
                SettingEntry(1, 1, "Terms", null, 2, "https://site/terms"),
                SettingEntry(2, 1, "Help", "https://i/h.png", 2, "https://site/help"),
            ),
            vm.uiState.value.settings
        )
        assertEquals(1, menu.calls)
        assertNull(vm.uiState.value.account)
        val user = AccountState("Ann", null, "13800000000", emptySet<unnamed.AccountAction>(), emptyMap<unnamed.AccountAction, String>())
        // Saving a user through the repository must appear in the view model's state without
        // calling initialize again.
        runBlocking { accounts.saveUser(user) }
        until { vm.uiState.value.account == user }
    }

    @Test
    fun resetFlagReloadsAndIsClearedOnlyOnSuccessAndStoredRowsOutliveAFailedFetch() {
        val flag = booleanPreferencesKey("reset_settings_entries_cache")
        // The flag is set before the view model exists, so the first load runs with it set.
        runBlocking { prefs.edit { it[flag] = true } }
        val menu = Menu(null)
        val vm = SettingsViewModel(SettingsEntryRepository(menu, Dispatchers.IO, dao), accounts, prefs)
        vm.initialize()
        // Offline: the list stays empty and the flag stays set for the next visit.
        until { menu.calls == 2 && vm.loadJob != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.uiState.value.settings.isEmpty())
        assertEquals(true, runBlocking { prefs.data.first()[flag] })

        menu.json = """[{"id":5,"menuId":1,"name":"About","icon":"","jumpType":2,"jumpContent":"https://site/about"}]"""
        // vm2 shares the DAO and preferences with vm, so it sees the flag that the failed load
        // left set.
        val vm2 = SettingsViewModel(SettingsEntryRepository(menu, Dispatchers.IO, dao), accounts, prefs)
        vm2.initialize()
        until { vm2.uiState.value.settings.map { it.title } == listOf("About") }
        // The flag is cleared only after a successful fetch, and the write may land after the list
        // appears, so the test waits for it separately.
        until { runBlocking { prefs.data.first()[flag] } == false }

        // Offline again: the stored rows are listed.
        menu.json = null
        val vm3 = SettingsViewModel(SettingsEntryRepository(menu, Dispatchers.IO, dao), accounts, prefs)
        vm3.initialize()
        until { vm3.uiState.value.settings.map { it.title } == listOf("About") }
    }
}
