package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * The preview's pinch (GestureHandler kind 1, detectTransformGestures): each step's zoom factor
 * goes to the camera as a [ZoomEvent]; pan and rotation are not used.
 */
class TransformCallback(private val viewModel: CameraViewModel2, private val kind: Int) : (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        viewModel.handleSystemEvent(ZoomEvent(zoom))
    }
}
