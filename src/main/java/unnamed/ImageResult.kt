/*
 * Builds the result screen for an edited image. ImageResult asks ImageResultViewModel to load by
 * productId and source, collects its state, and lays out a top bar, a preview, an optional restart
 * button and a row of share targets; a RottenFailure status switches to a scrolling layout with a
 * banner below it. Content and Work pick the preview: a local source is shown as an async image,
 * and a remote one as a still image or as a live-photo video played by an ExoPlayer that the
 * composable owns. Share taps run through shareImage, and a flag set by showRateDialogOnce
 * controls the rate dialog.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import androidx.media3.ui.compose.state.rememberPresentationState
import coil3.compose.AsyncImage
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.feature.image.presentation.ImageResultViewModel
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Picks the preview by source subtype: a remote source hands its wrapped work to Work, and a local
 * one passes source.image straight to Coil's AsyncImage with the caller's modifier.
 */
@Composable
fun Content(
    source: MediaSource,
    modifier: Modifier
) {
    when (source) {
        is MediaSourceRemote -> Work(
            source = source.work,
            modifier = modifier
        )

        is MediaSourceLocal -> AsyncImage(model = source.image, contentDescription = null, modifier = modifier)
    }
}

/**
 * productId and source may be null and are passed to the view model unchanged; onRestart, onDoRate
 * and onRequestRateLater are only invoked from the restart button and the rate dialog.
 */
