/*
 * Sets the node's color at once by calling animateTo on viewConfig, cast to ColorAnimator, with a
 * SnapSpec.
 */
package unnamed

import androidx.compose.animation.core.SnapSpec

internal suspend fun ZoomScrollModifierNode.snapColorAnimation(color: Long, value: Float) {
    (viewConfig as ColorAnimator).animateTo(
        value,
        ColorTarget(ColorValue(color, ColorModel.Default)),
        SnapSpec()
    )
}
