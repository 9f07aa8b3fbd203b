package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The signed-in user as the settings, sign-in and account screens read and change it. */
interface AccountViewModelContract {
    val userState: StateFlow<AccountState?>
    val userStateFlow: StateFlow<AccountState?> get() = userState

    suspend fun fetchAccount(): Result<AccountState>

    suspend fun saveUser(user: AccountState?)
}
