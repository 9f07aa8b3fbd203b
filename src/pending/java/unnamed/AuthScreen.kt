/*
 * Renders a Compose login screen that reads a single UI state from a Hilt-provided AuthViewModel
 * and offers three sign-in routes: one-tap login through an SDK, phone number plus verification
 * code, and third-party providers. Button presses and text edits go to the view model, which
 * publishes new state that this screen redraws as status text. When the state gains a non-null
 * loginInfo, the screen calls onLoginSuccess.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mellarel.lumefilm.R

/**
 * The caller's modifier is applied to the root column before this screen's own sizing and
 * background.
 */
@Composable
fun AuthTest(
    onBack: () -> Unit,
    onLoginSuccess: () -> Unit,
    modifier: Modifier,
) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses the same view model.
    val viewModel: AuthViewModel = hiltViewModel()
    // Keyed on viewModel, so the one-off navigation flow is collected once per view model and the
    // collection is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.navigationEvents.collect { event ->
            when (event) {
                is NavigationEvent.NavigateToVerify -> {
                }
            }
        }
    }
    // Collection pauses while the lifecycle is below STARTED, so a backgrounded screen does not
    // redraw.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // This effect runs again whenever loginInfo changes, and calls onLoginSuccess once it is
    // non-null.
    LaunchedEffect(uiState.loginInfo) {
        uiState.loginInfo?.let {
            //触发后续处理（如跳转主页/保存登录态）
            onLoginSuccess() //登录成功
        }
    }


    // safeDrawingPadding comes after the background, so the gray fills the whole screen while the
    // content stays clear of system bars and cutouts.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Gray)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Image(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 15.dp)
                .clickable {
                    // Navigation back is left to the caller through onBack.
                    onBack()
                },
            painter = painterResource(R.drawable.feature_settings_back),
            contentDescription = stringResource(R.string.back)
        )
        // 添加SDK测试区域
        val activity = checkNotNull(LocalActivity.current)
        // The activity read just above throws if no activity hosts this composable. The button is
        // disabled while a key fetch or token verification is running, so a second request cannot
        // overlap one in progress.
        Button(
            onClick = { viewModel.fetchLoginKey(activity) },
            enabled = uiState.loginStatus != LoginStatus.KeyFetching && uiState.loginStatus != LoginStatus.TokenVerifying,
        ) { Text("初始化") }

        Text("有移动网络吗 ${uiState.networkInfo}")

        // Each login status maps to one line of text, and the idle state shows nothing.
        when (val status = uiState.loginStatus) {
            LoginStatus.LoginIdle -> {}
            LoginStatus.SdkReady -> Text("获取一键登录密钥成功，开始调用SDK")
            LoginStatus.TokenVerifying -> Text("验证一键登录token中")
            LoginStatus.KeyFetching -> Text("获取一键登录密钥中")
            is LoginStatus.TokenError -> {
                Text("验证一键登录token失败：" + status.exception.message)
            }
            is LoginStatus.SdkError -> {
                Text("一键登录SDK错误: ${status.exception.message}")
            }
            is LoginStatus.KeyFetchError -> {
                Text("获取一键登录密钥失败：" + status.exception.message)
            }
        }

        HorizontalDivider()
        // The field shows uiState.phone, so typed text appears only after updatePhone has written
        // it back into the state.
        TextField(
            value = uiState.phone.value,
            onValueChange = { viewModel.updatePhone(it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.phone_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
        )
        // The button is enabled only while the phone field is blank, so it never overwrites a
        // number the user has typed.
        Button(
            onClick = { viewModel.updatePhone(viewModel.getLastPhoneNumber()) },
            enabled = uiState.phone.value.isBlank(),
            content = { Text("使用上次手机号") }
        )
        TextField(
            value = uiState.code.value,
            modifier = Modifier.fillMaxWidth(),
            onValueChange = { viewModel.updateCode(it) },
            placeholder = { Text(stringResource(R.string.code_hint)) },
            singleLine = true,
        )
        // The button has no enabled condition, so login can be pressed while a verification is
        // already in progress.
        Button(
            onClick = viewModel::login,
            content = { Text("登录") }
        )
        // The status text of the phone-code flow is shown under the login button, and error states
        // add the exception message.
        when (val status = uiState.codeStatus) {
            PhoneCodeStatus.CodeIdle -> {}
            PhoneCodeStatus.CodeSending -> Text(text = "验证码发送中")
            PhoneCodeStatus.CodeSent -> Text(text = "验证码已发送")
            is PhoneCodeStatus.CodeSendError -> {
                Text(text = "验证码发送失败：" + status.exception.message)
            }
            PhoneCodeStatus.Verifying -> Text(text = "验证码验证中")
            is PhoneCodeStatus.VerifyError -> {
                Text(text = "验证码验证失败：" + status.exception.message)
            }
        }

        HorizontalDivider()
        //第三方登陆按钮
        Button(
            onClick = { viewModel.loginWithThirdParty(activity, "WECHAT") },
            content = { Text("微信登陆") }
        )
        // The provider is chosen only by the string passed here, "WECHAT" above and "ALIPAY" here.
        Button(
            onClick = { viewModel.loginWithThirdParty(activity, "ALIPAY") },
            content = { Text("支付宝登陆") }
        )

        // The shared third-party status is shown once below both provider buttons.
        when (val status = uiState.thirdPartyStatus) {
            ThirdPartyStatus.ThirdPartyIdle -> {}
            ThirdPartyStatus.LoggingIn   -> Text(text = "登录中")
            is ThirdPartyStatus.LoginError -> {
                Text(text = "登录失败：" + status.exception.message)
            }
            is ThirdPartyStatus.ThirdPartyLoggingIn -> Text(text = "第三方登录中")
            is ThirdPartyStatus.ThirdPartyError -> {
                Text(text = "第三方登录失败：" + status.exception.message)
            }
        }


        HorizontalDivider()
    }
}
