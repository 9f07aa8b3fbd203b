/*
 * Produces white whose alpha maps the state's value from 0..1 onto 0.5..1, so 0 gives half-opaque
 * white.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.util.lerp

class AlphaColorProducer(
    val alpha: State<Float>,
) : ColorProducer {

    override fun invoke(): Color {
        return Color.White.copy(
            alpha = lerp(0.5f, 1f, alpha.value),
        )
    }
}