@Composable
fun ImageResult(
    onBack: () -> Unit,
    onHome: () -> Unit,
    productId: Long?,
    source: String?,
    onRestart: () -> Unit,
    onDoRate: () -> Unit,
    onRequestRateLater: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val toaster = LocalToaster.current
    val viewModel: ImageResultViewModel = hiltViewModel()
    // Keyed on both arguments, so a change to either one reloads the image; the view model decides
    // what a null key means.
    LaunchedEffect(key1 = productId, key2 = source) {
        viewModel.loadImage(productId, source)
    }
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so in the
    // background the screen keeps the last emitted state.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // The cast requires the host to be a ComponentActivity; a null or different activity throws
    // here. The activity is later handed to shareTo.
    val activity = LocalActivity.current as ComponentActivity
    // The effect is keyed on the source, so it runs when this block enters composition and again
    // whenever source is swapped for another non-null value.
    state.value.source?.also {
        LaunchedEffect(it) {
            it.loadSource(context, toaster)
        }
    }
    Column {
        // Pads the content below the status bar; animateContentSize animates the spacer when the
        // inset height changes.
        Spacer(
            modifier = Modifier
                .animateContentSize()
                .windowInsetsTopHeight(WindowInsets.statusBars)
        )
        TopAppBar(
            onBack = onBack,
            onHome = onHome,
            modifier = Modifier.fillMaxWidth()
        )

        // The two layouts differ in what takes the spare height. In the failure branch a scrolling
        // column with weight 1f takes it, so the banner after it keeps its own height at the
        // bottom. Otherwise the preview box takes it.
        if (state.value.status is RottenFailure) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Remote sources get a 224dp preview followed by a restart button; other sources
                // get a taller 288dp preview and no restart.
                if (state.value.source is MediaSourceRemote) {
                    Spacer(modifier = Modifier.height(6.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(224.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // state.value is a property read, so the type check above does not
                        // smart-cast it; the null-safe also reads it again before Content gets it.
                        state.value.source?.also {
                            Content(
                                source = it,
                                modifier = Modifier
                                    .matchParentSize()
                                    .padding(horizontal = 23.dp)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    // The clickable comes after the 37dp padding, and RestartButton draws its
                    // background after the incoming modifier. As a result, the white pill and the
                    // tap area both span the full width minus 74dp, and the side margins do not
                    // react to taps.
                    RestartButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 37.dp)
                            .clickable(onClick = onRestart)
                    )
                    Spacer(modifier = Modifier.height(26.dp))
                } else {
                    Spacer(modifier = Modifier.height(12.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(288.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        state.value.source?.also {
                            Content(
                                source = it,
                                modifier = Modifier
                                    .matchParentSize()
                                    .padding(horizontal = 23.dp)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }
                // Remembered on its four captures so the lambda keeps its identity across
                // recompositions. Because it holds the State object rather than its value,
                // shareImage reads the source at tap time.
                val onShare: (share: SharingApp) -> Unit = remember(
                    coroutineScope,
                    state,
                    viewModel,
                    activity,
                ) {
                    { s: SharingApp -> shareImage(coroutineScope, state, viewModel, activity, s) }
                }
                ShareTargets(
                    modifier = Modifier.fillMaxWidth(),
                    onShare = onShare
                )
                Spacer(modifier = Modifier.height(32.dp))
            }
            // Placed after the scrolling column, so the banner stays below the scrolled content
            // and does not move with it.
            OverlayComposable.bigBanner(
                modifier = Modifier.fillMaxWidth(),
                viewModel.adState
            )
        } else {
            Spacer(
                modifier = Modifier
                    .height(6.dp)
            )

            // With weight 1f this box takes whatever height the fixed spacers, button and share
            // row leave. Content fills it through matchParentSize, minus 23dp on each side.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                state.value.source?.also {
                    Content(
                        source = it,
                        modifier = Modifier
                            .matchParentSize()
                            .padding(horizontal = 23.dp)
                    )
                }
            }

            if (state.value.source is MediaSourceRemote) {
                Spacer(modifier = Modifier.height(28.dp))
                RestartButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 37.dp)
                        .clickable(onClick = onRestart)
                )
            }
            Spacer(modifier = Modifier.height(26.dp))

            val onShare: (share: SharingApp) -> Unit = remember(
                coroutineScope,
                state,
                viewModel,
                activity,
            ) {
                { s: SharingApp -> shareImage(coroutineScope, state, viewModel, activity, s) }
            }
            ShareTargets(
                modifier = Modifier.fillMaxWidth(),
                onShare = onShare
            )
            // A fixed 120dp gap under the share row, above the navigation bar inset.
            Spacer(modifier = Modifier.height(120.dp))
        }
        Spacer(
            modifier = Modifier
                .windowInsetsBottomHeight(WindowInsets.navigationBars)
        )
    }

    // A plain remember resets to false when the screen is recreated. The LaunchedEffect below then
    // runs again, so whether the dialog reappears depends on showRateDialogOnce alone.
    val showRateDialog = remember { mutableStateOf(false) }
    // Runs once each time ImageResult enters composition and hands the flag to showRateDialogOnce
    // to set.
    LaunchedEffect(Unit) {
        showRateDialogOnce(viewModel, showRateDialog)
    }
    // Each of the three dialog callbacks clears the flag. The rate and later paths call the outer
    // handler first, then hide the dialog.
    if (showRateDialog.value) {
        RateDialog(
            onDismiss = { showRateDialog.value = false },
            onRate = {
                onDoRate()
                showRateDialog.value = false
            },
            onRequestRateLater = {
                onRequestRateLater()
                showRateDialog.value = false
            }
        )
    }
}

/**
 * Returns silently, recording nothing, when the state has no source or the source has no path. The
 * share itself runs in the given scope; with the scope from rememberCoroutineScope, it is
 * cancelled if the screen leaves composition.
 */
fun shareImage(
    coroutineScope: CoroutineScope,
    state: State<ImageState>,
    viewModel: ImageResultViewModel,
    activity: ComponentActivity,
    share: SharingApp,
) {
    val source = state.value.source ?: return
    val file = source.path ?: return
    // Analytics label of the chosen share target
    val target = when (share) {
        SharingApp.WeChat -> "wechat"
        SharingApp.Qq -> "qq"
        SharingApp.DouYin -> "douyin"
        SharingApp.KuaiShou -> "kuaishou"
        SharingApp.Chooser -> "more"
    }
    // The event is recorded before the share coroutine starts, so it is logged even if shareTo
    // later fails.
    AnalyticsTracker.track("picedit_save_share", target)
    coroutineScope.launch {
        viewModel.shareTo(activity, file, share)
    }
}

/**
 * A 38dp-wide column holding an icon over a label. The caller's modifier, usually a clickable,
 * comes first, so the tap area is that column. Descendant semantics are merged, so the icon, which
 * has no content description, and the label form one accessibility node that is read from the
 * label.
 */
@Composable
fun ShareTarget(
    @DrawableRes icon: Int,
    modifier: Modifier,
    @StringRes text: Int
) {
    Column(
        modifier = modifier
            .width(width = 38.dp)
            .semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(6.dp))
        // wrapContentWidth with unbounded true lets a label wider than 38dp overflow evenly on
        // both sides instead of wrapping.
        Text(
            text = stringResource(id = text),
            modifier = Modifier
                .wrapContentWidth(unbounded = true),
            fontSize = 11.sp,
            color = Color(0xFF999999)
        )
    }
}

/**
 * Five fixed targets, each tap passing its SharingApp value to onShare. SpaceAround gives every
 * item equal space on both sides, so the edge gaps are half the inner gaps.
 */
@Composable
fun ShareTargets(
    modifier: Modifier = Modifier,
    onShare: (share: SharingApp) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        ShareTarget(
            icon = R.drawable.feature_image_result_share_we_chat,
            modifier = Modifier.clickable(onClick = {
                onShare(SharingApp.WeChat)
            }),
            text = R.string.share_we_chat
        )
        ShareTarget(
            icon = R.drawable.feature_image_result_share_qq,
            modifier = Modifier.clickable(onClick = {
                onShare(SharingApp.Qq)
            }),
            text = R.string.share_qq
        )
        ShareTarget(
            icon = R.drawable.feature_image_result_share_dou_yin,
            modifier = Modifier.clickable(onClick = {
                onShare(SharingApp.DouYin)
            }),
            text = R.string.share_dou_yin
        )
        ShareTarget(
            icon = R.drawable.feature_image_result_share_kuai_shou,
            modifier = Modifier.clickable(onClick = {
                onShare(SharingApp.KuaiShou)
            }),
            text = R.string.share_kuai_shou
        )
        ShareTarget(
            icon = R.drawable.feature_image_result_share_more,
            modifier = Modifier.clickable(onClick = {
                onShare(SharingApp.Chooser)
            }),
            text = R.string.share_more
        )
    }
}

