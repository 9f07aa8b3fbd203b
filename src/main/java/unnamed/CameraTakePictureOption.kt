package unnamed

/**
 * The listed white balance the camera takes pictures with, as its intensity wheel shows it
 * (CameraWhiteBalanceWheel): how much of its lookup table is mixed in, 0..1. The chosen white
 * balance's table (EffectsState.whiteBalancePreset, a LookUpTableConfig) is one.
 */
interface CameraTakePictureOption {
    val lutIntensity: Float
}

/** The intensity wheel's label for [value] (0..100): a percentage. */
fun formatIntensityLabel(value: Int): String = "$value%"
