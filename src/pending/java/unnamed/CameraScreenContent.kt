package unnamed

import android.content.Context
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

class CameraScreenContent(
    val viewModel: CameraViewModel2,
    val imageState: MutableState<String?>,
    val galleryLauncher: ManagedActivityResultLauncher<*, *>,
    val context: Context,
    val permissionLauncher: ManagedActivityResultLauncher<*, *>,
    val uiState: State<CameraUiState>,
    val activity: ComponentActivity,
    val onCloseRequest: () -> Unit,
    val zoomState: MutableState<Boolean>,
    val flashState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val onFocusRequest: () -> Unit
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
            cameraPreview(
                state,
                viewModel,
                zoomState,
                imageState,
                galleryLauncher,
                context,
                permissionLauncher,
                flashState,
                errorState
            )
        }
        // Overlays start at the computed top so they don't cover the top bar area.
        Box(modifier = with(scope) { Modifier.matchParentSize() }.padding(top = layout.overlayTop)) {
            filterNameOverlay(state.value.selectedFilter?.displayName, Modifier.fillMaxWidth())
            moreItemsOverlay(
                state.value.showMoreItems,
                state.value.timer,
                state.value.flashlight,
                state.value.referenceLines,
                state.value.aspectRatio,
                viewModel::onAction,
                Modifier.fillMaxWidth()
            )
        }
        Box(modifier = with(scope) { Modifier.align(Alignment.BottomCenter) }.fillMaxWidth()) {
            val cameraPanel: CameraPanel = when (state.value.selectedTool) {
                CameraTool.Palette -> CameraPanel.Palette
                CameraTool.WhiteBalance -> {
                    val whiteBalance = state.value.whiteBalance
                    // A null or unavailable white balance falls back to the zoom panel rather than
                    // showing an empty control.
                    if (whiteBalance != null && whiteBalance.isAvailable) CameraPanel.WhiteBalance else CameraPanel.Zoom
                }
                else -> CameraPanel.Zoom
            }
            AnimatedContent(
                targetState = cameraPanel,
                modifier = Modifier.fillMaxWidth(),
                transitionSpec = { fadeIn() togetherWith fadeOut() }
            ) { panel ->
                cameraPanelContent(
                    panel,
                    viewModel,
                    state,
                    layout,
                    imageState,
                    galleryLauncher,
                    context,
                    permissionLauncher,
                    activity,
                    flashState,
                    errorState
                )
            }
        }
        // Starts below the status bar inset so the recording, message, filter and error content
        // isn't hidden by it.
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(Modifier.height(topPadding))
            val value = state.value
            val isRecording = value.cameraState == 3 && value.cameraMode == MediaType2.Video
            AnimatedContent(
                targetState = isRecording,
                modifier = Modifier.fillMaxWidth(),
                transitionSpec = { fadeIn() togetherWith fadeOut() }
            ) { recording ->
                recordingContent(recording, viewModel, zoomState, state, onFocusRequest)
            }
            Box(modifier = Modifier.fillMaxWidth()) {
                val message = state.value.message
                if (message != null) {
                    messageBanner(
                        message,
                        { viewModel.dismissMessage() },
                        Modifier.padding(start = 10.dp, top = 16.dp)
                    )
                }
                filterInfo(
                    state.value.selectedFilter?.group?.info(),
                    Modifier.fillMaxWidth().clickable { viewModel.onFilterInfoClick() }
                )
                val error = errorState.value
                if (error != null) {
                    errorMessage(error, Modifier.fillMaxWidth())
                }
            }
        }
        bottomControls(
            layout.panelHeight,
            state.value,
            viewModel::onAction,
            {
                handleCaptureClick(
                    context,
                    permissionLauncher,
                    activity,
                    viewModel,
                    flashState,
                    errorState,
                    imageState,
                    galleryLauncher,
                    state
                )
            },
            { handleCloseClick(onCloseRequest, zoomState) },
            state.value.cameraState == 1,
            with(scope) { Modifier.align(Alignment.BottomCenter) }.fillMaxWidth()
        )
        // Placed last so it draws over everything else. It is only on for the front camera in
        // picture mode with the flashlight enabled.
        cameraScreenFlash(
            state.value.cameraFlashlight && state.value.facingFront && state.value.cameraMode == MediaType2.Picture,
            with(scope) { Modifier.matchParentSize() }
        )
    }
}