/**
 * Places the back and home buttons at the edges, 22dp in, with the title between two equal-weight
 * spacers. The title is centred on the screen only when both buttons have the same width.
 */
@Composable
private fun TopAppBar(
    onBack: () -> Unit,
    onHome: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(22.dp))
        TopAppBarButton(iconRes = R.drawable.feature_image_back,
            modifier = Modifier.clickable(onClick = onBack),
            labelRes = R.string.cancel
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(id = R.string.image_result_title),
            modifier = Modifier,
            fontSize = 16.sp,
            color = Color.White
        )
        Spacer(modifier = Modifier.weight(1f))
        TopAppBarButton(iconRes = R.drawable.feature_image_result_home,
            modifier = Modifier.clickable(onClick = onHome),
            labelRes = R.string.home_home
        )
        Spacer(modifier = Modifier.width(22.dp))
    }
}

/**
 * Dispatches a remote work to the still-image or the live-photo composable by subtype; the
 * LivePhotoWork branch calls the composable that shares the type's name.
 */
@Composable
fun Work(
    source: Work,
    modifier: Modifier = Modifier
) {
    when (source) {
        is ComposableContent -> ImageWork(
            source = source,
            modifier = modifier
        )

        is LivePhotoWork -> LivePhotoWork(
            source = source,
            modifier = modifier
        )
    }
}

/**
 * Loads source.path through Coil with no content description.
 */
@Composable
fun ImageWork(
    source: ComposableContent,
    modifier: Modifier = Modifier
) {
    AsyncImage(
        model = source.path,
        contentDescription = null,
        modifier = modifier
    )
}

/**
 * Owns an ExoPlayer for this composition. It plays while the lifecycle is started and pauses on
 * stop, and it is released when the composable leaves composition. Holding a press pauses
 * playback, and letting go resumes it.
 */
