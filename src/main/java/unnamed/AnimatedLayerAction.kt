/*
 * Applies a float Animatable's current value to the object it is invoked with. The mode picks both
 * the type the argument is cast to and the effect: a white DrawScope fill, a PAGView progress, or
 * a tilt or fade-and-slide of a graphics layer. Each invoke reads animatable.value anew.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import org.libpag.PAGView
import kotlin.math.abs

class AnimatedLayerAction(
    val animatable: Animatable<Float, *>,
    val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val scope = p1 as DrawScope
                scope.drawRect(
                    color = Color.White.copy(alpha = animatable.value)
                )
            }

            1 -> {
                val view = p1 as PAGView
                view.setProgress(animatable.value.toDouble())
            }

            2 -> {
                val scope = p1 as GraphicsLayerScope
                scope.transformOrigin = TransformOrigin(0f, 1f)
                // The tilt is 11 degrees at values 0 and 2 and 0 at value 1, since |1/2 - 0.5| is
                // 0.
                scope.rotationZ = (abs(animatable.value / 2f - 0.5f) * 22f)
            }

            else -> {
                val scope = p1 as GraphicsLayerScope
                val alpha = animatable.value - 1f
                // Values below 1 clamp to alpha 0; value 1.5 gives alpha 0.5 and a translationY of
                // minus half the height.
                val translated = if (alpha < 0f) 0f else alpha
                scope.alpha = translated
                // Slides the layer up by its own height as it fades out.
                scope.translationY = (1f - translated) * -scope.size.height
            }
        }
    }
}
