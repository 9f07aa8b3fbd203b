/*
 * Holds the profile screen's state in one MutableStateFlow that every path writes through `update`
 * and that the UI reads through `uiStateFlow`. `loadUser` starts, once only, collectors that copy
 * the user, the membership status and the works into that state. The chosen tab is written to the
 * SavedStateHandle under "tab" and read back at construction, so a recreated view model reopens
 * the same tab. A boolean preference decides the local storage warning: it is read, cleared and
 * acknowledged through `preferences`. Tab changes, refreshes and deletions all go through
 * `onAction`, which `selectTab` and `deleteWorks` wrap.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel(
    val savedState: SavedStateHandle,
    val preferences: PreferenceStore,
    val profileRepository: AccountViewModelContract,
    val proState: StateFlow<ProStatus>,
    val mediaRepository: WorkRepository,
    val userState: ImageEditStateFlow,
) : ViewModel() {

    /**
     * Starts from the flows' current values, so the screen has a user and membership status before
     * `loadUser` subscribes; the tab falls back to Work when nothing was saved.
     */
    val uiState = MutableStateFlow(
        ProfileUiState(
            profileRepository.userState.value,
            proState.value.shown(),
            savedState.get<StorageKind>("tab")
                ?: StorageKind.Work,
            false,
            null,
            null,
        )
    )

    val uiStateFlow = uiState.asStateFlow()

    /** A lapsed membership is shown as a user who is not Pro. */
    private fun ProStatus.shown() = if (this is ProStatus.ExpiryHolder) ProStatus.Free else this

    /**
     * Set once by `loadUserConfigs` and never reset, so user configs are collected at most once
     * per view model.
     */
    var localStorageJob: Job? = null

    /**
     * Non-null after the first `loadUser`, which is what makes later calls return at once.
     */
    var refreshJob: Job? = null

    /**
     * Only a stored false hides the warning: an unset key (null) gives true, true gives true,
     * false gives false.
     */
    suspend fun shouldShowLocalStorageWarning(): Boolean =
        preferences.booleanPreference("profile_show_local_storage_warning").first() != false

    /**
     * True once the value is stored.
     */
    private suspend fun setValue(key: String, value: Boolean): Boolean {
        // An exception from `setBoolean` propagates instead of producing false, so callers' `if`
        // blocks run only after the write has returned.
        preferences.setBoolean(key, value)
        return true
    }

    /**
     * Starts, once per view model, to follow the user, the membership and the works. The warning
     * shows while works exist and the user has not acknowledged it.
     */
    fun loadUser() {
        if (refreshJob != null) return
        // A tab restored from the saved state loads as if it had been selected.
        if (uiState.value.tab == StorageKind.UserConfig) loadUserConfigs()
        // The two inner launches are children of `refreshJob`, so they live and end with it.
        refreshJob = viewModelScope.launch {
            launch { profileRepository.userState.collect { user -> uiState.update { it.copy(user = user) } } }
            launch { proState.collect { pro -> uiState.update { it.copy(userProState = pro.shown()) } } }
            // Each emission rereads the preference; with `&&`, an empty works list gives false
            // without reading it.
            mediaRepository.works.collect { works ->
                val show = works.isNotEmpty() && shouldShowLocalStorageWarning()
                uiState.update { it.copy(showLocalStorageWarning = show, works = works) }
            }
        }
    }

    /**
     * Goes through `onAction`, so picking the tab already shown does nothing.
     */
    fun selectTab(tab: StorageKind) = onAction(ProfileAction.TabAction(tab))

    private fun loadUserConfigs() {
        if (localStorageJob == null) {
            localStorageJob = viewModelScope.launch {
                userState.localStorageUserConfigsStateFlow
                    .collect { userConfigs ->
                        uiState.update {
                            it.copy(userConfigs = userConfigs)
                        }
                    }
            }
        }
    }

    /**
     * Stores that the warning was seen, then hides it.
     */
    fun acknowledgeLocalStorageWarning() {
        viewModelScope.launch {
            if (setValue("profile_show_local_storage_warning", false)) {
                uiState.update { it.copy(showLocalStorageWarning = false) }
            }
        }
    }

    /**
     * Wraps the ids in `DeleteWorks`, which the `WorkAction` branch of `onAction` unwraps.
     */
    fun deleteWorks(ids: List<Long>) = onAction(DeleteWorks(ids))

    fun onAction(action: ProfileAction) {
        when (action) {
            is ProfileAction.TabAction -> {
                val tab = action.tab
                // Returning here keeps a reselect from reading and clearing the warning flag
                // again.
                if (tab == uiState.value.tab) {
                    return
                }
                uiState.update { it.copy(tab = tab) }
                // This key is the one the constructor reads, so the tab survives process
                // recreation.
                savedState["tab"] = tab
                when (tab) {
                    StorageKind.UserConfig -> {
                        loadUserConfigs()
                        viewModelScope.launch {
                            // The flag is read before it is cleared, so only the first visit to
                            // the user configs sees the warning.
                            val showLocalStorageWarning = shouldShowLocalStorageWarning()
                            // Once the flag is false, later visits show no warning even if the
                            // flag was true before.
                            if (setValue(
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
                        // Leaving the user configs hides the warning, but the stored flag is left
                        // as it is.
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
                    // A one-shot read of the current works, independent of `loadUser`'s collector.
                    val works = mediaRepository.works.first()
                    uiState.update {
                        it.copy(works = works)
                    }
                }
            }
            is ProfileAction.DeleteWork -> {
                viewModelScope.launch {
                    // uiState is not updated here; the works flow brings the shorter list.
                    mediaRepository.deleteWork(action.work)
                }
            }
            is WorkAction -> {
                // The branch treats every `WorkAction` as `DeleteWorks` and each item as a Long
                // id.
                val ids = (action as DeleteWorks).items.map { it as Long }
                viewModelScope.launch {
                    mediaRepository.deleteWorks(ids)
                }
            }
        }
    }
}
