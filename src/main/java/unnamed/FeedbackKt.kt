/*
 * Renders a full-screen feedback form and sends its input through FeedbackViewModel. The screen
 * reads all of its state from the view model's contentFlow: the content text, the optional contact
 * text, the upload-log flag, whether submit is enabled and the submit state. The two text fields
 * write their input straight into the content and contact holders, and the checkbox and submit
 * button call view model methods. After a submit, the screen reacts to the submit state: on
 * success it hides the keyboard and calls onBack after a short delay, and on error it shows a
 * toast.
 */
@file:JvmName("FeedbackKt")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay

import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.feature.settings.presentation.feedback.FeedbackViewModel

@Composable
fun Feedback(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Read at the top of the function, since only a composable scope can read a composition local;
    // the submit-state effect below uses it to show the error toast.
    val toastHelper = LocalToaster.current

    val viewModel: FeedbackViewModel = hiltViewModel()
    // Keyed on the view model instance, so load runs once per instance and not on every
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.load()
    }
    // Each change to the flow's value recomposes this screen, and collection only runs while the
    // lifecycle is active.
    val contentFlow = viewModel.contentFlow.collectAsStateWithLifecycle()

    // 提交成功后返回上一页
    val submitState = contentFlow.value.submitState
    val controller = LocalSoftwareKeyboardController.current
    // Restarts whenever submitState changes. SUCCESS hides the keyboard, waits 500 ms and then
    // calls onBack. If the screen leaves composition during the delay, the coroutine is cancelled
    // and onBack is not called. ERROR shows the toast once per change into ERROR, because a
    // repeated equal value does not restart the effect.
    LaunchedEffect(submitState) {
        if (submitState == FeedbackViewModel.SubmitState.SUCCESS) {
            controller?.hide()
            // 稍作延迟后返回上一页
            delay(500)
            onBack()
        } else if (submitState == FeedbackViewModel.SubmitState.ERROR) {
            toastHelper.showResource(R.string.settings_feedback_submit_error)
        }
    }

    // Kept across recompositions by remember, so the instance requested below is the same one
    // attached to the content field.
    val contentFocusRequester = remember { FocusRequester() }
    // Runs once after the first composition, when the focusRequester modifier is already attached.
    // Because showKeyboardOnFocus is true, the keyboard opens with the cursor in the content
    // field.
    LaunchedEffect(Unit) {
        contentFocusRequester.requestFocus()
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.statusBarsPadding())
        // The back icon sits at TopStart, and the title is centred on its own in the same Box, so
        // the title stays centred on the full width.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(R.drawable.feature_settings_feedback_back),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier
                    .padding(horizontal = 11.dp, vertical = 13.dp)
                    .clickable { controller?.hide();onBack() }
            )
            Text(
                text = stringResource(R.string.settings_feedback),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White, fontSize = 15.sp
            )
        }
        // weight(1f) gives the scrolling column all the height left below the header, and
        // verticalScroll lets the form scroll when the keyboard or a small screen makes it too
        // short.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            // background comes before padding, so the dark rounded fill covers the whole 210 dp
            // box and the 18 dp padding only insets the text. The field keeps no local state:
            // every edit goes straight into the view model's content holder.
            BasicTextField(
                value = contentFlow.value.content.value,
                onValueChange = { contentFlow.value.content.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(210.dp)
                    .background(Color(0xFF262626), RoundedCornerShape(6.dp))
                    .padding(18.dp)
                    .focusRequester(contentFocusRequester),
                textStyle = LocalTextStyle.current.merge(
                    color = Color.White,
                    fontSize = 12.sp
                ),
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = true,
                    keyboardType = KeyboardType.Text,
                    showKeyboardOnFocus = true
                ),
                cursorBrush = SolidColor(Color.White),
                decorationBox = { innerTextField ->
                    Row(modifier = Modifier.fillMaxSize()) {
                        Box(modifier = Modifier.Companion.weight(1f)) {
                            // The placeholder is drawn in the same Box before innerTextField, so
                            // it sits under the cursor and disappears as soon as any character is
                            // typed.
                            if (contentFlow.value.content.value.isEmpty()) {
                                Text(
                                    stringResource(
                                        R.string.settings_feedback_content_places,
                                        300
                                    ), color = Color(0xff989EAE), fontSize = 12.sp
                                )
                            }
                            innerTextField()
                        }
                        // Shows the current length against 300 at the bottom of the row. For
                        // example, 42 typed characters display as 42/300.
                        Text(
                            "${contentFlow.value.content.value.length}/300",
                            modifier = Modifier.Companion.align(Alignment.Bottom),
                            color = Color(0xffA0A0A0),
                            fontSize = 11.sp
                        )
                    }
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The contact holder can be null, and orEmpty shows null as an empty field. Typing
            // stores a string, and the clear icon stores null again.
            BasicTextField(
                value = contentFlow.value.contact.value.orEmpty(),
                onValueChange = { contentFlow.value.contact.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFF262626), RoundedCornerShape(6.dp))
                    .padding(horizontal = 18.dp, vertical = 11.dp),
                textStyle = LocalTextStyle.current.merge(
                    color = Color.White,
                    fontSize = 12.sp
                ),
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = true,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                    showKeyboardOnFocus = true
                ),
                singleLine = true,
                cursorBrush = SolidColor(Color.White),
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(modifier = Modifier.Companion.weight(1f)) {
                            // Both null and an empty string show the placeholder, so a cleared
                            // field and a field that was never typed in look the same.
                            if (contentFlow.value.contact.value.isNullOrEmpty()) {
                                Text(
                                    stringResource(R.string.settings_feedback_contact_places),
                                    color = Color(0xff989EAE),
                                    fontSize = 12.sp
                                )
                            }
                            innerTextField()
                        }
                        // The clear icon only appears when there is text. Tapping it sets the
                        // contact to null, which hides the icon and brings the placeholder back.
                        if (contentFlow.value.contact.value?.isNotEmpty() == true) {
                            Image(
                                painter = painterResource(R.drawable.feature_settings_feedback_clear_btn),
                                contentDescription = stringResource(R.string.clear),
                                modifier = Modifier.Companion
                                    .padding(horizontal = 13.dp)
                                    .clickable { contentFlow.value.contact.value = null },
                                colorFilter = ColorFilter.tint(Color.Gray)
                            )
                        }
                    }
                }
            )
            Spacer(modifier = Modifier.height(28.dp))
            // The whole row, not just the icon, toggles the flag. The new Boolean goes to
            // changeUploadLog, and Role.Checkbox tells accessibility services that the row acts as
            // a checkbox.
            Row(
                modifier = Modifier.Companion
                    .toggleable(
                        value = contentFlow.value.uploadLog,
                        role = Role.Checkbox,
                        onValueChange = viewModel::changeUploadLog
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Only the drawable changes with the flag. The row's toggle semantics carry the
                // state, so the icon has no content description.
                Image(
                    painter = if (contentFlow.value.uploadLog) {
                        painterResource(R.drawable.feature_settings_feedback_check_checked)
                    } else {
                        painterResource(R.drawable.feature_settings_feedback_check_unchecked)
                    },
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = stringResource(R.string.settings_feedback_upload_log),
                    color = Color(0xff999999), fontSize = 12.sp
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = stringResource(R.string.settings_feedback_upload_log_desp),
                    color = Color(0xff727272), fontSize = 11.sp
                )
            }
            Spacer(modifier = Modifier.height(73.dp))
            // The submit button's colours and its clickability both follow this one flag.
            val submitEnable = contentFlow.value.submitEnabled.value as Boolean
            // The modifier order matters here: the background comes before clickable and padding,
            // so the pill-shaped fill and the tap area both include the 49 by 10 dp padding.
            // RoundedCornerShape(50) means 50 percent corners, which gives fully rounded ends.
            Text(
                text = stringResource(R.string.settings_feedback_submit),
                modifier = Modifier.Companion
                    .align(Alignment.Companion.CenterHorizontally)
                    .background(
                        if (submitEnable) Color.White else Color(0xff262626),
                        RoundedCornerShape(50)
                    )
                    .clickable(enabled = submitEnable) {
                        // The keyboard is hidden before submit. The result comes back only through
                        // submitState, which the effect near the top of this function handles.
                        controller?.hide()
                        viewModel.submit()
                    }
                    .padding(horizontal = 49.dp, vertical = 10.dp),
                color = if (submitEnable) Color(0xff333333) else Color.White.copy(alpha = 0.5f),
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Because this spacer sits inside the scrolling column, the navigation bar and
            // keyboard insets become extra height at the bottom, so the last controls can scroll
            // above both.
            Spacer(
                modifier = Modifier.Companion
                    .navigationBarsPadding()
                    .imePadding()
            )
        }
    }
}
