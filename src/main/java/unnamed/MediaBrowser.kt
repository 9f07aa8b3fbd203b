/*
 * A full-screen browser for the list the picker view model loads. It pages sideways through the
 * items, opening on the one whose uri matches `browse`, and shows buttons for the current page's
 * kind. MediaBrowser reads the list and messages from the picker state. It hands playback,
 * sharing, deletion and live-photo saving to MediaBrowserViewModel as actions, and that view
 * model's player goes through ContentPager to every page. Effects keyed on the derived current
 * item load media into the player, pause it on a swipe or on stop, and play a live photo while it
 * is held. The smaller composables below keep no state of their own beyond a sheet's state and
 * draw only from what is passed in.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.snap
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.Player
import androidx.media3.ui.compose.ContentFrame
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import androidx.media3.ui.compose.state.rememberPresentationState
import com.mellarel.lumefilm.feature.mediapicker.presentation.MediaBrowserViewModel
import com.mellarel.lumefilm.R
import kotlinx.coroutines.launch

/**
 * `selected` goes only to the picker search, and `browse` only picks the opening page. onBack runs
 * from the back button and also once the loaded list turns empty.
 */
@Composable
fun MediaBrowser(
    onBack: () -> Unit,
    selected: String,
    browse: String,
    onEdit: (Uri, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val toastHost = LocalToaster.current
    val scope = rememberCoroutineScope()
    // Two view models: the picker one owns the list and messages, and the browser one owns the
    // player and every action sent below.
    val mediaPickerViewModel = hiltViewModel<MediaPickerViewModel>()
    val playerViewModel = hiltViewModel<MediaBrowserViewModel>()
    // Keyed on the view model instance, so the search runs once for it and not on every
    // recomposition; the two flags are passed as they stand.
    LaunchedEffect(mediaPickerViewModel) {
        mediaPickerViewModel.search(selected, true, false)
    }
    val pickerState by mediaPickerViewModel.uiState.collectAsStateWithLifecycle()
    // The page count is read again from current state, so a null list gives a pager of 0 pages
    // until the list arrives.
    val pagerState = rememberPagerState { pickerState.media?.size ?: 0 }
    // Reading the delegated picker state inside derivedStateOf keeps this current when either the
    // list or the page changes. getOrNull gives null for a page past the end, for example page 4
    // after a five-item list shrinks to four.
    val currentItem by remember {
        derivedStateOf { pickerState.media?.getOrNull(pagerState.currentPage) as ImageItem? }
    }

    // Saveable so a configuration change does not jump the pager again; a new `browse` value
    // resets it to false.
    var scrolledToInitial by rememberSaveable(browse) { mutableStateOf(false) }
    // 滚动到初始项后再显示内容
    LaunchedEffect(browse, scrolledToInitial, pickerState.media) {
        // After the first jump, later list changes such as a deletion do not pull the pager back
        // to the `browse` item.
        if (scrolledToInitial) return@LaunchedEffect
        // A null list means still loading; the effect runs again when the list arrives, because
        // the list is one of its keys.
        val items = pickerState.media ?: return@LaunchedEffect
        // Matching is on the uri's string form. If `browse` equals the third item's uri, index is
        // 2 and the pager jumps to page 2.
        val index = items.indexOfFirst { (it as ImageItem).content.uri.toString() == browse }
        // With no match, index is -1 and the pager stays on page 0, but the flag below is still
        // set so the content becomes visible.
        if (index >= 0) pagerState.scrollToPage(index)
        scrolledToInitial = true
    }

    // Only an empty list closes the browser, for example after its last item is deleted; a null
    // list while loading does not.
    LaunchedEffect(pickerState.media) {
        if (pickerState.media?.isEmpty() == true) onBack()
    }
    // Keyed on the request value, so onEdit fires once per distinct request. An equal request
    // emitted again does not fire it.
// pending: start (the picker state holds no editRequest; the Edit button calls onEdit itself, below) |     LaunchedEffect(pickerState.editRequest) {
// pending: start (the picker state holds no editRequest; the Edit button calls onEdit itself, below) |         pickerState.editRequest?.let { onEdit(it.uri, it.isLivePhoto) }
// pending: start (the picker state holds no editRequest; the Edit button calls onEdit itself, below) |     }
    val context = LocalContext.current
    // Keyed on the message value, so one toast per distinct message; null shows nothing.
    LaunchedEffect(pickerState.message) {
        pickerState.message?.let { toastHost.showMessage(it) }
    }

    // The player and the long-press tooltip flag both come from this state.
    val playerState by playerViewModel.playerStateFlow.collectAsStateWithLifecycle()
    // Videos and live photos go into the player; a still image needs none.
    LaunchedEffect(currentItem) {
        // The `||` only reaches the cast when the content is not a VideoItem. For a still image
        // nothing is sent, so the player keeps whatever it last held.
        currentItem?.content?.takeIf { it is VideoItem || (it as ImageSource2).isLive }?.let { playerViewModel.handleAction(SetMediaAction(it)) }
    }
    // One collector for the screen's lifetime. Each change of the scroll flag emits, and only the
    // start of a swipe (true) sends a pause; its end does nothing.
    LaunchedEffect(Unit) {
        snapshotFlow { pagerState.isScrollInProgress }
            .collect { if (it) playerViewModel.handleAction(PauseAction) }
    }
    // Pauses when the lifecycle drops below started or the screen leaves composition; nothing
    // resumes playback on start.
    LifecycleStartEffect(Unit) {
        onStopOrDispose { playerViewModel.handleAction(PauseAction) }
    }

    // Top to bottom: status-bar spacer, back button, the 500 dp media box, then the action area
    // filling the rest.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Its height equals the status-bar inset, so the back button starts just below the status
        // bar.
        Spacer(
            modifier = Modifier
                .animateContentSize()
                .windowInsetsTopHeight(WindowInsets.statusBars)
        )
        // Padding comes before clickable, so the outer 22/6 dp margin is not touchable, while the
        // image's 7 dp padding below is.
        Box(
            modifier = Modifier
                .padding(horizontal = 22.dp, vertical = 6.dp)
                .clickable(onClick = onBack)
        ) {
            Image(painterResource(R.drawable.feature_mediapicker_back), stringResource(R.string.back), Modifier.padding(7.dp))
        }

        // Shared with the pager's clickable below, so pressing on the media is what drives
        // isPressed.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        // Holding a live photo plays it; releasing pauses it.
        LaunchedEffect(currentItem, isPressed) {
            // Re-run on a page change as well as on press and release. Non-live items are ignored
            // here, so a video plays only through the tap toggle on the pager.
            if ((currentItem?.content as? ImageSource2)?.isLive == true) playerViewModel.handleAction(if (isPressed) PlayAction else PauseAction)
        }

        // Alpha 0 until the jump to the `browse` page is done, so page 0 is not seen first. The
        // box is still laid out while hidden.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(500.dp)
                .alpha(if (scrolledToInitial) 1f else 0f),
            contentAlignment = Alignment.TopStart
        ) {
            // A null list becomes an empty list here, so the pager then draws no pages.
            ContentPager(
                pagerState = pagerState,
                items = pickerState.media.orEmpty(),
                player = playerState.player,
                modifier = Modifier
                    .matchParentSize()
                    .clickable(interactionSource = interactionSource) {
                        // Only videos toggle on tap; on a live photo the same click only feeds the
                        // press state used above.
                        if (currentItem?.content is VideoItem) playerViewModel.handleAction(TogglePlayAction)
                    }
            )
            // Called outside the column's scope, whose AnimatedVisibility the box cannot use.
            FadingVisibility(
                // Shown over live photos only: the flag stays set when the pager moves on to a still or a video.
                visible = playerState.showLongPressTooltip && (currentItem?.content as? ImageSource2)?.isLive == true,
                modifier = Modifier.matchParentSize(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LivePhotoLongPressTooltip()
                }
            }
        }

        // weight(1f) gives this box all height left under the media box, and the navigation-bar
        // padding keeps the buttons above that bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .navigationBarsPadding(),
            contentAlignment = Alignment.Center
        ) {
            // LocalActivity may be null; it is passed into the share action as it stands.
            val activity = LocalActivity.current
            // Read into a local so the null checks in each branch below narrow this one value.
            val item = currentItem
            // Branch order: still image, video, live photo. A null item, or content of neither
            // kind, draws no buttons.
            when {
                // This branch matches only non-live images, so the live flag passed to onEdit is
                // always false.
                item != null && item.content is ImageSource2 && !(item.content as ImageSource2).isLive -> {
                    ImageActionButtons(
                        onEdit = { onEdit(item.content.uri, false) },
// pending: start (the picker state has no edit(); the line above calls onEdit) |                         onEdit = { pickerState.edit(currentItem) },
                        onShare = { playerViewModel.handleAction(ShareMediaAction(activity, item.content)) },
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                item != null && item.content is VideoItem -> {
                    VideoActionButtons(
                        onShare = { playerViewModel.handleAction(ShareMediaAction(activity, item.content)) },
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // State remembered in this branch is dropped once the pager reaches a page of
                // another kind, closing any open sheet or dialog. Moving between two live photos
                // keeps the branch, so the state stays.
                item != null && (item.content as? ImageSource2)?.isLive == true -> {
                    // Set by the Save button; although named for sharing, the sheet offers three
                    // ways to save.
                    var showShareSheet by remember { mutableStateOf(false) }
                    var showDeleteConfirmation by remember { mutableStateOf(false) }
                    LivePhotoActionButtons(
                        onShare = { playerViewModel.handleAction(ShareMediaAction(activity, item.content)) },
                        onSave = { showShareSheet = true },
                        onDelete = { showDeleteConfirmation = true },
                        modifier = Modifier.fillMaxWidth()
                    )
                    // The sheet maps these positionally onto save photo, save live photo and save
                    // video. Each runs in the screen's coroutine scope, which ends when
                    // MediaBrowser leaves composition, and none of them closes the sheet.
                    if (showShareSheet) {
                        LivePhotoShareSheet(
                            onDismiss = { showShareSheet = false },
                            onShare = { scope.launch { saveLivePhotoImage(context, item, toastHost) } },
                            onSave = { scope.launch { playerViewModel.saveLivePhoto(context, item, toastHost) } },
                            onDelete = { scope.launch { saveLivePhotoVideo(context, item, toastHost) } }
                        )
                    }
                    // Confirm sends the delete action and then hides the dialog; cancel, or
                    // dismissing the dialog, only hides it.
                    if (showDeleteConfirmation) {
                        DeleteLivePhotoConfirmation(
                            onCancel = { showDeleteConfirmation = false },
                            onConfirm = {
                                playerViewModel.handleAction(DeleteMediaAction(item.content))
                                showDeleteConfirmation = false
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Two centered buttons, edit then share, 86 dp apart.
 */
@Composable
fun ImageActionButtons(
    onEdit: () -> Unit,
    onShare: () -> Unit,
    modifier: Modifier
) {
    // 图片模式底部操作按钮
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ActionButton(
            modifier = Modifier.clickable(onClick = onEdit),
            icon = R.drawable.feature_mediapicker_browser_edit_image,
            label = R.string.edit
        )
        Spacer(modifier = Modifier.width(86.dp))
        ActionButton(
            modifier = Modifier.clickable(onClick = onShare),
            icon = R.drawable.feature_mediapicker_browser_share,
            label = R.string.share
        )
    }
}

/**
 * An icon over a label. Merged semantics make the pair one accessibility node, and since the icon
 * has no description the label is what is read. The caller's modifier, which carries the click,
 * comes before the semantics.
 */
@Composable
private fun ActionButton(
    icon: Int,
    label: Int,
    modifier: Modifier
) = Column(
    modifier = modifier.semantics(mergeDescendants = true) {},
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Image(
        painter = painterResource(icon),
        contentDescription = null
    )
    Spacer(modifier = Modifier.height(14.dp))
    Text(
        modifier = Modifier.wrapContentWidth(unbounded = true),
        text = stringResource(label),
        color = Color.White,
        fontSize = 13.sp,
    )
}

/**
 * A single centered share button, used for videos.
 */
@Composable
fun VideoActionButtons(
    onShare: () -> Unit,
    modifier: Modifier
) {
    // 视频模式底部操作按钮（仅分享）
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ActionButton(
            modifier = Modifier.clickable(onClick = onShare),
            icon = R.drawable.feature_mediapicker_browser_share,
            label = R.string.share
        )
    }
}

/**
 * A badge with rounded ends (50 percent corners) on half-transparent white, with an icon before
 * the live-photo label.
 */
@Composable
private fun LivePhotoIndicator(
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .background(
                color = Color(0x80FFFFFF),
                shape = RoundedCornerShape(50),
            )
            .padding(
                horizontal = 9.dp,
                vertical = 3.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.feature_mediapicker_browser_live_photo),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = stringResource(R.string.camera_mode_live_photo),
            color = Color(0xFF363638),
            fontSize = 13.sp,
        )
    }
}

/**
 * Share, save and delete, spaced evenly across the row.
 */
@Composable
fun LivePhotoActionButtons(
    onShare: () -> Unit,
    onSave: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier,
) {
    // 实况照片模式底部操作按钮
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ActionButton(
            modifier = Modifier.clickable(onClick = onShare),
            icon = R.drawable.feature_mediapicker_browser_share,
            label = R.string.share
        )
        ActionButton(
            modifier = Modifier.clickable(onClick = onSave),
            icon = R.drawable.feature_mediapicker_browser_save,
            label = R.string.profile_work_save
        )
        ActionButton(
            modifier = Modifier.clickable(onClick = onDelete),
            icon = R.drawable.feature_mediapicker_browser_delete,
            label = R.string.delete
        )
    }
}

/**
 * The player surface, a still cover of the uri and a centered play button, in three layers. The
 * empty shutter leaves the cover image as the only thing drawn over the surface while it is
 * hidden.
 */
@SuppressLint("UnsafeOptInUsageError")
@Composable
fun VideoItem(
    uri: Uri,
    player: Player?,
    modifier: Modifier
) = Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart
) {
    // coverSurface is the presentation state's signal to hide the surface; it drives the surface
    // alpha and the cover below.
    val playerState = rememberPresentationState(player)
    // With no player there is no control state, and the conditions below treat that as showing the
    // play button.
    val playerControlState = player?.let { rememberPlayPauseButtonState(it) }

    // The Player's Surface
    ContentFrame(
        player = player,
        modifier = Modifier.matchParentSize().graphicsLayer {
            // Alpha to 0 if we don't want to show the surface if not playing.
            alpha = if (playerState.coverSurface) 0f else 1f
        }, surfaceType = SURFACE_TYPE_TEXTURE_VIEW,
        shutter = {}
    )
    // The Cover
    AnimatedVisibility(
        modifier = Modifier.matchParentSize(),
        visible = player == null || playerState.coverSurface,
        enter = fadeIn(animationSpec = snap()),
        exit = fadeOut()
    ) {
        // The cover snaps in at once but fades out, so the cover shows at once while hiding it
        // fades.
        ImageItem(
            modifier = Modifier.matchParentSize(),
            uri = uri,
        )
    }

    // The Play button
    AnimatedVisibility(
        modifier = Modifier.align(Alignment.Center),
        visible = player == null || playerState.coverSurface || playerControlState?.showPlay == true,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        PlayButton(modifier = Modifier)
    }
}

/**
 * Every page gets the whole list, the pager state and the same shared player.
 */
@Composable
fun ContentPager(
    pagerState: PagerState,
    items: List<Any>,
    player: Player?,
    modifier: Modifier
) {
    HorizontalPager(
        modifier = modifier,
        state = pagerState
    ) { page ->
        ContentSlot(
            modifier = Modifier.fillMaxSize(),
            pagerState = pagerState,
            page = page,
            items = items,
            player = player
        )
    }
}

/**
 * The play icon, with a spoken description taken from a string resource.
 */
@Composable
fun PlayButton(
    modifier: Modifier,
) {
    Image(
        modifier = modifier,
        painter = painterResource(R.drawable.feature_mediapicker_browser_play_video),
        contentDescription = stringResource(R.string.play),
    )
}

/**
 * Loads the uri with coil's AsyncImage, with no content description.
 */
@Composable
fun ImageItem(uri: Uri, modifier: Modifier) = coil3.compose.AsyncImage(model = uri, contentDescription = null, modifier = modifier)
// pending: common-ui (UriImage: no file declares it; coil's AsyncImage above draws the uri) | fun ImageItem(uri: Uri, modifier: Modifier) = UriImage(uri, null, modifier)

@Composable
fun LivePhotoItem(
    uri: Uri,
    player: Player?,
    modifier: Modifier
) = Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart
) {
    // Like VideoItem, but the cover also returns whenever the play button would show, so a paused
    // live photo shows its still image. It has no play button; a live-photo badge sits at the top
    // left.
    val playerState = rememberPresentationState(player)
    val playerControlState = player?.let { rememberPlayPauseButtonState(it) }

    // The Player's Surface
    ContentFrame(
        player = player,
        modifier = Modifier.matchParentSize().graphicsLayer {
            // Alpha to 0 if we don't want to show the surface if not playing.
            alpha = if (playerState.coverSurface) 0f else 1f
        }, surfaceType = SURFACE_TYPE_TEXTURE_VIEW,
        shutter = {}
    )
    // The Cover
    AnimatedVisibility(
        modifier = Modifier.matchParentSize(),
        visible = player == null || playerState.coverSurface || (playerControlState?.showPlay == true),
        enter = fadeIn(animationSpec = snap()),
        exit = fadeOut()
    ) {
        ImageItem(
            modifier = Modifier.matchParentSize(),
            uri = uri,
        )
    }


    // The Live Photo
    LivePhotoIndicator(
        modifier = Modifier.padding(horizontal = 22.dp, vertical = 20.dp)
    )
}

/**
 * White text on a 66 percent black pill, shown centered over live photos.
 */
@Composable
fun LivePhotoLongPressTooltip(
    modifier: Modifier = Modifier
) = Text(
    text = stringResource(R.string.media_browser_live_photo_long_press_tooltip),
    modifier = modifier
        .background(
            color = Color(0xFF000000).copy(alpha = .66f),
            shape = RoundedCornerShape(50),
        )
        .padding(
            horizontal = 30.dp,
            vertical = 12.dp,
        ),
    color = Color.White,
    fontSize = 15.sp,
)

/**
 * A full-width black sheet with no drag handle; the two positional property flags are passed as
 * they stand.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LivePhotoShareSheet(
    onDismiss: () -> Unit,
    onShare: () -> Unit,
    onSave: () -> Unit,
    onDelete: () -> Unit
) {
    // Skipping the partial state opens the sheet straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The three callbacks are passed on in order, becoming the photo, live-photo and video
    // choices.
    ModalBottomSheet(
        onDismiss,
        sheetState = sheetState,
        shape = RectangleShape,
        containerColor = Color.Black,
        scrimColor = Color.Black.copy(.49f),
        dragHandle = null,
        properties = ModalBottomSheetProperties(false, false)
    ) { ShareSheetContent(onShare, onSave, onDelete) }
}

/** The save sheet's three choices: the photo alone, the whole live photo, or its video alone. */
@Composable
fun ShareSheetContent(
    onSaveImage: () -> Unit,
    onSaveLivePhoto: () -> Unit,
    onSaveVideo: () -> Unit,
) = Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(vertical = 12.dp)) {
    // Rows keep the list's order. Padding comes after clickable, so each row's whole padded area
    // is touchable.
    listOf(
        R.string.media_browser_save_photo to onSaveImage,
        R.string.media_browser_save_live_photo to onSaveLivePhoto,
        R.string.media_browser_save_video to onSaveVideo,
    ).forEach { (label, onClick) ->
        Text(
            text = stringResource(label),
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 16.dp),
            color = Color.White,
            fontSize = 15.sp,
        )
    }
}

/**
 * Dismissing the dialog, by back or by an outside tap, calls onCancel, the same as the cancel
 * choice.
 */
@Composable
fun DeleteLivePhotoConfirmation(
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) = Dialog(
    onDismissRequest = onCancel
) {
    ConfirmationDialogs.deleteLivePhotoConfirmation(
        onCancel, onConfirm
    )
}
