/*
 * Runs the settings screen's long-lived data work inside the view model's scope. startCollectors
 * launches runScopeUpdates once, guarded by loadJob. runScopeUpdates then runs three children in
 * one coroutineScope: one copies the user state into mutableState, one maps the SettingsEntry
 * table into the settings list, and one resets the entries list once if a DataStore flag is set. A
 * failure in any child cancels its siblings and loadJob.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import com.mellarel.lumefilm.feature.settings.data.settings.SettingsEntryData
import com.mellarel.lumefilm.feature.settings.presentation.settings.SettingsViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private val resetSettingsEntriesCache = booleanPreferencesKey("reset_settings_entries_cache")

fun startCollectors(viewModel: SettingsViewModel) {
    // The null check stops a second call from starting duplicate collectors; nothing here clears
    // loadJob.
    if (viewModel.loadJob == null) {
        viewModel.loadJob = viewModel.viewModelScope.launch { viewModel.runScopeUpdates() }
    }
}

private suspend fun SettingsViewModel.collectUserStates() {
    // collect suspends for as long as the flow is collected, so the report below runs only
    // if collection ends.
    userRepository.userStateFlow.collect { user ->
        mutableState.update { it.copy(account = user) }
    }
    // SharedFlow never completes, this call should never return.
    @Suppress("UNREACHABLE_CODE")
    error("SharedFlow never completes, this call should never return.")
}

private suspend fun SettingsViewModel.collectSettingsEntries() {
    val entriesFlow = createFlow(settingsRepository.dao.db, false, arrayOf("SettingsEntry"), MultiCaseFunction(2))
    // fetchOnce runs before the first emission, and flowOn moves it and the query onto the
    // repository's dispatcher while mutableState is updated in the collector's context.
    entriesFlow.onStart { settingsRepository.fetchOnce() }.flowOn(settingsRepository.dispatcher).collect { list ->
        @Suppress("UNCHECKED_CAST")
        val rows = list as List<SettingsEntryData>
        mutableState.update { it.copy(settings = rows.map(SettingsEntryRepository::toEntry)) }
    }
}

private suspend fun SettingsViewModel.resetCacheIfNeeded() {
    // Only the first preferences snapshot is read, and a key that was never written counts as
    // false.
    if (userPrefs.data.first()[resetSettingsEntriesCache] ?: false) {
        val result = withContext(settingsRepository.dispatcher) {
            settingsRepository.resetList()
        }
        // The flag is cleared only when resetList reports success, so a failed reset runs again
        // the next time the collectors start.
        if (result) {
            userPrefs.edit { it[resetSettingsEntriesCache] = false }
        }
    }
}

private suspend fun SettingsViewModel.runScopeUpdates() {
    coroutineScope {
        launch { collectUserStates() }
        launch { collectSettingsEntries() }
        launch { resetCacheIfNeeded() }
    }
}
