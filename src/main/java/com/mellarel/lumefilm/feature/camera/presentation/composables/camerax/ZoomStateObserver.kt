/*
 * Acts as a one-shot observer: on the first ZoomState it receives, it unregisters itself and
 * stores a sanitized ratio range that zoom uses to turn linear input into ratios.
 */
package com.mellarel.lumefilm.feature.camera.presentation.composables.camerax

import androidx.camera.core.ZoomState
import androidx.lifecycle.Observer
import kotlinx.coroutines.flow.update

internal class ZoomStateObserver(
    private val viewModel: CameraXViewModel,
) : Observer<ZoomState> {
    override fun onChanged(value: ZoomState) {
        // The observer removes itself first, so later zoom changes never rewrite the range.
        viewModel.camera?.cameraInfo?.zoomState?.removeObserver(this)

        // The minimum is raised to at least 1 and the maximum to at least the minimum: 0.6..10
        // becomes 1..10, and 0.5..0.8 becomes 1..1.
        var min = value.minZoomRatio
        if (min < 1f) {
            min = 1f
        }
        var max = value.maxZoomRatio
        if (max < min) {
            max = min
        }
        viewModel.state.update {
            it.copy(
                zoomRatioRange = min..max
            )
        }
    }
}
