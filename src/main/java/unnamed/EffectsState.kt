package unnamed

/**
 * The effects applied to the camera preview (ScreenState2.effects): skin smoothing and face reshape.
 */
data class EffectsState(
    val skinSmoothing: SmoothConfig? = null,
    val faceReshape: FaceReshape? = null,
)
