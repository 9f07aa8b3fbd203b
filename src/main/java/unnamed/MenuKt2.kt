package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mellarel.lumefilm.R

/**
 * The camera's bottom panel for the current mode. In the home menu [onCapture] takes a picture and
 * [onOpenGallery] opens the gallery.
 */
@Composable
fun Menu(
    extraHeight: Float,
    uiState: ScreenState2,
    onSelect: (CameraEvent) -> Unit,
    onCapture: () -> Unit,
    onOpenGallery: () -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    // Switching menus crossfades the old and new content.
    AnimatedContent(
        targetState = uiState.mode,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    ) { mode ->
        // Every menu has the same frame: full width, black, above the navigation bar, extraHeight tall.
        val frame = Modifier.fillMaxWidth().background(Color.Black)
            .bottomInsetsPadding(WindowInsets.navigationBars).height(extraHeight.dp)
        when (mode) {
            EditorPage.Home -> HomeMenu(
                uiState.manualControl as OverlayState?, uiState.galleryContent, onOpenGallery, uiState.mediaType, R.drawable.feature_camera_take, Color.White,
                onCapture, onSelect, enabled, frame
            )
            EditorPage.FaceReshape -> FaceReshapeMenu(uiState, onSelect, enabled, frame)
            // The filter menu shows once its categories are set up (CameraSettingsLoader); the
            // shutter's recording time waits with the capture path.
            EditorPage.Filter -> uiState.imageFilter?.let { FilterMenu(uiState, uiState.mediaType, uiState.captureState, 0L, onCapture, it, onSelect, enabled, frame) }
            // The palette of the applied filter (MenuContent's case 2); the colour transfer's palette
            // (RctPaletteMenu) waits with the colour transfer in the camera.
            EditorPage.Palette -> PaletteMenu(uiState.paletteMenuConfig, onSelect, enabled, frame)
// pending: camera (what MenuContent adds is the taking-video menu, whose TakingVideoMenu and TakeButtonContent wait, and RctPaletteMenu, the colour transfer's palette, which nothing fills: no camera state holds an RctInfo) |             else -> MenuContent(uiState, onOpenGallery, onCapture, onSelect, enabled, extraHeight)
            else -> Unit
        }
    }
}

// pending: camera | @Composable
// pending: camera | fun TakeButton(
// pending: camera |     mediaType: MediaType2,
// pending: camera |     recordingState: Int,
// pending: camera |     durationMillis: Long,
// pending: camera |     onClick: () -> Unit,
// pending: camera |     modifier: Modifier
// pending: camera | ) {
// pending: camera |     val photoMode = mediaType == MediaType2.LivePhoto
// pending: camera |     // Recording state 3 is treated as recording.
// pending: camera |     val recording = recordingState == 3
// pending: camera |     AnimatedContent(
// pending: camera |         targetState = mediaType != MediaType2.Video,
// pending: camera |         modifier = modifier.clickable(enabled = !(recording && photoMode), onClick = onClick)
// pending: camera |     ) {
// pending: camera |         TakeButtonContent(photoMode, onClick, recording, durationMillis)
// pending: camera |     }
// pending: camera | }

/** The home menu's shutter: the take icon in [tint]. */
@Composable
fun TakeButton(mediaType: MediaType3, iconId: Int, tint: Color, onClick: () -> Unit, modifier: Modifier) {
    Image(
        painter = painterResource(iconId),
        contentDescription = stringResource(R.string.camera_take),
        colorFilter = ColorFilter.tint(tint),
        modifier = modifier.clickable(onClick = onClick)
    )
}

/**
 * union takes the larger inset per side, so the bottom padding is at least 28dp: a 48dp navigation
 * bar gives 48dp, and no bar gives 28dp.
 */
fun Modifier.bottomInsetsPadding(insets: WindowInsets) = windowInsetsPadding(
    insets.only(WindowInsetsSides.Bottom).union(WindowInsets(bottom = 28.dp))
)
