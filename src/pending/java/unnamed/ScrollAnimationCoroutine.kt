/*
 * Drives scroll animations and positions a lazy list at a fraction of an item.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.scrollBy

suspend fun animateToTarget(
    scrollAnimation: Animatable<Float, AnimationVector1D>,
    totalDuration: Int,
    targetValue: Float
) {
    // For example, -1 uses the default spec, 0 jumps instantly and 300 runs a 300 ms tween.
    when {
        // totalDuration 小于 0 时使用默认动画
        totalDuration < 0 -> scrollAnimation.animateTo(targetValue)
        // totalDuration 等于 0 时直接跳转
        totalDuration == 0 -> scrollAnimation.snapTo(targetValue)
        // totalDuration 大于 0 时使用 tween 动画
        else -> scrollAnimation.animateTo(targetValue, tween(totalDuration))
    }
}

suspend fun ScrollbarState.scrollToItemWithOffset(
    targetIndex: Int,
    offset: Float
) {
    // Puts the target item at the top before the fractional offset is added.
    lazyListState.scrollToItem(targetIndex, 0)
    // For example, size 200 and offset 0.5 give 100 px; with no itemInfo, the scroll is 0.
    val targetItemHeight = itemInfo.value?.let { it.size * offset } ?: 0f
    lazyListState.scrollBy(targetItemHeight)
}
