/*
 * Holds a point position with its own animatable overlay alpha, normal alpha and radius scale,
 * plus an observable stroke flag. Each new instance starts at 0.3, 0 and 1, with stroke off.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

internal data class IosPalettePoint(
    val position: Offset,
    val overlayAlpha: Animatable<Float, AnimationVector1D> = Animatable(.3f),
    val normalAlpha: Animatable<Float, AnimationVector1D> = Animatable(0f),
    val radiusScale: Animatable<Float, AnimationVector1D> = Animatable(1f),
    val stroke: MutableState<Boolean> = mutableStateOf(false),
)
