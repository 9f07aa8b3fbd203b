/*
 * Starts an animation of a pointer gesture handler toward a target value. The spec is either the
 * caller's or a fixed spring, and the context is a fresh SpatialOffset with an unspecified offset
 * and the DEFAULT type.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

object OffsetAnimator {

    // When flag 4 is set in defaultMask, a spring with stiffness 400 replaces spec.
    suspend fun animateOffset(
        handler: PointerGestureHandler,
        targetValue: Float,
        spec: AnimationSpec<Float>?,
        defaultMask: Int
    ) {
        var resolvedSpec = spec
        // For example, mask 5 gives 5 and 4 = 4, so the spring is used. Mask 3 gives 0, so spec
        // passes through unchanged, even when it is null.
        if (defaultMask and 4 != 0) {
            resolvedSpec = spring(stiffness = 400f)
        }
        val resolvedSpec1 = resolvedSpec
        val offset = SpatialOffset(Offset.Unspecified, SpatialOffsetType.DEFAULT)
        val context = SpatialOffsetHolder(offset)
        handler.animateTo(targetValue, context, resolvedSpec1, true)
    }
}
