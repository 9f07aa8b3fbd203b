package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The camera screen's top bar (CameraScreenContent): back, switch camera and the more-items menu
 * (TopAppBarIcons kinds 1 to 3). While a video records the bar is hidden.
 */
@Composable
fun recordingContent(
    recording: Boolean,
    viewModel: CameraViewModel2,
    state: State<ScreenState2>,
    onFocusRequest: () -> Unit,
) {
    if (recording) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TopAppBarIcons(1, onFocusRequest).Content()
        Row(verticalAlignment = Alignment.CenterVertically) {
            TopAppBarIcons(2) { viewModel.handleSystemEvent(FlipCamera) }.Content()
            TopAppBarIcons(3) { viewModel.handleSystemEvent(ToggleMoreMenu) }.Content()
        }
    }
}
