/*
 * Backs the account settings screen and saves the account the user edits. The UI state starts from
 * the app state's user and setting and holds this view model's action handler, so the screen sends
 * saves back through it. A save first marks a first-launch flag and then asks the app state to
 * save the account in the background. On success it clears the flag and stores the returned user.
 * On failure it merges the input into the current local user. Only one save launched through the
 * action runs at a time.
 */
package com.mellarel.lumefilm.feature.settings.presentation.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AccountInput
import unnamed.AccountRepository
import unnamed.AccountUiState
import unnamed.AppState
import unnamed.NoSaveErrorMessage
import unnamed.NoSaveMessage
import unnamed.PreferenceStore
import unnamed.RequestResult
import unnamed.hv0
import unnamed.mergeAccount
import unnamed.saveFirstLaunch

class AccountViewModel(
    private val userSession: PreferenceStore,
    private val appState: AppState,
    private val accountRepository: AccountRepository,
    private val ioDispatcher: hv0,
    private val defaultDispatcher: hv0,
) : ViewModel() {

    // region state
    private val mutableUiState = MutableStateFlow(
        AccountUiState(
            user = appState.user.value,
            setting = appState.setting.value,
            saveSnackbarMessage = NoSaveMessage,
            saveErrorSnackbarMessage = NoSaveErrorMessage,
            onAction = ::onAction,
        ),
    )
    val uiState = mutableUiState.asStateFlow()
    // endregion

    // region properties
    private var initialLoadJob: Job? = null
    private var saveJob: Job? = null
    private var refreshJob: Job? = null
    // endregion

    sealed interface Action {
        /**
         * This is the only action, so the when in onAction covers every case.
         */
        data class Save(val profile: AccountInput) : Action
    }

    // region action
    private fun onAction(action: Action) {
        when (action) {
            is Action.Save -> {
                // A newer save replaces a running one
                saveJob?.cancel()
                // The job is kept so that the next Save can cancel it before it finishes.
                saveJob = viewModelScope.launch { saveAccount(action.profile) }
            }
        }
    }

    /**
     * This is public, so a direct call skips the cancel-and-replace handling in onAction.
     */
    suspend fun saveAccount(input: AccountInput) {
        // Flag the save as pending until it succeeds
        userSession.saveFirstLaunch(firstLaunch = true)

        when (val result = appState.saveAccountInBackground()) {
            is RequestResult.Success -> {
                // The flag is cleared only here, so after a failure it stays true.
                userSession.saveFirstLaunch(firstLaunch = false)
                appState.saveUser(user = result.data)
            }

            is RequestResult.Failure -> {
                // Keep the input on the local user
                val localUser = appState.user.value?.let { user ->
                    user.copy(
                        account = user.account.mergeAccount(input),
                    )
                }
                // If there is no current user, localUser is null and null is passed to saveUser.
                appState.saveUser(user = localUser)
            }
        }
    }
    // endregion
}
