/*
 * Holds the account screen state, seeded from the account contract's current user and pro values
 * and exposed as a read-only StateFlow. processAction marks the user as incomplete, fetches the
 * profile, and then either saves the fetched user and clears the flag or removes the action from
 * the stored user's ids.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class AccountViewModel(
    private val settingsStore: SettingsStore,
    private val accountViewModel: AccountViewModelContract,
    private val accountNavigator: AuthRepository,
    private val dispatcher: ImageRepository,
    private val ioDispatcher: ImageRepository,
) : ViewModel() {
    /**
     * The initial state takes snapshots of the current flow values; it does not follow later
     * changes here.
     */
    private val uiStateFlow =
        MutableStateFlow(
            ScreenState(
                accountState = accountViewModel.userState.value,
                proState = accountViewModel.proStateFlow.value,
                onAction = ::onAction,
            ),
        )
    val uiStateHolder = uiStateFlow.asStateFlow()

    private var primaryState: Job? = null
    private var pendingAction: Job? = null
    private var eventState: Job? = null

    sealed interface Action

    private fun onAction(action: Action) {
    }

    suspend fun processAction(action: AccountAction) {
        // The flag is set before the fetch and cleared only on success, so after a failure it
        // stays true.
        settingsStore.setUserIncomplete(true)
        val result = accountViewModel.fetchProfile()
        when (result) {
            is ImageLoadSuccess -> {
                settingsStore.setUserIncomplete(false)
                accountViewModel.saveUser(result.value)
            }

            is ImageLoadFailure -> {
                // Remove the given entry from the stored user
                val saveState = accountViewModel.userState.value?.let {
                    // When no user is stored, saveState is null and that null is passed to
                    // saveUser.
                    it.copy(
                        userIds = it.userIds - action,
                    )
                }
                accountViewModel.saveUser(saveState)
            }
        }
    }
}
