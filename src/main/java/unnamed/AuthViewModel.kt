/*
 * Drives a sign-in screen by phone number plus verification code, or by a QQ or WeChat account.
 * The screen reads `uiState` and sends every user intent back through the `onAction` reference
 * stored inside that state. Only one request runs at a time; each step rewrites the state's
 * loading flag and status. A successful sign-in ends in `login`, which stores the token, stores a
 * user and starts a background refresh. `onStart` must be called for the state's account to follow
 * later changes to the stored user.
 */
package unnamed

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(SavedStateHandleSaveableApi::class)
class AuthViewModel(
    savedStateHandle: SavedStateHandle,
    private val settingStore: AccountRepository,
    private val userRepository: AccountViewModelContract,
    private val authRepository: AuthRepository,
    private val refreshProStateUseCase: suspend () -> Unit,
) : ViewModel() {

    sealed interface Action {
        data object SendCode : Action
        data object Login : Action
        data class ThirdParty(val activity: Activity?, val platform: ThirdPartyPlatform) : Action
    }

    /**
     * Holds the most recent request. `onAction` checks `isActive` on it, so a `SendCode`, `Login`
     * or `ThirdParty` request is ignored while an earlier one is still running.
     */
    private var verifyState: Job? = null
    /**
     * Set on the first `onStart` call, so the user collector is launched at most once per view
     * model.
     */
    private var startJob: Job? = null

    /**
     * The first state takes the current stored user, no loading, `Idle` phone state and no status
     * message.
     */
    private val uiStateFlow = run {
        val initialUser = (userRepository).userStateFlow.value
        // The same `MutableState` objects are placed in the UI state, so the screen writes into
        // them directly. Their values are saved under these keys and restored after process
        // recreation.
        val phoneNumber = savedStateHandle.saveable("phoneNumber") { mutableStateOf<String?>(null) }
        val verificationCode = savedStateHandle.saveable("verificationCode") { mutableStateOf<String?>(null) }
        MutableStateFlow(
            AuthUiState(
                initialUser,
                false,
                phoneNumber,
                verificationCode,
                PhoneNumberState.Idle,
                null,
                ::onAction,
            )
        )
    }

    val uiState = uiStateFlow.asStateFlow()

    /** Follows the stored user, so a sign-in made elsewhere also closes this screen. */
    fun onStart() {
        if (startJob != null) return
        startJob = viewModelScope.launch {
            userRepository.userStateFlow.collect { user -> uiStateFlow.update { it.copy(account = user) } }
        }
    }

    private fun onAction(action: Action) {
        // One request at a time: a tap while one runs is ignored.
        if (verifyState?.isActive == true) return
        val state = uiStateFlow.value
        // A null or blank field trims to "", which stops both `SendCode` and `Login` before any
        // request starts.
        val phone = state.phoneNumber.value?.trim().orEmpty()
        when (action) {
            Action.SendCode -> {
                if (phone.isEmpty()) return
                // State path: `CodeSending` (loading on), then `CodeSent` on success or
                // `CodeSendError(e)` on failure (loading off in both cases).
                verifyState = viewModelScope.launch {
                    setPhoneState(PhoneNumberState.CodeSending)
                    val result = authRepository.verifyPhone(phone)
                    setPhoneState(
                        result.exceptionOrNull()?.let { PhoneNumberState.CodeSendError(it) } ?: PhoneNumberState.CodeSent
                    )
                }
            }

            Action.Login -> {
                val code = state.verificationCode.value?.trim().orEmpty()
                if (phone.isEmpty() || code.isEmpty()) return
                verifyState = viewModelScope.launch {
                    setPhoneState(PhoneNumberState.Verifying)
                    // On success, `login` completes before `Idle` is set. On failure, the error's
                    // message is also shown through `thirdPartyStatus`.
                    authRepository.phoneAuth(phone, code).fold(
                        onSuccess = { token ->
                            login(token, phone)
                            setPhoneState(PhoneNumberState.Idle)
                        },
                        onFailure = { e ->
                            setPhoneState(PhoneNumberState.VerifyError(e))
                            uiStateFlow.update { it.copy(thirdPartyStatus = e.message) }
                        },
                    )
                }
            }

            is Action.ThirdParty -> {
                // With no activity the action does nothing and `verifyState` is not replaced.
                val activity = action.activity ?: return
                // Every platform other than QQ is sent to WeChat.
                val media = if (action.platform == ThirdPartyPlatform.QQ) SHARE_MEDIA.QQ else SHARE_MEDIA.WEIXIN
                verifyState = viewModelScope.launch {
                    uiStateFlow.update { it.copy(isLoading = true, thirdPartyStatus = null) }
                    val result = runCatching {
                        // The listener receives the continuation and resumes it with the platform
                        // user or a failure. `runCatching` turns that failure into a failed
                        // `Result`.
                        suspendCancellableCoroutine<AuthResult> { continuation ->
                            UMShareAPI.get(activity).getPlatformInfo(activity, media, SocialAuthListener(Ref.BooleanRef(), continuation))
                        }
                    }.mapCatching { platformUser ->
                        // The platform's user id goes to the backend's signIn, which answers the app's token.
                        val type = if (action.platform == ThirdPartyPlatform.QQ) AccountAction.Qq else AccountAction.WeChat
                        // `getOrThrow` rethrows a failed sign-in inside `mapCatching`, so both
                        // platform errors and backend errors end up in `result`.
                        authRepository.signIn(type, platformUser.id, "login", "").getOrThrow()
                    }
                    // Third-party logins pass an empty phone number, so the fallback user saved in
                    // `login` carries "".
                    result.onSuccess { token -> login(token, "") }
                    // A cancel on the platform's page is no error to show.
                    val e = result.exceptionOrNull()
                    // Loading is cleared on success, on error and on `AuthCancelled`; only other
                    // errors leave a message.
                    uiStateFlow.update {
                        it.copy(isLoading = false, thirdPartyStatus = if (e == null || e is AuthCancelled) null else e.message)
                    }
                }
            }
        }
    }

    private fun setPhoneState(phoneState: PhoneNumberState) {
        // The loading flag follows the phone state: it is true only for `CodeSending` and
        // `Verifying`. `CodeSent`, both error states and `Idle` all give false.
        uiStateFlow.update { it.copy(phoneState = phoneState, isLoading = phoneState == PhoneNumberState.CodeSending || phoneState == PhoneNumberState.Verifying) }
    }

    /**
     * The token is saved before the account is fetched. If the fetch fails, an `AccountState`
     * holding only the phone number, with an empty set and an empty map, is saved instead.
     */
    suspend fun login(token: String, phoneNumber: String) {
        settingStore.saveToken(token)
        // pending: data (setPendingLogin: no file declares it, and nothing reads the flag) | settingStore.setPendingLogin(true)

        val result = userRepository.fetchAccount()
        result.onSuccess {
            // pending: data (setPendingLogin: no file declares it, and nothing reads the flag) | settingStore.setPendingLogin(false)
            userRepository.saveUser(it)
        }.onFailure {
            val user = AccountState(null, null, phoneNumber, emptySet<AccountAction>(), emptyMap<AccountAction, String>())
            userRepository.saveUser(user)
        }

        // This scope is not tied to `viewModelScope`, so the refresh keeps running after the view
        // model is cleared, and `login` returns without waiting for it.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            refreshProStateUseCase()
        }
    }
}
