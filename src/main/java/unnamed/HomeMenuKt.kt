/*
 * Builds the camera's bottom control panel with Jetpack Compose: a row of feature buttons that
 * swaps with a white-balance picker, a gallery thumbnail that crossfades to each new capture, the
 * capture button, a filter button and a Picture/Video mode switch. HomeMenu holds no state of its
 * own. The overlay state, media type and thumbnail Uri come from the caller, and every tap goes
 * back out as a HomeMenuEvent through one onEvent callback, gated by isEnabled. The mode switch
 * picks one of two forms by API level. Both measure the Picture label's width and pass it, with an
 * animated 0..1 progress, to AnimatedWidthPolicy as the measure policy of the pill Layout.
 */
package unnamed

import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import com.kyant.backdrop.backdrops.layerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop
import com.kyant.backdrop.drawBackdrop
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import androidx.compose.ui.graphics.ColorFilter
import com.mellarel.lumefilm.R

/**
 * Merging descendant semantics makes the icon and its label one accessibility node, and
 * IntrinsicSize.Min sizes the column from its children's minimum intrinsic widths.
 */
@Composable
fun MenuButton(@DrawableRes iconId: Int, modifier: Modifier, @StringRes textId: Int) {
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) { }
            .width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No content description here, because the merged label Text below supplies the spoken
        // name.
        Image(
            painter = painterResource(iconId),
            contentDescription = null
        )
        Spacer(Modifier.height(8.dp))
        // fillMaxWidth followed by unbounded wrapContentWidth lets a label wider than the column
        // be measured at full width and centred over the icon, so it does not wrap.
        Text(
            text = stringResource(textId),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(unbounded = true),
            color = Color(0xFFCCCCCC),
            fontSize = 11.sp
        )
    }
}

/**
 * Each whole button column is the click target, and both buttons share the one isEnabled flag.
 */
@Composable
fun MenuButtons(
    onFaceReshapeClick: () -> Unit,
    onWhiteBalanceClick: () -> Unit,
    isEnabled: Boolean,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MenuButton(
            iconId = R.drawable.feature_camera_face_reshape,
            modifier = Modifier.clickable(enabled = isEnabled, onClick = onFaceReshapeClick),
            textId = R.string.camera_face_reshape
        )
        MenuButton(
            iconId = R.drawable.feature_camera_white_balance,
            modifier = Modifier.clickable(enabled = isEnabled, onClick = onWhiteBalanceClick),
            textId = R.string.camera_white_balance
        )
    }
}

/**
 * Crossfades from the previous thumbnail to the new one. image holds the current Uri and
 * backgroundImage the one before it, which is drawn on top at alpha 1 − progress. For example, at
 * progress 0.5 the old thumbnail is half transparent over the new one, and the decorative back
 * card is rotated 90° at alpha 0.5.
 */
