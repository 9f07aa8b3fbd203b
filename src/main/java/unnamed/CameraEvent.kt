package unnamed

/**
 * Events handled by CameraViewModel2.handleSystemEvent.
 */
sealed interface CameraEvent

interface CameraResult : CameraEvent

data class TakeFailure(val mediaType: MediaType3) : CameraResult

data object ToggleLivePhoto : CameraResult

data object FlipCamera : CameraResult

sealed interface ToolbarEvent : CameraEvent

data class SwitchMode(val mode: EditorPage) : ToolbarEvent

data object NavigateBack : ToolbarEvent

data object ToggleFraming : ToolbarEvent

data object ToggleMoreMenu : ToolbarEvent

data class SetTimer(val millis: Int) : ToolbarEvent

data object ToggleFlashlight : ToolbarEvent

data object ToggleGuides : ToolbarEvent

data class SetAspectRatio(val ratio: Float) : ToolbarEvent

sealed interface BeautyEvent : CameraEvent

data class BeautyValueChanged(val value: Float) : BeautyEvent

data object SaveBeauty : BeautyEvent

data class BeautySliderToggled(val collapsed: Boolean) : BeautyEvent

data object ResetBeauty : BeautyEvent

data object SelectSmoothing : BeautyEvent

data class SelectReshapeItem(val item: CornerSize) : BeautyEvent

data class EventConsumed(val uiEvent: Any?) : CameraEvent

/** What the home menu (HomeMenu) asks of the camera. */
sealed interface HomeMenuEvent : CameraEvent {
    data object FaceReshape : HomeMenuEvent

    data object WhiteBalance : HomeMenuEvent

    data object Filter : HomeMenuEvent

    data class SelectMode(val mediaType: MediaType3) : HomeMenuEvent

    data class SelectWhiteBalance(val item: ListItemHolder) : HomeMenuEvent

    data object CollapseWhiteBalance : HomeMenuEvent

    data object WhiteBalanceFocusHandled : HomeMenuEvent

    /** The manual white balance's wheel moved to [kelvin]. */
    data class ManualTemperature(val kelvin: Float) : HomeMenuEvent

    /** The listed white balance's intensity wheel moved to [intensity] (0..1). */
    data class WhiteBalanceIntensity(val intensity: Float) : HomeMenuEvent
}

/**
 * A zoom asked of the preview: a pinch's scale (TransformCallback), a zoom preset or a double tap
 * (DoubleTapGestureHandler), each as the factor that multiplies the current zoom ratio.
 */
data class ZoomEvent(val scale: Float) : CameraResult

/**
 * A tap on the preview at an Offset's packed value (DoubleTapGestureHandler): the screen's preview
 * shows the exposure control there.
 */
data class TapFocusEvent(val packedOffset: Long) : CameraResult, PassiveEvent {
    val offset: androidx.compose.ui.geometry.Offset
        get() = androidx.compose.ui.geometry.Offset(
            Float.fromBits((packedOffset ushr 32).toInt()),
            Float.fromBits((packedOffset and 0xFFFFFFFFL).toInt())
        )
}
