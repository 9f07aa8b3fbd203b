/*
 * Builds a Compose detail screen that pages horizontally through a list of works, opening at the
 * one whose id was requested, with a top bar, edit/save/delete buttons and a delete confirmation
 * dialog. WorkDetail reads its list from a Hilt view model and derives the current work from the
 * pager's current page. Share, save and delete act on that derived work, so they follow whichever
 * page is showing when tapped. Each page draws its work by runtime type, either as a still image
 * or as a live photo backed by its own ExoPlayer, which pauses on stop, is released on disposal
 * and plays from the start after a long press.
 */
@file:JvmName("WorkDetailKt")

package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import androidx.media3.ui.compose.state.rememberPresentationState
import coil3.compose.AsyncImage
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.feature.work.presentation.WorkDetailViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun WorkDetail(
    id: Long,
    onBack: () -> Unit,
    onEdit: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    val toaster = LocalToaster.current
    val viewModel: WorkDetailViewModel = hiltViewModel()
    // Keyed on the view model, so recomposition does not reload; load runs again only when the
    // composable re-enters composition or receives a different view model instance.
    LaunchedEffect(viewModel) {
        viewModel.load()
    }
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Leave the screen once the last work has been removed.
    LaunchedEffect(state.item?.size) {
        // A null list means nothing is loaded yet and is skipped, so only a loaded list that has
        // become empty triggers onBack.
        if (state.item?.isEmpty() == true) {
            onBack()
        }
    }
    // The count lambda reads the state on each query, so the page count follows the list and is 0
    // while nothing is loaded.
    val pagerState = rememberPagerState { state.item?.size ?: 0 }
    // getOrNull yields null when the page is past the end, for example when the list shrinks from
    // 3 to 2 while page 2 is current, and the callbacks below then do nothing.
    val currentItem by remember {
        derivedStateOf { state.item?.getOrNull(pagerState.currentPage) }
    }
    // The pager stays invisible until it has been moved to the requested work.
    var showUi by rememberSaveable(id) { mutableStateOf(false) }
    // Example: with ids [5, 9, 12] and id 12 the index is 2, so the pager scrolls to page 2 before
    // the UI is shown. If the id is absent, the pager stays where it is but is still revealed.
    // Having state.item as a key reruns this when the list arrives, and the saveable flag stops it
    // from scrolling again after recreation.
    LaunchedEffect(id, showUi, state.item) {
        if (showUi) return@LaunchedEffect
        val items = state.item ?: return@LaunchedEffect
        val index = items.indexOfFirst { it.id == id }
        if (index >= 0) {
            pagerState.scrollToPage(index)
        }
        showUi = true
    }
    val scope = rememberCoroutineScope()
    var showDeleteConfirmation by remember { mutableStateOf(false) }
    val activity = LocalActivity.current
    val context = LocalContext.current
    Column(modifier = modifier.fillMaxSize()) {
        Spacer(
            Modifier
                .animateContentSize()
                .windowInsetsTopHeight(WindowInsets.statusBars)
        )
        // Sharing runs in a coroutine with the current activity and work; the tap is ignored when
        // there is no current work.
        TopAppBar(
            onBack = onBack,
            onMore = {
                currentItem?.let { item ->
                    scope.launch { viewModel.share(activity, item) }
                }
            },
        )
        Spacer(Modifier.height(6.dp))
        ContentPager(
            state.item ?: emptyList(),
            pagerState,
            Modifier
                .fillMaxWidth()
                .height(500.dp)
                .alpha(if (showUi) 1.0f else 0.0f),
        )
        ActionButtons(
            onEdit = { currentItem?.let { onEdit(it.id) } },
            onSave = {
                currentItem?.let { item ->
                    scope.launch { saveToAlbum(context, item, toaster) }
                }
            },
            onDelete = { showDeleteConfirmation = true },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.0f)
                .navigationBarsPadding(),
        )
    }
    if (showDeleteConfirmation) {
        DeleteConfirmation(
            onCancel = { showDeleteConfirmation = false },
            onConfirm = {
                showDeleteConfirmation = false
                currentItem?.let { item -> viewModel.delete(item, toaster) }
            },
        )
    }
}

@Composable
private fun TopAppBar(
    onBack: () -> Unit,
    onMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because only the icons are clickable, each touch target is as small as the icon itself.
    Row(
        modifier = modifier.padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(22.dp))
        TopBarButton {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onBack),
            )
        }
        // The weighted spacer pushes the back icon to the start and the menu icon to the end, each
        // 22dp in from the edge.
        Spacer(Modifier.weight(1.0f))
        TopBarButton {
            Icon(
                imageVector = Icons.Filled.MoreVert,
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onMore),
            )
        }
        Spacer(Modifier.width(22.dp))
    }
}

/**
 * Holds one top bar icon at its natural size.
 */
@Composable
private fun TopBarButton(content: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.Center) { content() }
}

