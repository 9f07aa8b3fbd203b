/*
 * Draws a sign-in panel pinned to the bottom of the screen, with QQ and WeChat buttons, a phone
 * sign-in entry and a policies checkbox. Choosing phone sign-in replaces the whole panel with
 * AuthDialog. AuthScreen reads AuthViewModel's uiState: a non-null account calls onLoggedIn, and a
 * non-null thirdPartyStatus is shown through the toaster from LocalToaster. The platform buttons
 * pass the current toaster, activity, checkbox value and uiState to PlatformLoginClick, and the
 * policy links pass the checkbox state holder to PolicyLinkListener.
 */
@file:JvmName("AuthScreenKt2")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mellarel.lumefilm.R

/**
 * initialPoliciesChecked seeds the checkbox. onBackClick fires when the empty area above the panel
 * is tapped, and it is also handed to AuthDialog. onLinkClick is never called here directly; it is
 * handed to PolicyLinkListener, which supplies its String and Boolean arguments.
 */
@Composable
fun AuthScreen(
    onBackClick: () -> Unit,
    onLoggedIn: () -> Unit,
    onLinkClick: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    initialPoliciesChecked: Boolean
) {
    // Read during composition so that click lambdas and effects, which cannot read composition
    // locals themselves, can capture the toaster.
    val toaster = LocalToaster.current
    // Plain remember, so the flag is not saved across activity recreation and comes back as false.
    var showDialog by remember { mutableStateOf(false) }
    // While this is true, the early return means the view model, effects and panel below are not
    // composed. They re-enter composition once showDialog turns false again.
    if(showDialog)
    {
        // Composed only inside this branch, so system back closes the dialog and shows the panel
        // again instead of going further back.
        BackHandler {
            showDialog = false
        }
        AuthDialog(
            onBackClick = onBackClick,
            onLoggedIn = {
                onLoggedIn()
            },
            modifier = Modifier,
        )
        return
    }
    // Scoped to the nearest ViewModelStoreOwner, so the same instance is returned after the dialog
    // closes and the code below runs again.
    val viewModel = hiltViewModel<AuthViewModel>()
    // Keyed on the view model, so onStart runs each time this part enters composition with that
    // instance, including each return from the dialog.
    LaunchedEffect(viewModel) {
        viewModel.onStart()
    }
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on initialPoliciesChecked: a different value from the caller resets the checkbox,
    // while the same value keeps the user's choice across recreation. The holder is kept as an
    // object because PolicyLinkListener receives it and not just the Boolean.
    val policiesCheckedState = rememberSaveable(initialPoliciesChecked) {
        mutableStateOf(initialPoliciesChecked)
    }
    var policiesChecked by policiesCheckedState
    // The effect restarts whenever account changes, so onLoggedIn fires once for each distinct
    // non-null account. This includes an account already present at first composition. A null
    // account does nothing.
    LaunchedEffect(uiState.account) {
        val account = uiState.account
        if (account != null) {
            onLoggedIn()
        }
    }
    // An unchanged status does not restart the effect, so the same status is not toasted twice in
    // a row. It shows again only after the value changes and returns.
    LaunchedEffect(uiState.thirdPartyStatus) {
        val status = uiState.thirdPartyStatus
        if (status != null) {
            toaster.showMessage(status)
        }
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) takes all height left over by the fixed 310dp panel, which pushes the panel
        // to the bottom. Tapping this empty area acts as back.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clickable(onClick = onBackClick)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(310.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Decorative, so it has no content description. FillBounds stretches the image to the
            // exact 310dp-high box regardless of its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.feature_settings_auth_background),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )
            // Read here because onClick lambdas are not composable. LocalActivity provides a
            // nullable Activity, so this may be null.
            val activity = LocalActivity.current
            Column(
                modifier = Modifier.matchParentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.feature_settings_auth_logo),
                    contentDescription = stringResource(id = R.string.app_name),
                    modifier = Modifier
                        .padding(start = 30.dp, top = 21.dp)
                )
                Spacer(modifier = Modifier.height(39.dp))
                // mergeDescendants makes accessibility services treat the box and its label as a
                // single button.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(260.dp, 45.dp)
                        .semantics(mergeDescendants = true) {
                            role = Role.Button
                        }
                        .clickable(
                            onClick = PlatformLoginClick(
                                toaster = toaster,
                                activity = activity,
                                policiesChecked = policiesChecked,
                                uiState = uiState,
                                platform = ThirdPartyPlatform.QQ
                            )
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.feature_settings_auth_qq_background),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    Row(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The three weights split the width left after the icon's intrinsic width
                        // in a 68:170:77 ratio, a total of 315. In the 260dp row with a 20dp icon,
                        // 240dp remains, giving about 51.8dp, 129.5dp and 58.7dp.
                        Spacer(modifier = Modifier.weight(68f))
                        Image(
                            painter = painterResource(id = R.drawable.feature_settings_auth_qq),
                            contentDescription = null
                        )
                        // The label sits 18dp after the icon inside the weighted share. It is
                        // top-aligned within this inner row, while the outer row centres it.
                        Row(
                            modifier = Modifier.weight(170f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Spacer(modifier = Modifier.width(18.dp))
                            Text(
                                text = stringResource(id = R.string.auth_qq),
                                color = Color(0xFFD9E1FF),
                                fontSize = 13.sp
                            )
                        }
                        Spacer(modifier = Modifier.weight(77f))
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(260.dp, 45.dp)
                        .semantics(mergeDescendants = true) {
                            role = Role.Button
                        }
                        .clickable(
                            onClick = PlatformLoginClick(
                                toaster = toaster,
                                activity = activity,
                                policiesChecked = policiesChecked,
                                uiState = uiState,
                                platform = ThirdPartyPlatform.WeChat
                            )
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.feature_settings_auth_we_chat_background),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    Row(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.weight(68f))
                        Image(
                            painter = painterResource(id = R.drawable.feature_settings_auth_we_chat),
                            contentDescription = null
                        )
                        Row(
                            modifier = Modifier.weight(170f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Spacer(modifier = Modifier.width(18.dp))
                            Text(
                                text = stringResource(id = R.string.auth_we_chat),
                                color = Color(0xFFD9E1FF),
                                fontSize = 13.sp
                            )
                        }
                        // 74 instead of the QQ row's 77 makes the weights total 312, so the WeChat
                        // label and icon shift slightly compared with the QQ button.
                        Spacer(modifier = Modifier.weight(74f))
                    }
                }

                // Phone + SMS code sign-in opens AuthDialog; like the platform buttons it needs the
                // policies ticked first.
                Text(
                    text = stringResource(id = R.string.auth_phone),
                    color = Color(0xFFD9E1FF),
                    fontSize = 12.sp,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 8.dp)
                        .clickable {
                            // With the policies unticked, the dialog stays closed and a short
                            // message from policiesText is shown instead.
                            if (policiesChecked) showDialog = true
                            else toaster.showShortMessage(policiesText(toaster.context))
                        }
                )

                Spacer(modifier = Modifier.height(18.dp))

                // The whole row, indicator plus text, toggles the checkbox. Taps on the two link
                // spans are handled by their link annotations.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickable(onClick = {
                            policiesChecked = !policiesChecked
                        }),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When ticked, an image is shown with the "selected" description. When
                    // unticked, an empty 14dp white circle outline is drawn instead.
                    if (policiesChecked) {
                        Image(
                            painter = painterResource(id = R.drawable.feature_settings_auth_policies_check),
                            contentDescription = stringResource(id = R.string.selected)
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .size(14.dp)
                                .border(1.dp, Color.White, CircleShape)
                        )
                    }
                    Spacer(modifier = Modifier.width(6.dp))
                    // buildAnnotatedString is inline, so stringResource can still be called inside
                    // it during composition.
                    val policies = buildAnnotatedString {
                        val tosText = stringResource(id = R.string.auth_terms_of_service)
                        val ppText = stringResource(id = R.string.auth_privacy_policy)
                        // Both labels are formatted into the sentence, so their positions are not
                        // known ahead of time and must be found by searching.
                        val fullText = stringResource(
                            id = R.string.auth_policies,
                            tosText,
                            ppText
                        )
                        append(fullText)
                        // indexOf returns the first occurrence. For example, if fullText were
                        // "Agree to Terms and Privacy" and tosText "Terms", the span would be 9 to
                        // 14.
                        val tosStart = fullText.indexOf(tosText)
                        val tosEnd = tosStart + tosText.length
                        // The terms span is coloured white twice, by this style and by the link's
                        // own style. The privacy span gets only the link style.
                        addStyle(
                            style = SpanStyle(color = Color.White),
                            start = tosStart,
                            end = tosEnd
                        )
                        // Index 0 marks the terms link and 1 the privacy link for
                        // PolicyLinkListener. The listener also gets the checkbox state holder, so
                        // it can read or change the current value.
                        addLink(
                            clickable = LinkAnnotation.Clickable(
                                tag = "tos",
                                styles = TextLinkStyles(style = SpanStyle(color = Color.White)),
                                linkInteractionListener = PolicyLinkListener(onLinkClick, policiesCheckedState, 0)
                            ), start = tosStart, end = tosEnd
                        )
                        // Located the same way as the terms label, by the first occurrence of
                        // ppText in the formatted sentence.
                        val ppStart = fullText.indexOf(ppText)
                        val ppEnd = ppStart + ppText.length
                        addLink(
                            clickable = LinkAnnotation.Clickable(
                                tag = "pp",
                                styles = TextLinkStyles(style = SpanStyle(color = Color.White)),
                                linkInteractionListener = PolicyLinkListener(onLinkClick, policiesCheckedState, 1)
                            ),
                            start = ppStart,
                            end = ppEnd
                        )
                    }
                    // The base text is grey at 11sp. Only the two link spans override it to white.
                    Text(
                        text = policies,
                        color = Color(0xFF888888),
                        fontSize = 11.sp,
                    )
                }
            }
        }
    }
}
