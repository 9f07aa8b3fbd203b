/*
 * Builds the account settings screen: a header with a back button, a scrolling list of account
 * rows, and sign-out and delete actions pinned over the bottom of that list. The data comes from a
 * Hilt view model whose UI state flow is collected here. Every action (upload avatar, rename, sign
 * out, delete) is a function carried on that collected state object, not a call on the view model
 * itself. Local remembered state drives the username dialog and a delete flow that steps 0, 1, 3
 * and back to 0. LaunchedEffect blocks turn state changes into uploads, toasts and the
 * onDeleteAccount callback.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.mellarel.lumefilm.R
import java.time.Instant
import java.time.ZoneId

/**
 * Lays out the screen and wires its side effects. avatarPath is consumed at most once per value,
 * because onAvatarPathUsed lets the caller clear it. onDeleteAccount is left to the caller once
 * the state reports that sign-out or deletion has finished. Dialogs are drawn after the main Box
 * so they sit above it.
 */
@Composable
fun AccountScreen(
    onBack: () -> Unit,
    onChangeAvatar: () -> Unit,
    avatarPath: String?,
    onAvatarPathUsed: () -> Unit,
    onDeleteAccount: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Toast host taken from a composition local. The message and error effects below send text to
    // it.
    val messageHost = LocalToaster.current
    val viewModel: AccountScreenViewModel = hiltViewModel()
    // Collected only while the lifecycle is at least STARTED. Each new UI state recomposes the
    // screen, and the lambdas below read whatever state was current at that recomposition.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Keyed on the view model instance, so refresh runs once per instance and not on every
    // recomposition or state change.
    LaunchedEffect(viewModel) {
        viewModel.refresh()
    }
    // The picker returns the chosen image under key_path; it is uploaded once and then cleared.
    LaunchedEffect(avatarPath, onAvatarPathUsed) {
        if (avatarPath != null) {
            // Example: the path changes from null to a file path, the upload runs, and the caller
            // then clears the path. The key goes back to null, the effect restarts, and the null
            // check makes that run a no-op.
            state.uploadAvatar(avatarPath)
            onAvatarPathUsed()
        }
    }
    // This also runs on first composition. onDeleteAccount fires only when the flag reads false
    // (sign-out or deletion done) and no error is set. Null, true, or false with an error, does
    // nothing.
    LaunchedEffect(state.isDeletingAccount) {
        if (state.isDeletingAccount == false && state.error == null) {
            onDeleteAccount()
        }
    }
    // Captured here because signOut and deleteAccount are called from click lambdas, which cannot
    // read a composition local.
    val context = LocalContext.current
    // Keyed on the message value, so a toast shows once per distinct message. The same text set
    // twice in a row does not change the key and is not shown again. Null shows nothing.
    LaunchedEffect(state.message) {
        state.message?.let { messageHost.showMessage(it) }
    }
    // Same keying as messages: a repeated identical error is not re-shown.
    LaunchedEffect(state.error) {
        state.error?.let { messageHost.showError(it) }
    }
    // Plain remember, so an open dialog closes if the activity is recreated or the screen leaves
    // composition.
    var showUsernameDialog by remember { mutableStateOf(false) }
    // 0 shows no delete dialog, 1 shows DeleteAccountStep12 and 3 shows DeleteAccountStep3. No
    // value 2 is used here, because the second step lives inside the first dialog.
    var deleteStep by remember { mutableIntStateOf(0) }

    // Children of a Box draw in order, so the bottom action column declared second is drawn over
    // the scrolling column.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxSize(),
    ) {
        // Sized to the Box so that the weighted inner column can take whatever height is left
        // below the header.
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // A zero-size spacer padded by the status bar inset, which pushes the header below the
            // status bar.
            Spacer(
                modifier = Modifier.statusBarsPadding()
            )
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Padding comes before clickable, so only the icon itself responds to taps and the
                // 16dp and 15dp margins do not.
                Image(
                    painter = painterResource(id = R.drawable.feature_settings_back),
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = 15.dp
                        )
                        .clickable(
                            onClick = onBack
                        )
                )
                // Centered in the full-width Box, so the title stays centered no matter how wide
                // the back icon is.
                Text(
                    text = stringResource(R.string.settings_account),
                    color = Color.White,
                    fontSize = 15.sp,
                    modifier = Modifier
                        .align(
                            alignment = Alignment.Center
                        )
                )
            }
            // verticalScroll comes before padding, so the 32dp top and bottom padding scrolls with
            // the content instead of staying fixed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(
                        state = rememberScrollState()
                    )
                    .padding(
                        horizontal = 16.dp,
                        vertical = 32.dp
                    ),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = stringResource(R.string.account_info),
                    color = Color.White,
                    fontSize = 14.sp,
                )
                Spacer(
                    modifier = Modifier.height(14.dp)
                )
                // One rounded card background behind all rows in the group. AccountItem draws no
                // background of its own.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF262626), RoundedCornerShape(6.dp)),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The clickable modifier is passed in and applied first inside AccountItem, so
                    // the whole row opens the avatar picker. The avatar image uses the placeholder
                    // while loading and the error painter if the load fails. It is cropped to a
                    // 22dp circle.
                    AccountItem(
                        title = R.string.account_info_change_avatar,
                        modifier = Modifier
                            .clickable(
                                onClick = onChangeAvatar
                            ),
                        trailing = {
                            AsyncImage(
                                model = state.user?.avatarImageUrl,
                                contentDescription = stringResource(R.string.account_info_change_avatar),
                                contentScale = ContentScale.Crop,
                                placeholder = painterResource(
                                    id = R.drawable.core_common_default_avatar_cover
                                ),
                                error = painterResource(
                                    id = R.drawable.core_common_default_avatar_cover
                                ),
                                modifier = Modifier
                                    .size(22.dp)
                                    .clip(
                                        shape = CircleShape
                                    )
                            )
                        }
                    )
                    Divider()
                    // Opens the username dialog. The trailing text is empty while user is null.
                    AccountItem(
                        title = R.string.account_info_change_username,
                        modifier = Modifier
                            .clickable(
                                onClick = {
                                    showUsernameDialog = true
                                }
                            ),
                        trailing = {
                            Text(
                                text = state.user?.name ?: "",
                                color = Color.White,
                                fontSize = 13.sp
                            )
                        }
                    )
                    // Copied to a local so the smart cast to ExpiryAt holds inside the trailing
                    // lambda below.
                    val pro = state.pro
                    // Any ProStatus other than ExpiryAt shows no expiry row and no divider.
                    if (pro is ProStatus.ExpiryAt) {
                        Divider()
                        // content = null removes the default trailing arrow, and no clickable
                        // modifier is passed, so the row is display-only.
                        AccountItem(
                            title = R.string.account_info_pro_expiry,
                            content = null,
                            trailing = {
                                val date = Instant.ofEpochMilli(
                                    pro.timeMillis
                                ).atZone(
                                    ZoneId.systemDefault()
                                ).toLocalDate().toString()
                                Text(
                                    text = date,
                                    color = Color.White,
                                    fontSize = 13.sp
                                )
                            }
                        )
                    }
                }

                Spacer(
                    modifier = Modifier.height(40.dp)
                )
                // Evaluates to false when user is null, userIds is null or the list is empty, so
                // the whole linked-ids section is then hidden.
                if (state.user?.userIds?.isNotEmpty() == true) {
                    Text(
                        text = stringResource(R.string.account_user_ids),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                    Spacer(
                        modifier = Modifier.height(14.dp)
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFF262626), RoundedCornerShape(6.dp)),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // A linked id gets a half-transparent "connected" label and no arrow
                        // (content = null). An unlinked one keeps the default arrow and a
                        // full-white "disconnected" label.
                        if (state.user?.userIds?.contains(AccountAction.Qq) == true) {
                            AccountItem(
                                title = R.string.account_user_ids_qq,
                                icon = R.drawable.feature_settings_account_qq,
                                content = null,
                                trailing = {
                                    Text(
                                        text = stringResource(R.string.account_user_connected),
                                        color = Color.White.copy(
                                            alpha = 0.5f
                                        ),
                                        fontSize = 13.sp
                                    )
                                }
                            )
                        } else {
                            AccountItem(
                                title = R.string.account_user_ids_qq,
                                icon = R.drawable.feature_settings_account_qq,
                                trailing = {
                                    Text(
                                        text = stringResource(R.string.account_user_disconnected),
                                        color = Color.White,
                                        fontSize = 13.sp
                                    )
                                })
                        }
                        // Always drawn between the two rows, whatever their state.
                        Divider()
                        if (state.user?.userIds?.contains(AccountAction.WeChat) == true) {
                            AccountItem(
                                title = R.string.account_user_ids_we_chat,
                                icon = R.drawable.feature_settings_account_we_chat,
                                content = null,
                                trailing = {
                                    Text(
                                        text = stringResource(R.string.account_user_connected),
                                        color = Color.White.copy(
                                            alpha = 0.5f
                                        ),
                                        fontSize = 13.sp
                                    )
                                }
                            )
                        } else {
                            AccountItem(
                                title = R.string.account_user_ids_we_chat,
                                icon = R.drawable.feature_settings_account_we_chat,
                                trailing = {
                                    Text(
                                        text = stringResource(R.string.account_user_disconnected),
                                        color = Color.White,
                                        fontSize = 13.sp
                                    )
                                })
                        }
                    }
                }

                // Room for the buttons pinned to the bottom
                Spacer(
                    modifier = Modifier.height(
                        33.dp + (54.dp + 88.dp)
                    )
                )
                // Adds the navigation bar inset after the fixed reserve above, so the last row can
                // scroll clear of both the pinned actions and the system bar.
                Spacer(
                    modifier = Modifier.navigationBarsPadding()
                )
            }
        }
        // Pinned to the bottom center over the scrolling list. Its own navigationBarsPadding keeps
        // the actions above the system navigation bar.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .align(
                    alignment = Alignment.BottomCenter
                )
                .fillMaxWidth()
                .navigationBarsPadding()
        ) {
            // The 24dp horizontal padding comes before clickable and background, so that margin is
            // neither tappable nor painted. The inner 16dp vertical padding makes the white pill
            // taller. A 50 percent corner radius gives fully round ends, and wrapContentWidth
            // centers the label inside the full width.
            Text(
                text = stringResource(R.string.account_sign_out),
                color = Color(0xFF333333),
                fontSize = 16.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 24.dp
                    )
                    .clickable(
                        onClick = {
                            state.signOut(context)
                        }
                    )
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(
                            percent = 50
                        )
                    )
                    .padding(
                        vertical = 16.dp
                    )
                    .wrapContentWidth(
                        align = Alignment.CenterHorizontally
                    )
            )
            Spacer(
                modifier = Modifier.height(33.dp)
            )
            // Only starts the delete flow by setting the step. Nothing is deleted until the final
            // confirmation.
            Text(
                text = stringResource(R.string.account_delete_account),
                color = Color.White.copy(
                    alpha = 0.5f
                ),
                fontSize = 15.sp,
                modifier = Modifier
                    .clickable {
                        // Tapping again while the dialog is already open writes the same value and
                        // has no further effect.
                        deleteStep = 1
                    }
            )
            Spacer(
                modifier = Modifier.height(34.dp)
            )
        }
    }
    // Dismissing the dialog (back press or outside tap) only hides it and saves nothing.
    if (showUsernameDialog) {
        UsernameTextField(state.user?.name ?: "", { showUsernameDialog = false }) {

            showUsernameDialog = false
            val oldName = state.user?.name ?: ""
            // A rename is sent only when the text differs from the current name. Example: current
            // "Ann", confirmed "Ann" gives no call, while "Anna" calls changeUsername("Anna"). An
            // emptied field still differs from a non-empty name and is passed on.
            if (oldName != it) {
                state.changeUsername(it)
            }
        }
    }

    // Worked path: tap delete sets 1. The first Continue hides the step-two text, the second
    // Continue sets 3, and the confirmation resets to 0 and calls deleteAccount. Dismissing at
    // either dialog returns to 0.
    when (deleteStep) {
        1 -> DeleteAccountStep12({
            deleteStep = 0
        }, {
            deleteStep = 3
        })

        3 -> DeleteAccountStep3({
            deleteStep = 0
        }, {
            deleteStep = 0
            // The step is reset first, so the dialog closes at once. Completion is then observed
            // through the isDeletingAccount effect above, not here.
            state.deleteAccount(context)
        })
    }
}


