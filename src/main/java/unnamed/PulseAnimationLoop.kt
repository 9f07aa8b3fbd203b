/*
 * Runs one of three float animations on a shared Animatable when invoked as a suspend block.
 * Variant 0 snaps to 1.5 and settles to 1.0, and variant 1 snaps to 0 and grows to 1. Any other
 * variant waits three seconds and then animates to 0 from wherever the value currently is.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PulseAnimationLoop(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                animatable.snapTo(1.5f)
                animatable.animateTo(1.0f)
            }
            1 -> {
                animatable.snapTo(0.0f)
                animatable.animateTo(1.0f)
            }
            else -> {
                delay(3.seconds)
                animatable.animateTo(0.0f)
            }
        }
    }
}