@Composable
fun GalleryEntry(
    thumbnailUri: Uri?,
    modifier: Modifier
) {
    val image = remember { mutableStateOf<Uri?>(null) }
    val backgroundImage = remember { mutableStateOf<Uri?>(null) }
    val progress = remember { Animatable(0f) }
    // Keyed on thumbnailUri, so a new Uri cancels any running fade. The image shown at that moment
    // becomes the background, and the snap back to 0 makes it fully opaque again before the new
    // fade starts.
    LaunchedEffect(thumbnailUri) {
        if (thumbnailUri == null) {
            backgroundImage.value = null
            image.value = null
            progress.snapTo(0f)
        } else {
            // The old value must be copied before image is overwritten, or the fade would run from
            // the new image onto itself.
            backgroundImage.value = image.value
            image.value = thumbnailUri
            progress.snapTo(0f)
            progress.animateTo(targetValue = 1f)
        }
    }
    // The back card is offset 7/5 dp and the frame 3/2 dp, both 38 dp, so the card peeks out below
    // and to the right of the framed thumbnail.
    Box(modifier = modifier.size(50.dp), contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(R.drawable.feature_image_gallery_entry_background),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 7.dp, top = 5.dp)
                .size(38.dp)
                .graphicsLayer {
                    // At progress 0 the card is upright and opaque, at 1 it is turned 180° and
                    // invisible. So it shows while no thumbnail is set (progress held at 0) and
                    // vanishes as a new one fades in.
                    rotationZ = 180f * progress.value
                    alpha = 1f - progress.value
                }
        )
        Box(
            modifier = Modifier
                .padding(start = 3.dp, top = 2.dp)
                .size(38.dp)
                .border(1.dp, Color.White, RoundedCornerShape(6.dp))
                .clip(RoundedCornerShape(6.dp))
                .background(Color(0xFF2A2A2A)),
            contentAlignment = Alignment.TopStart
        ) {
            // With no Uri the placeholder drawable is shown at its own size (ContentScale.None). A
            // real thumbnail is cropped to fill the frame.
            AsyncImage(
                model = image.value ?: R.drawable.feature_camera_gallery_empty_default,
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize(),
                contentScale = if (image.value != null) ContentScale.Crop else ContentScale.None
            )
            // Drawn above the current image, with alpha equal to 1 minus progress.
            AsyncImage(
                model = backgroundImage.value,
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .graphicsLayer {
                        // When the first Uri arrives, backgroundImage is still null, so this layer
                        // draws nothing and the new image simply appears under the fading back
                        // card.
                        alpha = 1f - progress.value
                    },
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Vertical space is split by spacer weights 6:2:12 around the buttons row and the capture row. In
 * the capture row, two weight-1 side rows surround the fixed 90 dp capture button, which keeps it
 * centred.
 */
@Composable
fun HomeMenu(
    homeMenuState: OverlayState?,
    galleryThumbnailUri: Uri?,
    onGalleryClick: () -> Unit,
    mediaType: MediaType3,
    takeIconId: Int,
    takeTint: Color,
    onTakeClick: () -> Unit,
    onEvent: (HomeMenuEvent) -> Unit,
    isEnabled: Boolean,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.weight(6f))
        // A null overlay state counts as hidden. The content lambda can still run with visible =
        // true while the exit transition plays after homeMenuState has become null, hence the
        // extra null check before WhiteBalanceMenu.
        AnimatedContent(
            targetState = homeMenuState?.visible == true,
            modifier = Modifier.fillMaxWidth()
        ) { visible ->
            if (visible && homeMenuState != null) {
                WhiteBalanceMenu(
                    menuState = homeMenuState,
                    onEvent = onEvent,
                    isEnabled = isEnabled,
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                MenuButtons(
                    onFaceReshapeClick = { onEvent(HomeMenuEvent.FaceReshape) },
                    onWhiteBalanceClick = { onEvent(HomeMenuEvent.WhiteBalance) },
                    isEnabled = isEnabled,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        Spacer(Modifier.weight(2f))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weights 42 and 50 split the left half's free space, so the gallery entry sits a
                // little left of that half's centre.
                Spacer(Modifier.weight(42f))
                GalleryEntry(
                    thumbnailUri = galleryThumbnailUri,
                    modifier = Modifier.clickable(
                        enabled = isEnabled,
                        onClick = onGalleryClick
                    )
                )
                Spacer(Modifier.weight(50f))
            }
            // The size is fixed at 90 dp, so the two weight-1 halves on either side are always
            // equal.
            TakeButton(
                mediaType = mediaType,
                iconId = takeIconId,
                tint = takeTint,
                onClick = onTakeClick,
                modifier = Modifier.size(90.dp)
            )
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weights 63 and 44 put the filter button right of the centre of the right half,
                // roughly mirroring the gallery entry.
                Spacer(Modifier.weight(63f))
                // This button has no text label, so it carries its own content description.
                Image(
                    painter = painterResource(R.drawable.feature_camera_filter),
                    contentDescription = stringResource(R.string.image_filter),
                    modifier = Modifier.clickable(
                        enabled = isEnabled,
                        onClick = {
                            onEvent(HomeMenuEvent.Filter)
                        }
                    )
                )
                Spacer(Modifier.weight(44f))
            }
        }
        Spacer(Modifier.weight(12f))
        // ModeSwitch is marked RequiresApi(S), so this check keeps it off older devices, which get
        // ModeSwitchLegacy instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ModeSwitch(
                mediaType = mediaType,
                onSelect = { onEvent(HomeMenuEvent.SelectMode(it)) },
                isEnabled = isEnabled,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        } else {
            ModeSwitchLegacy(
                mediaType = mediaType,
                onSelect = { onEvent(HomeMenuEvent.SelectMode(it)) },
                isEnabled = isEnabled,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
    }
}

/**
 * The 12/5 dp padding is added after the caller's modifier, so an onSizeChanged passed in reports
 * the label's size including that padding.
 */
@Composable
fun ModeLabel(
    @StringRes textId: Int,
    modifier: Modifier = Modifier,
    color: Color
) {
    Text(
        text = stringResource(textId),
        modifier = modifier.padding(horizontal = 12.dp, vertical = 5.dp),
        color = color,
        fontSize = 11.sp
    )
}

/**
 * Three layers are stacked in the dark track. First come black, clickable labels that report the
 * Picture width. Next comes an invisible white copy recorded by layerBackdrop. Last is a pill
 * Layout that draws that backdrop in a rounded shape, with an empty effects block.
 */
@RequiresApi(Build.VERSION_CODES.S)
@Composable
fun ModeSwitch(
    mediaType: MediaType3,
    onSelect: (MediaType3) -> Unit,
    isEnabled: Boolean,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .background(color = Color(0xFF2A2A2A), shape = RoundedCornerShape(50)),
        contentAlignment = Alignment.TopStart
    ) {
        val backdrop = rememberLayerBackdrop()
        // Width in pixels of the padded Picture label. It is 0 until the first measurement.
        val paddings = remember {
            mutableIntStateOf(0)
        }

        // Animates toward 0 for Picture and toward 1 for Video.
        val progress = animateFloatAsState(
            if (mediaType == MediaType3.Video) 1f else 0f
        )

        // The click target is the whole row, so tapping either label toggles the mode rather than
        // choosing the tapped one.
        Modes(
            colorOf = { Color(0xFF000000) },
            modifier = Modifier.clickable(
                enabled = isEnabled,
                // The row switches to the other mode: Video, or Picture when Video is on.
                onClick = {
                    onSelect(if (mediaType == MediaType3.Video) MediaType3.Picture else MediaType3.Video)
                }
            ),
            onSizeChanged = {
                paddings.intValue = it.width
            })
        // Gets no onSizeChanged, so only the clickable copy writes paddings.
        Modes(
            colorOf = { Color(0xFFFFFFFF) },
            modifier = Modifier.alpha(0f).layerBackdrop(backdrop)
        )

        // animateFloatAsState returns the same State instance on every recomposition, so this
        // remember key keeps one policy instance while the value animates.
        val remeasureBlock = remember(progress) {
            AnimatedWidthPolicy(paddings, progress)
        }

        // matchParentSize plus 3 dp padding insets the pill by the same 3 dp that Modes pads its
        // labels, so the pill lines up with them.
        Layout(
            content = {
                Box(
                    modifier = Modifier.drawBackdrop(
                        backdrop = backdrop,
                        shape = { RoundedCornerShape(50) },
                        effects = { }
                    )
                )
            },
            modifier = Modifier.matchParentSize().padding(3.dp),
            measurePolicy = remeasureBlock
        )
    }
}

/**
 * Same track, width and progress as ModeSwitch, but here a solid light pill is drawn first and the
 * labels on top. The selected mode's label is black on the pill and the other is white on the
 * track.
 */
@Composable
fun ModeSwitchLegacy(
    mediaType: MediaType3,
    onSelect: (MediaType3) -> Unit,
    isEnabled: Boolean,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .background(color = Color(0xFF2A2A2A), shape = RoundedCornerShape(50)),
        contentAlignment = Alignment.TopStart
    ) {
        val paddings = remember {
            mutableIntStateOf(0)
        }

        val progress = animateFloatAsState(
            if (mediaType == MediaType3.Video) 1f else 0f
        )

        val remeasureBlock = remember(progress) {
            AnimatedWidthPolicy(paddings, progress)
        }

        Layout(
            content = {
                Box(
                    modifier = Modifier
                        .background(
                            Color(0xFFF3F3F3),
                            RoundedCornerShape(50)
                        )
                )
            },
            modifier = Modifier.matchParentSize().padding(3.dp),
            measurePolicy = remeasureBlock
        )
        Modes(
            colorOf = { selected ->
                if (mediaType == selected) Color(0xFF000000) else Color(0xFFFFFFFF)
            },
            modifier = Modifier.clickable(
                enabled = isEnabled,
                // The row switches to the other mode: Video, or Picture when Video is on.
                onClick = {
                    onSelect(if (mediaType == MediaType3.Video) MediaType3.Picture else MediaType3.Video)
                }
            ),
            onSizeChanged = {
                paddings.intValue = it.width
            })
    }
}

