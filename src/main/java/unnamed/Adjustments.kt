package unnamed

/**
 * An adjustment of the picture with its slider value (0..1, or -1..1 for a [MidpointAdjustment]).
 * Adjustments at their neutral value are not kept in the edit state; [withValue] gives the same
 * kind at another value.
 */
sealed interface Adjustment {
    val value: Float

    fun withValue(value: Float): Adjustment

    /** Neutral is 0 (for a [MidpointAdjustment] too, whose slider has it mid-track). */
    fun isDefault(): Boolean = value == 0.0f
}

/** An adjustment that goes either way from its neutral 0 (-1..1), as the camera's effect of its kind. */
sealed interface MidpointAdjustment : Adjustment

data class BrightnessAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class ExposureAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class ContrastAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class HighlightAdjustment(override val value: Float) : MidpointAdjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class HazeAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class SaturationAdjustment(override val value: Float) : MidpointAdjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class TemperatureAdjustment(override val value: Float) : MidpointAdjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class ToneAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class SharpnessAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class BlurAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class BokehAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class GrainAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class VignetteAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class SoftLightAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class BlackSoftAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class DispersionAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class AberrationAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class MotionBlurAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

data class RadialBlurAdjustment(override val value: Float) : Adjustment {
    override fun withValue(value: Float) = copy(value = value)
}

/**
 * Black and white levels: two values; [value] is the black level, the panel's toggle picks which
 * one the slider moves.
 */
data class LevelsAdjustment(val black: Float, val white: Float) : Adjustment {
    override val value: Float get() = black

    // Both levels at [value]: the slider moves one level at a time (ImageEditViewModel.onAction).
    override fun withValue(value: Float) = copy(black = value, white = value)

    override fun isDefault(): Boolean = black == 0.0f && white == 0.0f
}

object ImageEditDefaults {
    /** The adjustment panel's pages, in the order the panel's tabs list them, each at neutral. */
    @JvmField
    val adjustmentTypes: List<Adjustment> = listOf(

        BrightnessAdjustment(0.0f),
        ExposureAdjustment(0.0f),
        ContrastAdjustment(0.0f),
        HighlightAdjustment(0.0f),
        HazeAdjustment(0.0f),
        LevelsAdjustment(0.0f, 0.0f),
        SaturationAdjustment(0.0f),
        TemperatureAdjustment(0.0f),
        ToneAdjustment(0.0f),
        SharpnessAdjustment(0.0f),
        BlurAdjustment(0.0f),
        BokehAdjustment(0.0f),
        GrainAdjustment(0.0f),
        VignetteAdjustment(0.0f),
        SoftLightAdjustment(0.0f),
        BlackSoftAdjustment(0.0f),
        DispersionAdjustment(0.0f),
        AberrationAdjustment(0.0f),
        MotionBlurAdjustment(0.0f),
        RadialBlurAdjustment(0.0f),
    )
}


/** The adjustment pager's page count: the size of [list] ([kind] tells the pagers apart). */
class PageCounter(private val list: List<*>, @Suppress("unused") private val kind: Int) : () -> Int {
    override fun invoke(): Int = list.size
}
