package unnamed

import android.content.Context
import com.mellarel.lumefilm.feature.camera.presentation.composables.CameraX
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

class CameraScreenContent(
    val viewModel: CameraViewModel2,
// pending: camera (the arguments of cameraPreview, which waits; CameraScreen's call, as the first commit writes it, passes none of them) |     val imageState: MutableState<String?>,
// pending: camera |     val galleryLauncher: ManagedActivityResultLauncher<*, *>,
// pending: camera |     val context: Context,
// pending: camera |     val permissionLauncher: ManagedActivityResultLauncher<*, *>,
    val uiState: State<ScreenState2>,
// pending: camera |     val activity: ComponentActivity,
    val hasCameraPermission: Boolean,
    val onRequestPermission: () -> Unit,
    val onCapture: () -> Unit,
    val onOpenGallery: () -> Unit,
    val pendingBackEvent: MutableState<(() -> Unit)?>,
// pending: camera (the arguments of cameraPreview, which waits; CameraScreen's call passes none of them) |     val zoomState: MutableState<Boolean>,
// pending: camera |     val flashState: MutableState<Boolean>,
// pending: camera |     val errorState: MutableState<String?>,
    val onBack: () -> Unit
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val maxWidth = scope.maxWidth
        val maxHeight = scope.maxHeight
        val topPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        val state = uiState
        // Recomputed only when the available size, either system bar inset or the selected aspect
        // ratio changes. The result holds the panel height, the preview's top padding and offset,
        // the overlay top and a fifth value measured up from the screen bottom.
        val layout = remember(maxWidth, maxHeight, topPadding, bottomPadding, state.value.aspectRatio) {
            val ratio = state.value.aspectRatio
            // The preview frame always has a 3:4 shape across the full width
            val frameHeight = maxWidth / 0.75f
            val minPanelHeight = 168.dp
            val topBarHeight = 50.dp
            val minBottomInset = 28.dp
            // Keeps at least 28dp under the frame even when the navigation bar inset is smaller or
            // zero.
            val bottomInset = if (bottomPadding < minBottomInset) minBottomInset else bottomPadding
            val frameWithInset = frameHeight + bottomInset
            val topBarBottom = topPadding + topBarHeight
            // Example: maxHeight 800, width 360, status bar 24, nav bar 48 gives frame 480, inset
            // 48, top bar bottom 74 and a panel of 800 - 602 = 198dp.
            val panelHeight = maxHeight - (topBarBottom + frameWithInset)
            val imageHeight: Dp
            val imageOffset: Dp
            // Ratios of 3:4 or wider are drawn at full width and centred vertically in the frame.
            // A square image at width 360 is 360 tall with offset 240 - 180 = 60. Taller ratios
            // fill the frame with no offset.
            if (ratio >= 0.75f) {
                imageHeight = maxWidth / ratio
                imageOffset = frameHeight / 2f - imageHeight / 2f
            } else {
                imageOffset = 0.dp
                imageHeight = frameHeight
            }
            // Give the bottom panel at least its minimum height, first by letting the frame slide
            // under the top bar, then under the status bar, and finally by shifting the frame up
            if (panelHeight >= minPanelHeight) {
                CameraLayoutMetrics(
                    panelHeight,
                    topBarBottom,
                    0.dp,
                    topBarBottom + imageOffset,
                    bottomInset + panelHeight + imageOffset
                )
            } else {
                val panelBelowStatusBar = maxHeight - (topPadding + frameWithInset)
                if (panelBelowStatusBar >= minPanelHeight) {
                    CameraLayoutMetrics(
                        panelBelowStatusBar,
                        topPadding,
                        0.dp,
                        maxOf(topBarHeight, imageOffset) + topPadding,
                        bottomInset + panelBelowStatusBar + imageOffset
                    )
                } else {
                    val panelFromTop = maxHeight - frameWithInset
                    if (panelFromTop >= minPanelHeight) {
                        CameraLayoutMetrics(
                            panelFromTop,
                            0.dp,
                            0.dp,
                            maxOf(topBarBottom, imageOffset),
                            bottomInset + panelFromTop + imageOffset
                        )
                    } else {
                        val availableHeight = maxHeight - bottomInset
                        // Moves the frame up by half of what it lacks to leave the minimum panel.
                        // Example: maxHeight 600, inset 28 leaves 404 above the panel, so a 480
                        // frame shifts by -(480 - 404) / 2 = -38.
                        val frameShift = -(frameHeight - (availableHeight - minPanelHeight)) / 2f
                        val overlayTop = maxOf(topBarBottom, imageOffset + frameShift)
                        val frameBottom = availableHeight - minPanelHeight
                        val imageBottom = imageOffset + imageHeight + frameShift
                        CameraLayoutMetrics(
                            minPanelHeight,
                            0.dp,
                            frameShift,
                            overlayTop,
                            maxHeight - (if (frameBottom > imageBottom) imageBottom else frameBottom)
                        )
                    }
                }
            }
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = layout.previewTop)
                .offset(y = layout.previewOffset)
                .wrapContentHeight(unbounded = true)
                .aspectRatio(0.75f)
        ) {
            // The preview (or the grant button) fills the frame's width at the chosen aspect ratio,
            // centred in the frame.
            val previewModifier = Modifier.constrainAs(createRef(), remember(state) { RatioConstraint(state) })
            // Without the camera permission the frame shows the grant button in place of the preview.
            if (!hasCameraPermission) {
                PermissionButtonOverlay(onRequestPermission, previewModifier)
            } else {
                // A tap (menus, double-tap zoom, the exposure control) and a pinch (zoom) on the
                // preview; keyed on Unit, so recomposition does not restart their input coroutines.
                val configuration = LocalViewConfiguration.current
                CameraX(
                    state.value,
                    viewModel::handleSystemEvent,
                    previewModifier
                        .pointerInput(Unit, remember(configuration, viewModel, state) { TapGestureHandler2(configuration, viewModel, state) })
                        .pointerInput(Unit, remember(viewModel) { GestureHandler(viewModel, 1) })
                )
                // Over the preview: the guides, and the timer's countdown while it runs
                // (captureState 2).
                Box(modifier = Modifier.constrainAs(createRef(), remember(state) { RatioConstraint(state) })) {
                    ReferenceLinesOverlay(state.value.isGuidesOn, Modifier.matchParentSize())
                    val imageFilter = state.value.imageFilter
                    if (imageFilter != null) {
                        val value = state.value
                        // The pager swipes between filters on the palette menu, while the applied
                        // filter has no palette of its own and no video is recording; not at 9:16.
                        val paletteEnabled = value.mode == EditorPage.Palette &&
                            (value.captureState != 3 || value.mediaType != MediaType3.Video) &&
                            value.effects.paletteConfig == null
                        PaletteOverlay(
                            paletteEnabled,
                            value.aspectRatio != 0.5625f,
                            FilterPaletteState(imageFilter),
                            { viewModel.handleSystemEvent(SwipeFilter(it)) },
                            Modifier.matchParentSize()
                        )
                    }
                    CountDownTimerOverlay(state.value.captureState == 2, state.value.timerMillis, Modifier.matchParentSize())
                }
            }
// pending: camera (CameraLayoutContent's preview, written against a CameraViewModel in no file; CameraX with the overlays stands in its place) |             cameraPreview(
// pending: camera |                 state,
// pending: camera |                 viewModel,
// pending: camera |                 zoomState,
// pending: camera |                 imageState,
// pending: camera |                 galleryLauncher,
// pending: camera |                 context,
// pending: camera |                 permissionLauncher,
// pending: camera |                 flashState,
// pending: camera |                 errorState
// pending: camera |             )
        }
        // Overlays start at the computed top so they don't cover the top bar area.
        Box(modifier = with(scope) { Modifier.matchParentSize() }.padding(top = layout.overlayTop)) {
            state.value.imageFilter?.selectedItemName?.let { FilterNameOverlay(it, Modifier.fillMaxWidth()) }
            MoreItemsOverlay(
                state.value.isMoreMenuOpen,
                state.value.timerMillis,
                state.value.isFlashlightOn,
                state.value.isGuidesOn,
                state.value.aspectRatio,
                viewModel::onAction,
                Modifier.fillMaxWidth()
            )
        }
        Box(modifier = with(scope) { Modifier.align(Alignment.BottomCenter) }.fillMaxWidth()) {
            // The palette menu and an open white balance menu have their own panel; otherwise the
            // zoom presets show.
            val whiteBalance = state.value.manualControl as OverlayState?
            val cameraPanel: CameraPanel = when {
                state.value.mode == EditorPage.Palette -> CameraPanel.Palette
                whiteBalance != null && whiteBalance.visible -> CameraPanel.WhiteBalance
                else -> CameraPanel.Zoom
            }
            AnimatedContent(
                targetState = cameraPanel,
                modifier = Modifier.fillMaxWidth(),
                transitionSpec = { fadeIn() togetherWith fadeOut() }
            ) { panel ->
                cameraPanelContent(panel, viewModel, state, layout)
            }
        }
        // Starts below the status bar inset so the recording, message, filter and error content
        // isn't hidden by it.
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(Modifier.height(topPadding))
            val value = state.value
            val isRecording = value.captureState == 3 && value.mediaType == MediaType3.Video
            AnimatedContent(
                targetState = isRecording,
                modifier = Modifier.fillMaxWidth(),
                transitionSpec = { fadeIn() togetherWith fadeOut() }
            ) { recording ->
                recordingContent(recording, viewModel, /* pending: camera | zoomState, */ state, onBack)
            }
