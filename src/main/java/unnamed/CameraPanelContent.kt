package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/**
 * The panel over the preview's bottom edge (CameraScreenContent): the zoom presets, which ask the
 * camera for a ratio as the factor from the current one, and the white balance's wheel. The
 * palette's pager is drawn over the preview (PaletteOverlay).
 */
@Composable
fun cameraPanelContent(
    panel: CameraPanel,
    viewModel: CameraViewModel2,
    state: State<ScreenState2>,
    layout: CameraLayoutMetrics,
) {
    when (panel) {
        CameraPanel.Zoom -> CameraBottomBar(
            // Hidden while framing scales the picture instead of zooming.
            visible = !state.value.isFramingEnabled,
            zoomRatio = state.value.zoomValue,
            onSetZoomRatio = { ratio -> viewModel.handleSystemEvent(ZoomEvent(ratio / state.value.zoomValue)) },
            modifier = Modifier.fillMaxWidth().padding(bottom = layout.imageBottom)
        )

        // The manual white balance's wheel sets the temperature the camera keeps; a listed one's
        // sets how much of its lookup table is mixed in, from its pack's intensity.
        CameraPanel.WhiteBalance -> if ((state.value.manualControl as OverlayState?)?.selectedItem == CustomWhiteBalance) {
            CameraWhiteBalanceWheel(
                whiteBalance = state.value.effects.temperature,
                currentOption = null,
                currentLookUpTableIndicatorColors = null,
                onWhiteBalanceChange = { viewModel.handleSystemEvent(HomeMenuEvent.ManualTemperature(it)) },
                modifier = Modifier.fillMaxWidth().padding(bottom = layout.imageBottom),
                enabled = true,
                normalizedWheelValue = Float.NaN,
            )
        } else if ((state.value.manualControl as OverlayState?)?.selectedItem is PresetWhiteBalance) {
            CameraWhiteBalanceWheel(
                whiteBalance = null,
                currentOption = state.value.effects.whiteBalancePreset,
                currentLookUpTableIndicatorColors = null,
                onWhiteBalanceChange = { viewModel.handleSystemEvent(HomeMenuEvent.WhiteBalanceIntensity(it)) },
                modifier = Modifier.fillMaxWidth().padding(bottom = layout.imageBottom),
                enabled = true,
                normalizedWheelValue = state.value.effects.whiteBalancePresetIntensity,
            )
        }

        CameraPanel.Palette -> Unit
    }
}
