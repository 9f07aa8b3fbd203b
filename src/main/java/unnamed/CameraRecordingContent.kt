/*
 * Draws the camera screen's top bar as a Compose row and routes its taps to the view model. The
 * back icon calls the caller's onBack. The live-photo switch, camera flip and more menu each send
 * their own event through handleSystemEvent. The live-photo icon is picked from the screen state's
 * media type, which is read during composition, so a mode change redraws it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mellarel.lumefilm.R

/**
 * The camera screen's top bar (CameraScreenContent): back, the live-photo switch, switch camera
 * and the more-items menu (TopAppBarIcons kinds 1 to 3). While a video records the bar is hidden.
 */
@Composable
fun recordingContent(
    recording: Boolean,
    viewModel: CameraViewModel2,
    state: State<ScreenState2>,
    onBack: () -> Unit,
) {
    // Returning before the Row emits nothing, so the whole bar, back included, is gone for the
    // length of a recording and reappears on the first recomposition after recording turns false.
    if (recording) return
    // SpaceBetween keeps the back icon at the left edge and the nested group of three controls at
    // the right edge.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TopAppBarIcons(1, onBack).Content()
        Row(verticalAlignment = Alignment.CenterVertically) {
            livePhotoSwitch(state.value.mediaType) { viewModel.handleSystemEvent(ToggleLivePhoto) }
            TopAppBarIcons(2) { viewModel.handleSystemEvent(FlipCamera) }.Content()
            TopAppBarIcons(3) { viewModel.handleSystemEvent(ToggleMoreMenu) }.Content()
        }
    }
}

/** The live-photo switch (the first commit's TopAppBar.kt:49): lit only in LivePhoto mode. */
@Composable
private fun livePhotoSwitch(mode: MediaType3, onClick: () -> Unit) {
    // The icon itself is the click target, and the 7 dp padding applied after clickable widens the
    // area that can be tapped.
    Image(
        painter = painterResource(
            if (mode == MediaType3.LivePhoto) R.drawable.feature_camera_live_photo_enabled
            else R.drawable.feature_camera_live_photo_disabled
        ),
        contentDescription = stringResource(R.string.camera_mode_live_photo),
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(7.dp),
    )
}
