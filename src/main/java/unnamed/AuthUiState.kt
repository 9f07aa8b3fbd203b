/*
 * Holds the sign-in screen's state and the action for the QQ and WeChat buttons. AuthUiState
 * bundles the account, the loading flag, the editable phone and code holders, and the onAction
 * callback that PlatformLoginClick calls. The ThirdParty action goes out only after the policy box
 * is ticked.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState

/** Sending and checking the SMS code. */
sealed interface PhoneNumberState {
    data object Idle : PhoneNumberState
    data object CodeSending : PhoneNumberState
    data object CodeSent : PhoneNumberState
    data class CodeSendError(val exception: Throwable) : PhoneNumberState
    data object Verifying : PhoneNumberState
    data class VerifyError(val exception: Throwable) : PhoneNumberState
}

enum class ThirdPartyPlatform { QQ, WeChat }

data class AuthUiState(
    val account: AccountState?,
    val isLoading: Boolean,
    val phoneNumber: MutableState<String?>,
    val verificationCode: MutableState<String?>,
    val phoneState: PhoneNumberState,
    /** A message to show once, e.g. why a sign-in failed. */
    val thirdPartyStatus: String?,
    val onAction: (AuthViewModel.Action) -> Unit,
)

/**
 * A QQ or WeChat button: refused with the policy text until the policies are ticked.
 */
class PlatformLoginClick(
    private val toaster: ToastHelper,
    private val activity: Activity?,
    private val policiesChecked: Boolean,
    private val uiState: AuthUiState,
    private val platform: ThirdPartyPlatform,
) : () -> Unit {
    override fun invoke() {
        // While the policies are unticked, the tap shows policiesText through the toaster and
        // sends no action.
        if (!policiesChecked) {
            toaster.showShortMessage(policiesText(toaster.context))
            return
        }
        uiState.onAction(AuthViewModel.Action.ThirdParty(activity, platform))
    }
}

/**
 * Fills the auth_policies string with the terms-of-service and privacy-policy names as its two
 * format arguments.
 */
fun policiesText(context: Context): String = context.getString(
    com.mellarel.lumefilm.R.string.auth_policies,
    context.getString(com.mellarel.lumefilm.R.string.auth_terms_of_service),
    context.getString(com.mellarel.lumefilm.R.string.auth_privacy_policy),
)
