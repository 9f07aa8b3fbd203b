/*
 * Shows the launch screen and drives it through loading, an ad overlay with a five-second
 * countdown, and a terms dialog. `Launch` starts a load through `startLoad`, mirrors the view
 * model's state flow to the caller, and shows a retry button on `ResultState.Error`. On
 * `ResultState.Success` it reveals an overlay whose callbacks arm or disarm the countdown or call
 * `observeEvents`. `observeEvents` collects the ad manager's checked flow while the activity is
 * resumed and records an impression. A separate `checking` flow decides when the dialog appears.
 */
@file:JvmName("LaunchKt")

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.feature.launch.presentation.LaunchViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
fun Launch(
    onStateChange: (ResultState) -> Unit,
    onConfirmUsername: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because the effect below is keyed on this instance, the first load starts once per view
    // model, not on every recomposition.
    val viewModel: LaunchViewModel = hiltViewModel()
    val context = LocalWindowInfo.current
    LaunchedEffect(viewModel) { startLoad(context, viewModel) }
    val state = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The effect runs on first composition and again for each new state value that is not equal to
    // the previous one, so the caller sees every distinct state once.
    LaunchedEffect(state.value) { onStateChange(state.value) }
    // The cast throws if the host activity is null or is not a ComponentActivity.
    val activity = LocalActivity.current as ComponentActivity
    val checking = viewModel.checking.collectAsStateWithLifecycle()

    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Background image
        Image(
            painter = painterResource(R.drawable.feature_launch_background),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize()
        )

        // Logo
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The three weights share the column's free height in the ratio 157:471:119. With 747
            // px free, the gaps are 157, 471 and 119 px.
            Spacer(Modifier.weight(157f))

            Image(
                painter = painterResource(R.drawable.feature_launch_logo),
                contentDescription = stringResource(R.string.app_name),
            )

            Spacer(Modifier.weight(471f))

            Image(
                painter = painterResource(R.drawable.feature_launch_subtitle),
                contentDescription = stringResource(R.string.app_name),
            )

            Spacer(Modifier.weight(119f))
        }

        // Load state
        AnimatedContent(
            targetState = state.value,
            modifier = Modifier.matchParentSize()
        ) {
            when (it) {
                is ResultState.Error -> {
                    // A retry calls `startLoad` again, which does nothing while `updateJob` is
                    // still set.
                    Retry(
                        onClick = { startLoad(context, viewModel) },
                    )
                }

                // These states draw nothing here; success is handled by the ad block below.
                ResultState.Loading, ResultState.None, is ResultState.NoAd, is ResultState.Success -> {}
            }
        }

        // Ad state
        val showAd = remember { mutableStateOf(false) }
        // `showAd` follows the state, so any non-success state removes the overlay and drops its
        // remembered countdown values.
        LaunchedEffect(state.value) {
            showAd.value = state.value is ResultState.Success
        }
        if (showAd.value) {
            val countDown = remember { mutableLongStateOf(0L) }
            val startTime = remember { mutableLongStateOf(0L) }
            val countingDown = remember { mutableStateOf(false) }
            // The countdown runs only while the reported flag is true.
            ResumedStateEffect { resumed ->
                countingDown.value = resumed
            }

            // Changing either key cancels the running loop and starts a new one. Clearing
            // `startTime` or dropping `countingDown` ends polling, and the deadline is kept across
            // a pause.
            LaunchedEffect(startTime.longValue, countingDown.value) {
                while (startTime.longValue > 0L && countingDown.value) {
                    // The remaining time is measured against wall-clock time, so time spent paused
                    // still counts. With a deadline of t0+5000, a tick at t0+4950 leaves 50. The
                    // next tick, at about t0+5050, gives -50 and fires.
                    countDown.longValue = startTime.longValue - System.currentTimeMillis()
                    if (countDown.longValue <= 0L && countingDown.value) {
                        observeEvents(viewModel, activity)
                        countDown.longValue = 0L
                        // Zeroing the deadline stops the loop from firing again until the first
                        // overlay callback arms a new one.
                        startTime.longValue = 0L
                        break
                    }
                    delay(100)
                }
            }
            val contentAlpha = remember { mutableStateOf(false) }
            // The overlay starts fully transparent and fades in only after the first overlay
            // callback sets `contentAlpha`. Until then it is still composed but invisible.
            val alpha by animateFloatAsState(if (contentAlpha.value) 1f else 0f)

            Column(
                modifier = Modifier
                    .matchParentSize()
                    .graphicsLayer {
                        this.alpha = alpha
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This black strip is exactly as tall as the status bar inset.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .windowInsetsTopHeight(WindowInsets.statusBars)
                        .background(Color.Black)
                )

                // The callbacks are passed by position. The first reveals the content and sets a
                // deadline 5000 ms ahead, the second clears the deadline, and the third and fourth
                // both call `observeEvents`.
                OverlayComposable.launch(
                    {
                        contentAlpha.value = true
                        startTime.longValue = System.currentTimeMillis() + 5000L
                    },
                    { startTime.longValue = 0L },
                    { observeEvents(viewModel, activity) },
                    { observeEvents(viewModel, activity) },
                    Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    viewModel.authChecker,
                )

                // This black footer pads itself by the navigation bar inset plus 14 dp above and
                // 10 dp below.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(Color.Black)
                        .navigationBarsPadding()
                        .padding(top = 14.dp, bottom = 10.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.feature_launch_ads_logo),
                        contentDescription = null,
                    )

                    HorizontalSpacer(6f, Modifier)

                    Text(
                        text = stringResource(R.string.app_name),
                        modifier = Modifier.padding(bottom = 2.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }

    // The dialog follows `checking`. Once hidden locally, it stays hidden until `checking` changes
    // again.
    val showPrivacyDialog = remember { mutableStateOf(false) }
    LaunchedEffect(checking.value) {
        showPrivacyDialog.value = checking.value
    }
    if (showPrivacyDialog.value) {
        // Disagreeing only calls `onDismiss` and leaves the dialog open. A URL click hides it and
        // passes the string on, and agreeing calls `skip` and then hides it.
        PpTosDialog(
            onUrlClick = {
                showPrivacyDialog.value = false
                onConfirmUsername(it)
            },
            onDisagree = onDismiss,
            onAgree = {
                viewModel.skip()
                showPrivacyDialog.value = false
            }
        )
    }
}

/**
 * Each call launches a new collector on the activity's lifecycle scope. That collector runs only
 * while the activity is at least RESUMED and does nothing with the values. Repeated calls add more
 * collectors.
 */
fun observeEvents(viewModel: LaunchViewModel, activity: ComponentActivity) {
// pending: pro-and-ads (the ad manager's checked flow: no file declares it or what it emits) |     val authChecker = viewModel.authChecker
// pending: pro-and-ads (the ad manager's checked flow: no file declares it or what it emits) |     activity.lifecycleScope.launch {
// pending: pro-and-ads (the ad manager's checked flow: no file declares it or what it emits) |         authChecker.checked
// pending: pro-and-ads (the ad manager's checked flow: no file declares it or what it emits) |             .flowWithLifecycle(activity.lifecycle, Lifecycle.State.RESUMED)
// pending: pro-and-ads (the ad manager's checked flow: no file declares it or what it emits) |             .collect()
// pending: pro-and-ads (the ad manager's checked flow: no file declares it or what it emits) |     }
    viewModel.viewModelScope.launch {
        // The impression runs in the view model's scope, so it is not cancelled when the activity
        // pauses.
        viewModel.impression()
    }
}

/**
 * The caller passes in a WindowInfo; only its container size is read.
 */
fun startLoad(context: WindowInfo, viewModel: LaunchViewModel) {
    // The size is read in pixels on every call, even when the guard below returns early.
    val containerSize = IntSize(
        width = context
            .containerSize.width,
        height = context
            .containerSize.height,
    )
    // Only one load may be in flight; it stays blocked until something clears `updateJob`.
    if (viewModel.updateJob != null) return
    // The start time and the Loading state are set before the job starts, so observers see Loading
    // before any result.
    viewModel.launchStartTime = System.currentTimeMillis()
    viewModel.uiState.update {
        ResultState.Loading
    }
    // The job runs on the view model's `dataSource` context and is stored so the guard above can
    // see it.
    viewModel.updateJob = viewModel.viewModelScope.launch(viewModel.dataSource) {
        viewModel.loadSuccessOrError(containerSize)
    }
}