/**
 * Inset 18dp on each side to line up with the 18dp edge spacers in AccountItem.
 */
// Divider and EnterTrailing stand in SettingsComposableKt.kt too (same package); that copy is built.
/*
@Composable
fun Divider(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .height(1.dp)
            .background(Color(0xFF979797).copy(alpha = 0.05f))
    )
}

*/

@Composable
fun AccountItem(
    title: Int,
    modifier: Modifier = Modifier,
    icon: Int = 0,
    content: (@Composable () -> Unit)? = { EnterTrailing() },
    trailing: @Composable RowScope.() -> Unit,
) {
    // The caller's modifier comes first, so a clickable passed in covers the whole row, spacers
    // included. Merged semantics make accessibility services read the row as one node.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 18dp edge spacers on both ends set the row's inset from the card edges.
        Spacer(Modifier.width(18.dp))
        // 0 means no icon. Any non-zero value is treated as a drawable resource id, and the 6dp
        // gap is added only with the icon.
        if (icon != 0) {
            Image(painter = painterResource(icon), contentDescription = null)
            Spacer(Modifier.width(6.dp))
        }
        // weight(1f) makes the title take all free width, which pushes trailing and content to the
        // end. The 17dp vertical padding sets the row height.
        Text(
            text = stringResource(title),
            color = Color.White,
            fontSize = 13.sp,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 17.dp)
        )
        Spacer(Modifier.width(6.dp))
        // Trailing is drawn before content, so with the default content the arrow sits to the
        // right of the trailing item.
        trailing()
        // Null content draws nothing, which is how rows drop the default arrow.
        content?.invoke()
        Spacer(Modifier.width(18.dp))
    }
}


