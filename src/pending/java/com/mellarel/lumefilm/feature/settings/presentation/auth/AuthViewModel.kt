/*
 * Holds login state in a StateFlow of AuthState: the current account, the send-code, login and
 * message states, and the phone number and code fields backed by SavedStateHandle. Once a token is
 * obtained, completeLogin stores it, fetches the account on the store's IO dispatcher, updates the
 * stored account and navigates back.
 */
package com.mellarel.lumefilm.feature.settings.presentation.auth

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Account
import unnamed.AccountLevel
import unnamed.AccountStatus
import unnamed.AuthRepository
import unnamed.AuthState
import unnamed.DefaultSettingsStore
import unnamed.EventTracker
import unnamed.FetchFailure
import unnamed.FetchSuccess
import unnamed.JobHandle
import unnamed.LoginIdle
import unnamed.LumeFilmMessenger
import unnamed.LumeFilmNavigator
import unnamed.MessageIdle
import unnamed.Preferences
import unnamed.SendCodeIdle
import unnamed.SettingsStore
import unnamed.applicationScope
import unnamed.saveToken
import unnamed.setAccountRefreshPending

@OptIn(SavedStateHandleSaveableApi::class)
@HiltViewModel
class AuthViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val authRepository: AuthRepository,
    private val store: SettingsStore,
    private val navigator: LumeFilmNavigator,
    private val eventTracker: EventTracker,
    private val messenger: LumeFilmMessenger,
    private val preferences: Preferences
) : ViewModel() {
    /**
     * Casting to DefaultSettingsStore means any other SettingsStore implementation throws
     * ClassCastException when this ViewModel is built. ::onAction is handed to the state so the UI
     * can dispatch actions back here.
     */
    private val stateFlow = MutableStateFlow(
        AuthState(
            (store as DefaultSettingsStore).dataSource.account.value,
            false,
            SendCodeIdle,
            handle.saveable("phoneNumber") { mutableStateOf("") },
            handle.saveable("verificationCode") { mutableStateOf("") },
            LoginIdle,
            MessageIdle,
            ::onAction
        )
    )

    val state = stateFlow.asStateFlow()

    var pendingAction: JobHandle? = null

    fun onAction(action: Action) {
    }

    suspend fun completeLogin(token: String, userId: String) {
        authRepository.saveToken(token)
        // The refresh-pending flag is set before the fetch and cleared only on FetchSuccess, so
        // after a failed fetch it stays true.
        authRepository.setAccountRefreshPending(true)
        val settingsStore = store as DefaultSettingsStore
        // Only the fetch moves to ioDispatcher; the updateAccount calls run back on the caller's
        // context.
        when (val result = withContext(settingsStore.ioDispatcher) { settingsStore.fetchAccount() }) {
            is FetchSuccess -> {
                authRepository.setAccountRefreshPending(false)
                settingsStore.updateAccount(result.value)
            }

            // Fall back to an account that only carries the user id
            is FetchFailure -> settingsStore.updateAccount(
                Account(null, null, userId, AccountLevel.DEFAULT, AccountStatus.DEFAULT)
            )
        }
        // Navigation runs after either outcome and is launched in applicationScope() rather than
        // viewModelScope.
        applicationScope().launch { navigator.navigateUp() }
    }

    sealed interface Action
}
