package unnamed

import androidx.compose.ui.unit.Dp

/**
 * The camera screen's layout (CameraScreenContent): the bottom panel's height, the preview's top
 * padding and vertical offset, the overlays' top, and the image bottom measured up from the screen
 * bottom.
 */
data class CameraLayoutMetrics(
    val panelHeight: Dp,
    val previewTop: Dp,
    val previewOffset: Dp,
    val overlayTop: Dp,
    val imageBottom: Dp,
)