/**
 * Only the Picture label reports its size. onSizeChanged is null for the hidden copy in
 * ModeSwitch, so that copy's callback does nothing.
 */
@Composable
fun Modes(
    colorOf: (MediaType3) -> Color,
    modifier: Modifier,
    onSizeChanged: ((IntSize) -> Unit)? = null
) {
    Row(
        modifier = modifier
            .padding(3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ModeLabel(
            R.string.camera_mode_picture,
            modifier = Modifier
                .onSizeChanged { onSizeChanged?.invoke(it) },
            color = colorOf(MediaType3.Picture)
        )
        ModeLabel(
            R.string.camera_mode_video,
            color = colorOf(MediaType3.Video)
        )
    }
}

/**
 * enabled here only switches to activeIconId and brightens the label. Clicks are set by the
 * caller's modifier. activeIconId defaults to iconId, so without it the icon does not change.
 */
@Composable
fun WhiteBalanceIconButton(
    @DrawableRes iconId: Int,
    @StringRes textId: Int,
    modifier: Modifier,
    @DrawableRes activeIconId: Int = iconId,
    enabled: Boolean = false
) {
    WhiteBalanceButtonLayout(
        icon = {
            Image(
                painterResource(if (enabled) activeIconId else iconId),
                contentDescription = null
            )
        },
        label = stringResource(textId),
        enabled = enabled,
        modifier = modifier
    )
}

/**
 * Shows activeText instead of text when enabled. showAutoIndicator drives the red start dot and
 * showSelectionIndicator the yellow end dot of the shared layout.
 */
@Composable
fun WhiteBalanceTextButton(
    text: String,
    activeText: String,
    label: String,
    enabled: Boolean,
    showAutoIndicator: Boolean,
    showSelectionIndicator: Boolean,
    modifier: Modifier
) {
    WhiteBalanceButtonLayout(
        icon = {
            val labelText = if (enabled) activeText else text
            Text(
                text = labelText,
                color = Color.White,
                fontSize = 14.sp
            )
        },
        label = label,
        showStart = showAutoIndicator,
        showEnd = showSelectionIndicator,
        enabled = enabled,
        modifier = modifier
    )
}


/**
 * The icon sits in a fixed 20 dp box. Both dots are aligned to its top end, then offset 22 or 23
 * dp right and 3 dp up, so they are drawn outside the box. Nothing clips them, and the two dots
 * overlap almost entirely if both are shown.
 */
@Composable
fun WhiteBalanceButtonLayout(
    icon: @Composable BoxScope.() -> Unit,
    label: String,
    enabled: Boolean,
    modifier: Modifier,
    showStart: Boolean = false,
    showEnd: Boolean = false
) {
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) { }
            .width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.size(20.dp), contentAlignment = Alignment.Center) {
            icon()
            androidx.compose.animation.AnimatedVisibility(
                visible = showStart,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(22.dp, -3.dp)
            ) {
                Box(
                    modifier = Modifier
                        .size(5.dp)
                        .background(
                            color = Color(0xFFFF4943),
                            shape = RoundedCornerShape(50)
                        )
                )
            }
            androidx.compose.animation.AnimatedVisibility(
                visible = showEnd,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(23.dp, -3.dp)
            ) {
                Box(
                    modifier = Modifier
                        .size(5.dp)
                        .background(
                            color = Color(0xFFFFF973),
                            shape = RoundedCornerShape(50)
                        )
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        // Fades the label between full white and 50% white. It is passed to BasicText as a lambda,
        // so the value is read when the text is drawn.
        val textColor = animateColorAsState(if (enabled) Color.White else Color.White.copy(alpha = 0.5f))
        BasicText(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(unbounded = true),
            style = LocalTextStyle.current.merge(
                fontSize = 11.sp
            ),
            color = { textColor.value }
        )
    }
}

/**
 * Scrolls to focus when it is set, then calls onFocusHandled once the scroll finishes so the
 * caller can clear it. If focus is null or not in list, nothing scrolls and the callback is not
 * called.
 */
@Composable
fun WhiteBalanceList(
    state: LazyListState,
    list: List<ListItemHolder>,
    selectedItem: ListItemHolder?,
    onItemSelect: (ListItemHolder) -> Unit,
    focus: ListItemHolder?,
    onFocusHandled: () -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    // rememberUpdatedState lets the effect call the newest callback without restarting when only
    // the lambda changes.
    val callbackState = rememberUpdatedState(onFocusHandled)
    // A change to state, list or focus cancels the running scroll. The callback is then skipped
    // for the old target and the effect runs again for the new keys.
    LaunchedEffect(state, list, focus) {
        val target = focus ?: return@LaunchedEffect
        val index = list.indexOf(target)
        if (index >= 0) {
            state.animateScrollToItem(index)
            callbackState.value()
        }
    }
    // The 50 dp spacing is centred horizontally when the items do not fill the row.
    // userScrollEnabled = enabled stops user dragging while disabled, but the programmatic scroll
    // above still runs.
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(50.dp, Alignment.CenterHorizontally),
        userScrollEnabled = enabled,
        content = ListSectionBuilder(list, selectedItem, enabled, onItemSelect)
    )
}

