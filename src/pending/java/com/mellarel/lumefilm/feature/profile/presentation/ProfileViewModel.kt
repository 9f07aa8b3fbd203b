/*
 * Holds the profile screen's UI state and turns user actions into repository calls and state
 * updates. The state starts from the current user and setting in the app state, and from the last
 * tab saved in the saved-state handle. Tab changes update the state, save the tab and reload that
 * tab's content. Navigation may open a local-storage warning dialog. Refresh marks the user as
 * refreshing while the repository reloads. Each action's work runs in its own coroutine in the
 * view model scope, so several can run at once.
 */
package com.mellarel.lumefilm.feature.profile.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppState
import unnamed.MediaStoreLocalMediaDataSource
import unnamed.PreferenceStore
import unnamed.ProfileAction
import unnamed.ProfileDialog
import unnamed.ProfileRepository
import unnamed.ProfileTab
import unnamed.ProfileUiState

class ProfileViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val preferenceStore: PreferenceStore,
    private val appState: AppState,
    private val mediaSource: MediaStoreLocalMediaDataSource,
    private val profileRepository: ProfileRepository,
) : ViewModel() {

    // region state
    private val mutableUiState = MutableStateFlow(
        ProfileUiState(
            user = appState.user.value,
            setting = appState.setting.value,
            tab = savedStateHandle.get<ProfileTab?>(key = "tab") ?: ProfileTab.Work,
        ),
    )
    /**
     * Exposed read-only, so only this view model changes the state.
     */
    val uiState = mutableUiState.asStateFlow()
    // endregion

    // region properties
    private var initialLoadJob: Job? = null
    /**
     * Set once and never cleared, so loadFavorites runs at most once however often Favorite is
     * selected.
     */
    private var tabLoadJob: Job? = null
    // endregion

    // region action
    fun onAction(action: ProfileAction) {
        when (action) {
            is ProfileAction.TabChanged -> if (action.tab != mutableUiState.value.tab) {
                mutableUiState.update { it.copy(tab = action.tab) }
                // Stored in the saved-state handle so the initializer above can restore it when
                // the view model is created again.
                savedStateHandle["tab"] = action.tab

                // Reload the content of the selected tab
                when (action.tab) {
                    ProfileTab.Work -> {
                        viewModelScope.launch { profileRepository.refreshWorks() }
                    }

                    ProfileTab.Favorite -> {
                        // Favorites are loaded once for the lifetime of the view model
                        if (tabLoadJob == null) {
                            tabLoadJob = viewModelScope.launch { profileRepository.loadFavorites() }
                        }

                        // This runs on every switch to Favorite, even while the first
                        // loadFavorites may still be running.
                        viewModelScope.launch { profileRepository.refreshFavorites() }
                    }
                }
            }

            is ProfileAction.Navigate -> {
                // Only the warning dialog is set here. The route is kept in the dialog so the
                // navigation can continue from there.
                viewModelScope.launch { handleNavigation(action) }
            }

            ProfileAction.Refresh -> {
                viewModelScope.launch { refreshProfile() }
            }
        }
    }

    private suspend fun handleNavigation(action: ProfileAction.Navigate) {
        // The warning is shown until the user turns it off
        if (!shouldShowLocalStorageWarning()) return

        mutableUiState.update {
            it.copy(
                dialog = ProfileDialog.LocalStorageWarning(action.route),
            )
        }
    }

    private suspend fun refreshProfile() {
        // The flag is raised before the call, so the UI shows refreshing for the whole request.
        mutableUiState.update { it.copy(isUserRefreshing = true) }

        // The finally block clears the flag even if refresh throws or the coroutine is cancelled,
        // so the indicator never stays on.
        try {
            profileRepository.refresh()
        } finally {
            // Stop refreshing
            mutableUiState.update {
                it.copy(isUserRefreshing = false)
            }
        }
    }
    // endregion

    suspend fun shouldShowLocalStorageWarning(): Boolean {
        // Only a stored false hides the warning. A missing value (null) or true both give true.
        return preferenceStore.get("profile_show_local_storage_warning") != false
    }
}
