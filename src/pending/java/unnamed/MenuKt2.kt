package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Menu(
    extraHeight: Float,
    uiState: CameraUiState,
    onSelect: (CameraMode) -> Unit,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    // Switching menus crossfades the old and new content.
    AnimatedContent(
        targetState = uiState.menu,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    ) {
        MenuContent(uiState, onClose, onDismiss, onSelect, enabled, extraHeight)
    }
}

@Composable
fun TakeButton(
    mediaType: MediaType2,
    recordingState: Int,
    durationMillis: Long,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val photoMode = mediaType == MediaType2.LivePhoto
    // Recording state 3 is treated as recording.
    val recording = recordingState == 3
    AnimatedContent(
        targetState = mediaType != MediaType2.Video,
        modifier = modifier.clickable(enabled = !(recording && photoMode), onClick = onClick)
    ) {
        TakeButtonContent(photoMode, onClick, recording, durationMillis)
    }
}

/**
 * union takes the larger inset per side, so the bottom padding is at least 28dp: a 48dp navigation
 * bar gives 48dp, and no bar gives 28dp.
 */
fun Modifier.bottomInsetsPadding(insets: WindowInsets) = windowInsetsPadding(
    insets.only(WindowInsetsSides.Bottom).union(WindowInsets(bottom = 28.dp))
)
