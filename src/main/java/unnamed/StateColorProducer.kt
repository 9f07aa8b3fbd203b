package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

/**
 * A [ColorProducer] that derives the alpha of a white color from [sliderState].
 *
 * The alpha is interpolated from 1.0 to 0.5 as the [sliderState]'s value
 * goes from 0.0 to 1.0.
 */
class StateColorProducer(
    @JvmField val sliderState: State<Float>
) : ColorProducer {
    /**
     * The state is read on each call, so the colour follows the slider; at 0.5 the alpha is 0.75.
     */
    override fun invoke(): Color = Color.White.copy(
        alpha = FloatMath.lerp(1f, 0.5f, sliderState.value)
    )
}
