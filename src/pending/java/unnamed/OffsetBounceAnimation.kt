/*
 * Animates the shared offset back by however far offset.x overran limit, clamped to ±limit,
 * running AnimatedShadowAction on each frame and calling onFinished after animateTo returns.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset

class OffsetBounceAnimation(
    private val offset: Offset,
    private val limit: Float,
    private val onFinished: () -> Unit,
    private val offsetState: MutableFloatState,
    private val onUpdate: (Float) -> Unit,
    private val pivot: Float,
    private val threshold: Float
) {
    suspend operator fun invoke() {
        val offsetDifference = offset.x - limit
        // For example, with offset.x 120, limit 100 and a current value of 50, the target is 50 -
        // 20 = 30.
        val targetOffset = offsetState.floatValue.plus(-offsetDifference).coerceIn(-limit, limit)
        val offsetAnimatable = Animatable(offsetState.floatValue)

        AnimatedShadowAction(onUpdate, offsetState, limit, pivot, threshold).let {
            offsetAnimatable.animateTo(targetOffset, block = it)
        }
        onFinished()
    }
}
