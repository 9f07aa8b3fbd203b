/*
 * Builds a dark settings screen in Jetpack Compose: a top bar with a back button and a centred
 * title, then a scrolling body of three rounded cards. SettingsScreen gets its view model from
 * Hilt, starts it once per instance, and collects its uiState with lifecycle awareness, so each
 * new state recomposes the cards. The first card sends the user to login or to the account
 * depending on whether the state holds an account. The second lists entries from the state that
 * open their url and then notify the caller, and the third shows a version row. Every row is drawn
 * by Item, separated by Divider, with EnterTrailing as the default arrow.
 */
@file:JvmName("SettingsComposableKt")

package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import androidx.compose.ui.res.stringResource
import com.mellarel.lumefilm.feature.settings.presentation.settings.SettingsViewModel
import kotlinx.coroutines.launch
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Draws a 1dp hairline inset 18dp on each side, in grey at 5% alpha so it barely shows on the dark
 * card. The caller's modifier comes first, and the fixed sizing is chained after it.
 */
@Composable
internal fun Divider(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .height(1.dp)
            .background(color = Color(0xFF979797).copy(alpha = 0.05f))
    )
}

/**
 * Default trailing arrow for Item; its null contentDescription keeps this decorative image out of
 * screen reader output.
 */
@Composable
internal fun EnterTrailing(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
) {
    Image(
        painter = painterResource(com.mellarel.lumefilm.R.drawable.feature_settings_enter),
        contentDescription = null,
        modifier = modifier
    )
}

/**
 * Takes only navigation callbacks; the view model is obtained inside, so callers pass no state.
 */
@Composable
fun SettingsScreen(
    onBackClick: () -> Unit,
    onLoginClick: () -> Unit,
    onAccountClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onSettingEntryClick: (SettingEntry) -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
) {
    // The scope is tied to this composition, so a log share launched by a long press is cancelled
    // if the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val settingsViewModel: SettingsViewModel = hiltViewModel()
    // Keyed on the view model instance, so initialize runs on first composition and again only if
    // a different instance arrives, not on every recomposition.
    LaunchedEffect(settingsViewModel) {
        settingsViewModel.initialize()
    }
    val settingsUiState by settingsViewModel.uiState.collectAsStateWithLifecycle()
    // Composition locals can only be read during composition, so the context and uri handler are
    // captured here for use inside click lambdas.
    val localContext = androidx.compose.ui.platform.LocalContext.current
    val uriHandler = androidx.compose.ui.platform.LocalUriHandler.current
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // Takes the status bar inset as its height so the top bar starts below it;
        // animateContentSize animates the change when the inset changes.
        Spacer(
            modifier = Modifier
                .animateContentSize()
                .statusBarsPadding()
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The padding enlarges the touch area of the back icon, because clickable is applied
            // after it.
            Image(
                painter = painterResource(com.mellarel.lumefilm.R.drawable.feature_settings_back),
                contentDescription = stringResource(com.mellarel.lumefilm.R.string.back),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 15.dp)
                    .clickable(onClick = onBackClick)
            )
            // Aligned to the Box centre, so the title stays centred whatever the back icon's
            // width.
            Text(
                text = stringResource(com.mellarel.lumefilm.R.string.settings),
                modifier = Modifier
                    .align(Alignment.Center),
                color = Color.White,
                fontSize = 15.sp
            )
        }
        // weight(1f) gives the body all height left under the top bar, and padding applied after
        // verticalScroll sits inside the scrolling content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(androidx.compose.foundation.rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 32.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color(0xFF262626), shape = RoundedCornerShape(6.dp)),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.Start
            ) {
                // The click target is chosen at composition time: with no account the row calls
                // onLoginClick, otherwise onAccountClick, and a change in account recomposes it
                // with the other handler.
                Item(
                    iconRes = com.mellarel.lumefilm.R.drawable.feature_settings_account,
                    titleRes = com.mellarel.lumefilm.R.string.settings_account,
                    modifier = Modifier
                        .clickable(
                            onClick = if (settingsUiState.account == null) onLoginClick else onAccountClick
                        )
                )
                Divider()
                // A long press on the feedback entry shares the log instead
                Item(
                    iconRes = com.mellarel.lumefilm.R.drawable.feature_settings_feedback,
                    titleRes = com.mellarel.lumefilm.R.string.settings_feedback,
                    modifier = Modifier
                        .combinedClickable(
                            onLongClick = { coroutineScope.launch { shareLog(localContext) } },
                            onClick = onFeedbackClick
                        )
                )
            }
            Spacer(modifier = Modifier.height(28.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .background(color = Color(0xFF262626), shape = RoundedCornerShape(6.dp)),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.Start
            ) {
                // Every entry is preceded by a Divider, so the first row also has one above it; an
                // empty settings list leaves this card with no children and no height.
                for (settingEntry in settingsUiState.settings) {
                    Divider()
                    Item(
                        iconUrl = settingEntry.iconUrl,
                        title = settingEntry.title,
                        modifier = Modifier
                            .clickable(
                                onClick = fun() {
                                    // The url is opened before the callback, so if openUri throws,
                                    // onSettingEntryClick is not reached.
                                    uriHandler.openUri(settingEntry.url)
                                    onSettingEntryClick(settingEntry)
                                }
                            )
                    )
                }
            }
            Spacer(modifier = Modifier.height(28.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .background(color = Color(0xFF262626), shape = RoundedCornerShape(6.dp)),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.Start
            ) {
                // Passes the title as a string because titleRes keeps its default of 0; the empty
                // trailing lambda hides the arrow while keeping the row's end spacing.
                Item(
                    iconRes = com.mellarel.lumefilm.R.drawable.feature_settings_version,
                    title = androidx.compose.ui.res.stringResource(com.mellarel.lumefilm.R.string.settings_version),
                    trailing = {}
                )
            }
            // Takes the navigation bar inset as height so the last card can scroll above the
            // system bar.
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}

/**
 * Picks its content by sentinel: a non-zero iconRes draws a local drawable, otherwise iconUrl is
 * loaded asynchronously, and a non-zero titleRes wins over title, which falls back to an empty
 * string. For example, Item(iconUrl = u, title = "Help") loads u and shows "Help".
 */
@Composable
internal fun Item(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    iconRes: Int = 0,
    iconUrl: String? = null,
    titleRes: Int = 0,
    title: String? = null,
    trailing: (@Composable () -> Unit)? = { EnterTrailing() }
) {
    // mergeDescendants makes the icon and text one accessibility node, and the caller's modifier
    // comes before the padding, so a clickable covers the full padded row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true, properties = {})
            .padding(vertical = 16.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(18.dp))
        // A fixed 18dp box keeps remote icons of any size aligned with local drawables, since both
        // fill it via matchParentSize.
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .size(18.dp),
            contentAlignment = androidx.compose.ui.Alignment.TopStart
        ) {
            if (iconRes != 0) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize()
                )
            } else {
                AsyncImage(
                    model = iconUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize()
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) lets the title take all free width, pushing the trailing content to the row's
        // end.
        Text(
            text = if (titleRes != 0) {
                androidx.compose.ui.res.stringResource(titleRes)
            } else {
                title ?: ""
            },
            color = androidx.compose.ui.graphics.Color.White,
            fontSize = 13.sp,
            modifier = Modifier
                .weight(1f)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // A null trailing draws nothing here, but the spacers on both sides still keep the 8dp and
        // 18dp gaps.
        trailing?.invoke()
        Spacer(modifier = Modifier.width(18.dp))
    }
}
