package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.saveable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AuthViewModel(
    savedStateHandle: SavedStateHandle,
    private val settingStore: PreferenceStore,
    private val userRepository: AccountViewModelContract,
    private val authRepository: AuthRepository,
    private val delegateProvider: OneClickAuthHelper,
    private val refreshProStateUseCase: RefreshProStateUseCase,
    private val loadUserInfoUseCase: LoadUserInfoUseCase
) : ViewModel() {

    sealed interface Action

    private var verifyState: Job? = null

    private val uiStateFlow = run {
        val initialUser = (userRepository).userStateFlow.value
        // Phone number and verification code are kept in SavedStateHandle, so they survive process
        // recreation.
        val phoneNumber = savedStateHandle.saveable("phoneNumber") { mutableStateOf<String?>(null) }
        val verificationCode = savedStateHandle.saveable("verificationCode") { mutableStateOf<String?>(null) }
        MutableStateFlow(
            AuthUiState(
                initialUser,
                false,
                OneClickAuthState.Idle,
                phoneNumber,
                verificationCode,
                PhoneNumberState.Idle,
                ThirdPartyAuthState.Idle,
                ::onAction,
            )
        )
    }

    val uiState = uiStateFlow.asStateFlow()

    private fun onAction(action: Action) {
    }

    suspend fun login(token: String, phoneNumber: String) {
        settingStore.setString("token", token)
        // The pending-login flag is cleared only when the account fetch succeeds; after a failed
        // fetch it stays true.
        settingStore.setPendingLogin(true)

        when (val result = userRepository.fetchAccount()) {
            is ActionResult.ImageLoadSuccess -> {
                settingStore.setPendingLogin(false)
                userRepository.saveUser(result.value)
            }
            is ActionResult.ImageLoadError -> {
                // If the fetch fails, a user holding only the phone number is saved.
                val user = AccountState(null, null, phoneNumber, emptyList(), emptySet())
                userRepository.saveUser(user)
            }
        }

        // Launched outside viewModelScope, so login returns without waiting for the refresh.
        applicationScope().launch {
            refreshProStateUseCase.refresh()
        }
    }
}