@Composable
fun LivePhotoWork(
    source: LivePhotoWork,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Remembered without keys, so one player lives as long as this composable stays in
    // composition; a new source path reuses it.
    val player = remember {
        ExoPlayer.Builder(context).build()
    }
    // Plays at ON_START and pauses at ON_STOP or when the effect is disposed.
    LifecycleStartEffect(Unit) {
        player.play()
        onStopOrDispose {
            player.pause()
        }
    }
    DisposableEffect(Unit) {
        onDispose {
            player.release()
        }
    }
    // Keyed on the path, so a new path replaces the media item and prepares it again;
    // playWhenReady makes playback start as soon as enough is buffered.
    LaunchedEffect(source.path) {
        player.setMediaItem(MediaItem.fromUri(source.path))
        player.prepare()
        player.playWhenReady = true
    }
    // The presentation state's coverSurface is used below to hide the whole layout, button
    // included, until the surface can show video.
    val state = rememberPresentationState(player)
    val playPauseState = rememberPlayPauseButtonState(player)
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val viewConfiguration = LocalViewConfiguration.current
    val haptics = LocalHapticFeedback.current
    // Keyed on the press flag, so each change cancels the previous run. A press waits for the
    // system long-press timeout and then pauses. A release before the timeout cancels that wait
    // and calls play, so a short tap does not pause. After playback has ended, a release seeks to
    // 0 first, so the clip starts over.
    LaunchedEffect(isPressed) {
        if (!isPressed) {
            if (player.playbackState == Player.STATE_ENDED) {
                player.seekTo(0)
            }
            player.play()
        } else {
            delay(viewConfiguration.longPressTimeoutMillis)
            // isPressed is a delegated State read, so it returns the current press value, not the
            // value this run was keyed with.
            if (isActive && isPressed) {
                player.pause()
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            }
        }
    }

    ConstraintLayout(
        modifier = modifier
            .alpha(if (state.coverSurface) 0f else 1f)
            .clickable(interactionSource = interactionSource, onClick = {})
    ) {
        val (video, playPause) = createRefs()
        PlayerSurface(
            modifier = Modifier
                .constrainAs(video) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.matchParent
                    // The 1:1 ratio makes the surface a square as wide as the parent; for example,
                    // a 300dp-wide parent gives a 300dp-tall video.
                    height = Dimension.ratio("1:1")
                },
            player = player,
            surfaceType = SURFACE_TYPE_TEXTURE_VIEW
        )
        PlayPauseButton(
            modifier = Modifier
                .constrainAs(playPause) {
                    // Pins the play and pause button 10dp inside the video's top-start corner,
                    // 18dp tall.
                    top.linkTo(video.top, 10.dp)
                    start.linkTo(video.start, 10.dp)
                }
                .fillMaxWidth()
                .height(18.dp),
            playPauseButtonState = playPauseState,
            containerColor = Color.Transparent,
        )
    }
}

/**
 * Wraps rootBox in a platform dialog with a fixed 323 by 260dp size. Back presses and outside taps
 * call onDismiss through onDismissRequest.
 */
@Composable
fun RateDialog(
    onDismiss: () -> Unit,
    onRate: () -> Unit,
    onRequestRateLater: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        rootBox(
            onDismiss = onDismiss,
            onRate = onRate,
            onRequestRateLater = onRequestRateLater,
            modifier = Modifier
                .size(
                    width = 323.dp,
                    height = 260.dp
                )
        )
    }
}

/**
 * RoundedCornerShape(50) is 50 percent of the height, so the ends are fully round. The 11dp
 * padding comes after the background, so it sits inside the pill. The text has no click handler of
 * its own; callers add one through the modifier.
 */
@Composable
fun RestartButton(
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier
            .background(Color.White, shape = RoundedCornerShape(50))
            .padding(11.dp),
        text = stringResource(id = R.string.image_result_restart),
        color = Color(0xFF333333),
        fontSize = 16.sp,
        textAlign = TextAlign.Center
    )
}
