/*
 * Draws the phone-and-code sign-in screen and reacts to the AuthViewModel's state. The two text
 * fields write straight into the state's phoneNumber and verificationCode holders. The send-code
 * and continue labels send actions through the state's onAction. Two effects watch the state: one
 * shows a success toast and calls onLoggedIn once an account appears, and the other shows a
 * network-error toast when sending or verifying the code fails.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mellarel.lumefilm.R

/** Phone + SMS code sign-in, shown by AuthScreen in place of its panel. */
@Composable
fun AuthDialog(
    onBackClick: () -> Unit,
    onLoggedIn: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val viewModel = hiltViewModel<AuthViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on the account, so the toast and onLoggedIn run when the account changes, not on every
    // recomposition; a null account does nothing.
    LaunchedEffect(uiState.account) {
        if (uiState.account != null) {
            Toast.makeText(context, R.string.auth_success, Toast.LENGTH_SHORT).show()
            onLoggedIn()
        }
    }
    // Keyed on phoneState, so the toast shows when the state changes into one of the two error
    // kinds; setting an equal state again does not restart the effect.
    LaunchedEffect(uiState.phoneState) {
        val status = uiState.phoneState
        if (status is PhoneNumberState.CodeSendError || status is PhoneNumberState.VerifyError) {
            Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show()
        }
    }
    // Shared by both fields: full width, then the dark rounded background, then the padding, so
    // the padding lies inside the background.
    val fieldModifier = Modifier
        .fillMaxWidth()
        .background(Color(0xFF262626), RoundedCornerShape(6.dp))
        .padding(horizontal = 18.dp, vertical = 11.dp)
    val textStyle = TextStyle(color = Color.White, fontSize = 13.sp)
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF151618))
            .statusBarsPadding()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(R.string.back),
            color = Color.White,
            fontSize = 13.sp,
            modifier = Modifier
                .padding(vertical = 15.dp)
                .clickable(onClick = onBackClick)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Row {
            // A null number is shown as empty text, and weight(1f) gives the field the row's
            // leftover width beside the send-code label. The hint is drawn only while the number
            // is null or empty.
            BasicTextField(
                value = uiState.phoneNumber.value.orEmpty(),
                onValueChange = { uiState.phoneNumber.value = it },
                modifier = fieldModifier.weight(1f),
                textStyle = textStyle,
                singleLine = true,
                cursorBrush = SolidColor(Color.White),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                decorationBox = { inner ->
                    if (uiState.phoneNumber.value.isNullOrEmpty()) {
                        Text(stringResource(R.string.phone_hint), color = Color(0xff989EAE), fontSize = 13.sp)
                    }
                    inner()
                }
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Disabled while the state reports loading, so a second send cannot be dispatched
            // during one in progress.
            Text(
                text = stringResource(R.string.auth_send_code),
                color = Color.White,
                fontSize = 13.sp,
                modifier = Modifier
                    .clickable(enabled = !uiState.isLoading) { uiState.onAction(AuthViewModel.Action.SendCode) }
                    .padding(vertical = 11.dp)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Same pattern as the phone field, but with the numeric keyboard and the code hint.
        BasicTextField(
            value = uiState.verificationCode.value.orEmpty(),
            onValueChange = { uiState.verificationCode.value = it },
            modifier = fieldModifier,
            textStyle = textStyle,
            singleLine = true,
            cursorBrush = SolidColor(Color.White),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            decorationBox = { inner ->
                if (uiState.verificationCode.value.isNullOrEmpty()) {
                    Text(stringResource(R.string.code_hint), color = Color(0xff989EAE), fontSize = 13.sp)
                }
                inner()
            }
        )
        Spacer(modifier = Modifier.height(28.dp))
        // Continue sends the Login action. Clickable sits after the background and before the
        // padding, so the whole pill, padding included, is the tap area; taps are ignored while
        // loading.
        Text(
            text = stringResource(R.string.continue_action),
            color = Color(0xff333333),
            fontSize = 13.sp,
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(50))
                .clickable(enabled = !uiState.isLoading) { uiState.onAction(AuthViewModel.Action.Login) }
                .padding(horizontal = 49.dp, vertical = 10.dp)
        )
    }
}
