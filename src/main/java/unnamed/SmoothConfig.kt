package unnamed

/**
 * Skin smoothing strength (EffectsState.skinSmoothing), stored as slot 7 of "camera_face_reshape".
 */
data class SmoothConfig(val strength: Float) : ReshapeParams, FilterConfig {
    override fun getMin(): Float = 0.0f

    override fun getMax(): Float = 1.0f

    override fun isNeutral(): Boolean = strength == 0.0f
}
