/*
 * Builds a collapsible top bar as a Column: a title row whose height shrinks by the scroll state's
 * heightOffset, followed by the caller's content. Unless the behavior is pinned, dragging the
 * Column adds each drag delta directly to heightOffset, and releasing the drag calls
 * settleTopAppBar. settleTopAppBar flings with a decay animation and then snaps to fully expanded
 * or fully collapsed. A SideEffect keeps heightOffsetLimit at minus the expanded height in pixels,
 * and the Material3 state clamps heightOffset to that limit and 0.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    expandedHeight: Dp,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier,
    windowInsets: WindowInsets,
    content: @Composable () -> Unit,
) {
    // The expanded height is converted to pixels and floored at 0, so the limit written below is
    // never positive.
    val height = LocalDensity.current.run { expandedHeight.toPx() }.coerceAtLeast(0f)
    // Keep the collapse limit in sync with the expanded height
    SideEffect {
        // Comparing before writing means the state is written only when the expanded height or
        // density actually changes.
        if (scrollBehavior.state.heightOffsetLimit != -height) {
            scrollBehavior.state.heightOffsetLimit = -height
        }
    }
    // A pinned bar gets no drag handling, so it keeps whatever offset it already has.
    val effectModifier = if (!scrollBehavior.isPinned) {
        Modifier
            .draggable(
                rememberDraggableState { delta ->
                    scrollBehavior.state.heightOffset += delta
                },
                orientation = Orientation.Vertical,
                onDragStopped = { velocity ->
                    settleTopAppBar(
                        scrollBehavior.state,
                        velocity,
                        scrollBehavior.flingAnimationSpec,
                        scrollBehavior.snapAnimationSpec
                    )
                }
            )
    } else Modifier
    Column(
        modifier = modifier.then(effectModifier),
    ) {
        val appBarModifier = Modifier
            .windowInsetsPadding(windowInsets)
            .heightIn(max = expandedHeight)
        TopAppBarLayout(
            modifier = appBarModifier,
            holder = remember(scrollBehavior) { TopAppBarHolder(scrollBehavior) },
            content = title
        )
        content()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarLayout(
    modifier: Modifier,
    holder: TopAppBarHolder,
    content: @Composable () -> Unit
) {
    val verticalArrangement = Arrangement.Bottom
    // Children are measured with minHeight 0 so they can be shorter than the bar.
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
        // The bar shrinks by the current scroll offset; children are arranged to the bottom
        val layoutHeight = (constraints.maxHeight + holder.scrollBehavior.state.heightOffset)
            .roundToInt()
            .coerceIn(constraints.minHeight, constraints.maxHeight)
        // Arrangement.Bottom fills positions from the bottom up, so the title stays bottom-aligned
        // as the bar shrinks. A 150px child in a 120px layout gets position -30 and its top is
        // clipped away.
        val positions = IntArray(placeables.size)
        with(verticalArrangement) {
            arrange(layoutHeight, IntArray(placeables.size) { placeables[it].height }, positions)
        }
        // Width always takes the full maxWidth, whatever the children measured.
        layout(constraints.maxWidth, layoutHeight) {
            placeables.forEachIndexed { i, placeable ->
                placeable.placeRelative(0, positions[i])
            }
        }
    }
}


/**
 * Returns the fling velocity left over after the decay stops, on the y axis only, so a caller can
 * pass it on.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun settleTopAppBar(
    state: TopAppBarState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?
): Velocity {
    //展开高度占全高度01%~99%之间开始滚动
    if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) return Velocity.Zero
    // If no fling runs, the full incoming velocity is returned unchanged.
    var remainingVelocity = velocity
    // Speeds of 1 px/s or less skip the fling and go straight to the snap.
    if (flingAnimationSpec != null && abs(velocity) > 1f) {
        var lastValue = 0f
        // The animation runs from 0 in its own coordinates, so only the per-frame change is added
        // to heightOffset.
        AnimationState(
            initialValue = 0f,
            initialVelocity = velocity
        ).animateDecay(flingAnimationSpec) {
            val delta = value - lastValue
            val initialHeightOffset = state.heightOffset
            state.heightOffset = initialHeightOffset + delta
            // consumed is what the state's clamp let through. For example, with offset -190, limit
            // -200 and delta -30, consumed is 10; the gap of 20 exceeds 0.5, so the fling is
            // cancelled.
            val consumed = abs(initialHeightOffset - state.heightOffset)
            lastValue = value
            remainingVelocity = this.velocity
            // Avoid rounding errors and stop if anything is unconsumed
            if (abs(delta - consumed) > 0.5f) this.cancelAnimation()
        }
    }
    if (snapAnimationSpec != null) {
        // The snap runs only when the bar is partly collapsed, strictly between the limit and 0.
        if (state.heightOffset < 0 && state.heightOffset > state.heightOffsetLimit) {
            AnimationState(initialValue = state.heightOffset).animateTo(
                if (state.collapsedFraction < 0.5f) {
                    0f
                } else {
                    state.heightOffsetLimit
                },
                animationSpec = snapAnimationSpec
            ) { state.heightOffset = value }
        }
    }
    return Velocity(0f, remainingVelocity)
}
