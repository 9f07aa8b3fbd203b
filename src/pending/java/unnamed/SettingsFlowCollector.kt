package unnamed

import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

private suspend fun SettingsViewModel.collectUserStates() {
    // collectSafely suspends for as long as the flow is collected, so the report below runs only
    // if collection ends.
    userRepository.userStateFlow.collectSafely {
        userState = it
    }
    // SharedFlow never completes, this call should never return.
    IllegalStateReporter.report("SharedFlow never completes, this call should never return.")
}

private suspend fun SettingsViewModel.collectSettingsEntries(){
    // Re-runs the query whenever the SettingsEntry table changes.
    val entriesFlow = createFlow(repository.dao.database, false, arrayOf("SettingsEntry"), RoomQueryBlock(2))
    MappedFlow(entriesFlow, 25).flowOn(repository.dispatcher).collectSafely {
        dataList = it
    }
}

private suspend fun SettingsViewModel.resetCacheIfNeeded(){
    if (readResetSettingsEntriesCache(store)) {
        val result = withContext(repository.dispatcher) {
            repository.resetList()
        }
        // The flag is cleared only after a successful reset, so a failed reset is retried on the
        // next call.
        if (result is OperationSuccess) {
            store.setBoolean(
                "reset_settings_entries_cache",
                false
            )
        }
    }
}

private suspend fun SettingsViewModel.runScopeUpdates(){
    awaitScope {
        collectUserStates()
    }
}