// pending: camera (nothing reaches it: ScreenState2 keeps no message or selectedFilter and nothing sets one, errorState is given by no caller, and messageBanner, filterInfo, errorMessage, dismissMessage and onFilterInfoClick are in no file) |             Box(modifier = Modifier.fillMaxWidth()) {
// pending: camera |                 val message = state.value.message
// pending: camera |                 if (message != null) {
// pending: camera |                     messageBanner(
// pending: camera |                         message,
// pending: camera |                         { viewModel.dismissMessage() },
// pending: camera |                         Modifier.padding(start = 10.dp, top = 16.dp)
// pending: camera |                     )
// pending: camera |                 }
// pending: camera |                 filterInfo(
// pending: camera |                     state.value.selectedFilter?.group?.info(),
// pending: camera |                     Modifier.fillMaxWidth().clickable { viewModel.onFilterInfoClick() }
// pending: camera |                 )
// pending: camera |                 val error = errorState.value
// pending: camera |                 if (error != null) {
// pending: camera |                     errorMessage(error, Modifier.fillMaxWidth())
// pending: camera |                 }
// pending: camera |             }
        }
        Menu(
            layout.panelHeight.value,
            state.value,
            viewModel::handleSystemEvent,
            onCapture,
            onOpenGallery,
            state.value.captureState == 1,
            with(scope) { Modifier.align(Alignment.BottomCenter) }.fillMaxWidth()
        )
        // Placed last so it draws over everything else. It is only on for the front camera in
        // picture mode with the flashlight enabled.
        CameraScreenFlash(
            state.value.cameraFlashlight && state.value.isFrontCamera && state.value.mediaType == MediaType3.Picture,
            with(scope) { Modifier.matchParentSize() }
        )
    }
}
