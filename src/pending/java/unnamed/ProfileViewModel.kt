package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel(
    val savedState: SavedStateHandle,
    val preferences: SettingsStore,
    val profileRepository: AccountViewModelContract,
    val mediaRepository: WorkRepository,
    val userState: ImageEditStateFlow,
) : ViewModel() {

    /**
     * The tab is restored from SavedStateHandle and defaults to Work. The lists start null until
     * loaded.
     */
    val uiState = MutableStateFlow(
        ProfileUiState(
            user = profileRepository.userState.value,
            userProState = profileRepository.proState.value,
            tab = savedState.get<StorageKind>("tab")
                ?: StorageKind.Work,
            showLocalStorageWarning = false,
            works = null,
            userConfigs = null,
        )
    )

    val uiStateFlow = uiState.asStateFlow()

    var localStorageJob: Job? = null

    var refreshJob: Job? = null

    /**
     * Any stored value other than false, including none, means the warning is shown.
     */
    suspend fun shouldShowLocalStorageWarning(): Boolean =
        preferences.getValue("profile_show_local_storage_warning") != false

    fun onAction(action: ProfileAction) {
        when (action) {
            is ProfileAction.TabAction -> {
                val tab = action.tab
                // Reselecting the current tab is a no-op, so no extra coroutines are launched.
                if (tab == uiState.value.tab) {
                    return
                }
                uiState.update { it.copy(tab = tab) }
                savedState["tab"] = tab
                when (tab) {
                    StorageKind.Local -> {
                        // Started once and never cancelled here. It keeps updating userConfigs
                        // after switching back to Work.
                        if (localStorageJob == null) {
                            localStorageJob = viewModelScope.launch {
                                userState.localStorageUserConfigsStateFlow
                                    .collect { userConfigs ->
                                        uiState.update {
                                            it.copy(userConfigs = userConfigs.items)
                                        }
                                    }
                            }
                        }
                        viewModelScope.launch {
                            // The flag is read before it is cleared, so only the first visit to
                            // Local sees the warning.
                            val showLocalStorageWarning = shouldShowLocalStorageWarning()
                            // The warning state changes only when the write reports success.
                            if (preferences.setValue(
                                    "profile_show_local_storage_warning",
                                    false
                                )
                            ) {
                                uiState.update {
                                    it.copy(showLocalStorageWarning = showLocalStorageWarning)
                                }
                            }
                        }
                    }
                    StorageKind.Work -> {
                        viewModelScope.launch {
                            uiState.update {
                                it.copy(showLocalStorageWarning = false)
                            }
                        }
                    }
                }
            }
            ProfileAction.Refresh -> {
                viewModelScope.launch {
                    val userId = profileRepository.userState.value?.id
                    // With no signed-in user, works becomes null and clears the list.
                    val result = if (userId == null) {
                        SuccessResult(data = null)
                    } else {
                        mediaRepository.userConfigById(userId = userId, id = null)
                    }
                    // A failed fetch keeps the previous works.
                    if (result is SuccessResult) {
                        uiState.update {
                            it.copy(works = result.data)
                        }
                    }
                }
            }
            is ProfileAction.DeleteWork -> {
                viewModelScope.launch {
                    // uiState is not updated here; works changes only on the next Refresh.
                    mediaRepository.deleteWork(action.work)
                }
            }
        }
    }
}