@Composable
fun ContentPager(list: List<Work>, pagerState: PagerState, modifier: Modifier) {
    // list[page] assumes this list has the same size as the pager's page count, which holds while
    // both come from the same state.item.
    HorizontalPager(state = pagerState, modifier = modifier) { page ->
        Content(list[page], Modifier.fillMaxSize())
    }
}

@Composable
fun DeleteConfirmation(onCancel: () -> Unit, onConfirm: () -> Unit) {
    // Dismissing the dialog from outside counts as cancelling, so nothing is deleted.
    Dialog(onDismissRequest = onCancel) {
        Row {
            TextButton(onClick = onCancel) {
                Text(stringResource(android.R.string.cancel))
            }
            TextButton(onClick = onConfirm) {
                Text(stringResource(R.string.delete))
            }
        }
    }
}

@Composable
fun ActionButtons(
    onEdit: () -> Unit,
    onSave: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each button takes an equal third of the row. wrapContentWidth then centres the content
        // in that third, and because clickable comes after it, only the content area responds to
        // taps.
        ActionButton(
            R.drawable.feature_work_detail_edit,
            R.string.edit,
            Modifier
                .weight(1.0f)
                .wrapContentWidth()
                .clickable(onClick = onEdit),
        )
        ActionButton(
            R.drawable.feature_work_detail_save,
            R.string.profile_work_save,
            Modifier
                .weight(1.0f)
                .wrapContentWidth()
                .clickable(onClick = onSave),
        )
        ActionButton(
            R.drawable.feature_work_detail_delete,
            R.string.delete,
            Modifier
                .weight(1.0f)
                .wrapContentWidth()
                .clickable(onClick = onDelete),
        )
    }
}

@Composable
private fun ActionButton(iconRes: Int, labelRes: Int, modifier: Modifier) {
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(iconRes), contentDescription = null)
        Spacer(Modifier.height(14.dp))
        Text(
            text = stringResource(labelRes),
            modifier = Modifier.wrapContentWidth(unbounded = true),
            color = Color.White,
            fontSize = 13.sp,
        )
    }
}

@Composable
fun Content(item: Work, modifier: Modifier) {
    when (item) {
        is ComposableContent -> ImageContent(item, modifier)
        is LivePhotoWork -> LivePhotoContent(item, modifier)
    }
}

@Composable
fun ImageContent(item: ComposableContent, modifier: Modifier) {
    AsyncImage(item.path, null, modifier)
}

@Composable
fun LivePhotoContent(item: Work, modifier: Modifier) {
    val context = LocalContext.current
    // Remembered without a key, so each composition of a page builds one player and keeps it until
    // the page leaves composition.
    val player = remember { ExoPlayer.Builder(context).build() }
    LifecycleStartEffect(Unit) {
        // Runs on lifecycle stop as well as on disposal, so playback stops when the app goes to
        // the background.
        onStopOrDispose { player.pause() }
    }
    DisposableEffect(Unit) {
        // Releasing here frees the player's resources when the page is disposed.
        onDispose { player.release() }
    }
    // Keyed on the path, so a new path swaps the media; prepare loads it but does not start
    // playback.
    LaunchedEffect(item.path) {
        player.setMediaItem(MediaItem.fromUri(item.path))
        player.prepare()
    }
    val presentationState = rememberPresentationState(player)
    val playPauseButtonState = rememberPlayPauseButtonState(player)
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val viewConfiguration = LocalViewConfiguration.current
    val haptics = LocalHapticFeedback.current
    // A long press plays the video part of the live photo.
    LaunchedEffect(isPressed) {
        if (isPressed) {
            delay(viewConfiguration.longPressTimeoutMillis)
            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            player.seekTo(0)
            player.play()
        } else {
            player.pause()
        }
    }
    ConstraintLayout(
        modifier = modifier
            .alpha(if (presentationState.coverSurface) 0.0f else 1.0f)
            .clickable(interactionSource = interactionSource, onClick = {}),
    ) {
        val (surface, indicator) = createRefs()
        PlayerSurface(
            player = player,
            modifier = Modifier.constrainAs(surface) { centerTo(parent) },
        )
        // showPlay is true while the player is not playing, so the badge hides during playback and
        // returns when playback pauses or ends.
        if (playPauseButtonState.showPlay) {
            LivePhotoIndicator(
                Modifier.constrainAs(indicator) {
                    top.linkTo(parent.top, margin = 12.dp)
                    start.linkTo(parent.start, margin = 12.dp)
                }
            )
        }
    }
}

@Composable
private fun LivePhotoIndicator(modifier: Modifier) {
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .background(Color(0x80FFFFFF), RoundedCornerShape(50))
            .padding(horizontal = 9.dp, vertical = 3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.feature_work_detail_live_photo_indicator),
            contentDescription = null,
        )
        Spacer(Modifier.width(5.dp))
        Text(
            text = stringResource(R.string.camera_mode_live_photo),
            color = Color(0xFF363638),
            fontSize = 13.sp,
        )
        Spacer(Modifier.width(1.dp))
    }
}