/**
 * BackHandler is active whenever this menu is composed. While disabled, back presses are consumed
 * but collapse nothing.
 */
@Composable
fun WhiteBalanceMenu(
    menuState: OverlayState,
    onEvent: (HomeMenuEvent) -> Unit,
    isEnabled: Boolean,
    modifier: Modifier
) {
    BackHandler {
        if (isEnabled) {
            onEvent(HomeMenuEvent.CollapseWhiteBalance)
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 40 dp lead-in and 24 dp gap place the collapse button before the divider.
        Spacer(modifier = Modifier.width(40.dp))
        WhiteBalanceIconButton(
            iconId = R.drawable.feature_camera_white_balance_collapse,
            textId = R.string.camera_white_balance_collapse,
            modifier = Modifier.clickable(enabled = isEnabled) { onEvent(HomeMenuEvent.CollapseWhiteBalance) }
        )
        Spacer(modifier = Modifier.width(24.dp))
        // A 1 dp divider at 20% white. The 3.5 dp top padding lowers it to line up with the 20 dp
        // icons.
        Box(
            modifier = Modifier
                .padding(top = 3.5.dp)
                .size(width = 1.dp, height = 20.dp)
                .background(color = Color(0xFFFFFFFF).copy(alpha = 0.2f))
        )
        Spacer(modifier = Modifier.width(3.dp))
        // weight(1f) gives the list all width left after the collapse button and divider, so it
        // scrolls within that space.
        WhiteBalanceList(
            state = menuState.listState,
            list = menuState.items,
            selectedItem = menuState.selectedItem,
            onItemSelect = {
                onEvent(HomeMenuEvent.SelectWhiteBalance(it))
            },
            focus = menuState.focusedItem,
            onFocusHandled = {
                onEvent(HomeMenuEvent.WhiteBalanceFocusHandled)
            },
            enabled = isEnabled,
            modifier = Modifier
                .weight(1f)
        )
    }
}