@Composable
fun UsernameTextField(name: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    // Keyed on name, so the field resets if the current name changes while the dialog is open. The
    // selection starts collapsed at the end, placing the cursor after the last character, for
    // example at 3 for "Ann".
    var textFieldValue by remember(name) {
        mutableStateOf(TextFieldValue(name, selection = TextRange(name.length)))
    }

    // The platform dialog handles back presses and outside taps through onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.White, shape = RoundedCornerShape(24)
                )
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            // A single-line field filling the width left over by the Continue label. Every edit is
            // stored back into textFieldValue, which keeps selection and cursor along with the
            // text.
            BasicTextField(
                value = textFieldValue,
                singleLine = true,
                onValueChange = {
                    textFieldValue = it
                },
                textStyle = TextStyle(fontSize = 16.sp, color = Color.Black),
                cursorBrush = SolidColor(Color.Black),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The placeholder is shown only while the text is empty. It shares the
                        // Box's top-start corner with the field, so the cursor appears over it.
                        if (textFieldValue.text.isEmpty()) {
                            Text(
                                text = stringResource(R.string.account_info_change_username_placeholder),
                                fontSize = 12.sp,
                                color = LocalContentColor.current.copy(alpha = 0.6f)
                            )
                        }
                        // The actual editable text must be invoked inside the decoration box or
                        // the field renders nothing editable.
                        innerTextField()
                    }

                },
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFFB3B3B3), shape = RoundedCornerShape(50))
            )
            Spacer(modifier = Modifier.width(16.dp))

            Text(
                text = stringResource(R.string.continue_action),
                color = Color.Black,
                fontSize = 14.sp,
                modifier = Modifier
                    .clickable {
                        // Passes the raw text without trimming. Comparing it with the old name is
                        // left to the caller.
                        onConfirm(textFieldValue.text)
                    }
                    .padding(horizontal = 20.dp, vertical = 8.dp)
            )
        }
    }
}


/**
 * A two-stage warning inside one dialog. The first Continue only hides the second paragraph, and
 * the second Continue calls onNext.
 */
@Composable
fun DeleteAccountStep12(onDismiss: () -> Unit, onNext: () -> Unit) {
    // Remembered inside this composable, so it resets to true each time the dialog leaves
    // composition and is shown again.
    var showing by remember { mutableStateOf(true) }
    // usePlatformDefaultWidth = false lets fillMaxWidth span the whole window instead of the
    // platform's default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        // animateContentSize animates the card's height change when the second paragraph is
        // hidden.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(
                        size = 10.dp
                    )
                )
                .padding(
                    vertical = 16.dp
                )
                .animateContentSize()
        ) {
            Text(
                text = stringResource(R.string.account_delete_account_step1),
                color = Color(0xFF202022),
                fontSize = 13.sp,
                lineHeight = 15.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp
                    )
            )
            // Visible only on the first stage. It collapses with the default enter and exit
            // animation.
            AnimatedVisibility(showing) {
                Text(
                    text = stringResource(R.string.account_delete_account_step2),
                    color = Color(0xFF202022),
                    fontSize = 13.sp,
                    lineHeight = 15.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp
                        )
                )
            }
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            // A 1dp line separating the text from the Continue action.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        color = Color(0xFF202022).copy(alpha = 0.5f),
                        shape = RoundedCornerShape(0.dp)
                    )
            )
            Text(
                text = stringResource(R.string.continue_action),
                color = Color(0xFF007AFF),
                fontSize = 17.sp,
                lineHeight = 20.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .clickable {
                        // Example: the first tap turns showing from true to false and stays in the
                        // dialog, and the second tap sees false and calls onNext.
                        if (showing) {
                            showing = false
                        } else {
                            onNext()
                        }
                    }
                    .padding(
                        vertical = 10.dp
                    )
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
fun DeleteAccountStep3(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Uses the default dialog properties, unlike the first step, so the platform default width
    // applies.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // Constructs ConfirmationDialogs with both callbacks and 0 on each recomposition, then
        // renders its Content as the dialog body.
        ConfirmationDialogs(onDismiss, onConfirm, 0).Content()
    }
}

/*
@Composable
fun EnterTrailing(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.feature_settings_enter),
        contentDescription = null,
        modifier = modifier
    )
}
*/
