/*
 * Draws a vertical scrollbar over a lazy list by turning the list's layout into normalized thumb
 * size and offset values, each between 0 and 1 of the track. LazyColumnScrollbar wraps the content
 * and adds the scrollbar only when the config enables it. rememberLazyListStateController chains
 * derived states: first visible item, then sticky header detection, then real size, then clamped
 * size and offset. It packs them with shared selection and drag state into a
 * LazyListStateController, which ElementScrollbar draws.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

/**
 * Builds the controller from the config's thumb limits, visibility and selection mode, then hands
 * it to ElementScrollbar with a vertical orientation.
 */
@Composable
public fun InternalLazyColumnScrollbar(
    state: LazyListState,
    modifier: Modifier,
    config: ScrollbarConfig,
) {
    val controller = rememberLazyListStateController(
        state = state,
        thumbMinLength = config.thumbMinLength,
        thumbMaxLength = config.thumbMaxLength,
        alwaysShowScrollbar = config.alwaysShowScrollbar,
        selectionMode = config.selectionMode,
    )

    ElementScrollbar(
        orientation = Orientation.Vertical,
        controller = controller,
        modifier = modifier,
        config = config
    )
}

@Composable
internal fun rememberLazyListStateController(
    state: LazyListState,
    thumbMinLength: Float,
    thumbMaxLength: Float,
    alwaysShowScrollbar: Boolean,
    selectionMode: ScrollbarSelectionMode,
): LazyListStateController {
    val coroutineScope = rememberCoroutineScope()

    // The derived states and controller below are created only once, so they read these wrappers
    // to see the newest parameter values on later recompositions.
    val thumbMinLengthUpdated = rememberUpdatedState(thumbMinLength)
    val thumbMaxLengthUpdated = rememberUpdatedState(thumbMaxLength)
    val alwaysShowScrollbarUpdated = rememberUpdatedState(alwaysShowScrollbar)
    val selectionModeUpdated = rememberUpdatedState(selectionMode)

    val reverseLayout = remember { derivedStateOf { state.layoutInfo.reverseLayout } }
    // Kept here so they survive recomposition and are shared with the controller.
    val isSelected = remember { mutableStateOf(false) }
    val dragOffset = remember { mutableFloatStateOf(0f) }

    // The item the list reports as first visible, which may differ from the first laid out one
    val realFirstVisibleItem = remember {
        derivedStateOf {
            state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == state.firstVisibleItemIndex }
        }
    }

    // True when an item other than the real first visible one is laid out before it (e.g. a sticky header)
    val isStickyHeaderInAction = remember {
        derivedStateOf {
            // With no laid-out item matching the reported index, no header is assumed.
            val realIndex = realFirstVisibleItem.value?.index ?: return@derivedStateOf false
            val firstVisibleIndex = state.layoutInfo.visibleItemsInfo.firstOrNull()?.index
                ?: return@derivedStateOf false
            realIndex != firstVisibleIndex
        }
    }

    // Fraction of the items currently visible, before the min/max thumb length is applied
    val thumbSizeNormalizedReal = remember {
        derivedStateOf {
            val layoutInfo = state.layoutInfo
            // An empty list or a missing first item yields a zero-length thumb.
            if (layoutInfo.totalItemsCount == 0 || realFirstVisibleItem.value == null) {
                return@derivedStateOf 0f
            }
            // A header drawn in front is not counted; for example, 10 laid-out items including a
            // header out of 100 gives 9 / 100 = 0.09.
            val visibleItemsCount = layoutInfo.visibleItemsInfo.size - if (isStickyHeaderInAction.value) 1 else 0
            (visibleItemsCount.toFloat() / layoutInfo.totalItemsCount).coerceIn(0f, 1f)
        }
    }

    // The minimum is applied before the maximum, so when the minimum exceeds the maximum the
    // maximum wins.
    val thumbSizeNormalized = remember {
        derivedStateOf {
            thumbSizeNormalizedReal.value
                .coerceAtLeast(thumbMinLengthUpdated.value)
                .coerceAtMost(thumbMaxLengthUpdated.value)
        }
    }

    val thumbOffsetNormalized = remember {
        derivedStateOf {
            val layoutInfo = state.layoutInfo
            val firstItem = realFirstVisibleItem.value ?: return@derivedStateOf 0f
            if (layoutInfo.totalItemsCount == 0) return@derivedStateOf 0f
            val sizeReal = thumbSizeNormalizedReal.value
            // For example, first index 98 of 100 items gives 0.98.
            val offsetReal = (firstItem.index.toFloat() / layoutInfo.totalItemsCount).coerceIn(0f, 1f)
            // Rescale so a thumb enlarged to the minimum length still ends at the end of the track
            val offset = if (sizeReal < thumbMinLengthUpdated.value && sizeReal < 1f) {
                // For example, a real size of 0.02, a minimum of 0.1 and an offsetReal of 0.98
                // give 0.98 * 0.9 / 0.98 = 0.9, so the thumb spans 0.9 to 1.0.
                offsetReal * (1f - thumbMinLengthUpdated.value) / (1f - sizeReal)
            } else {
                offsetReal
            }
            val thumbSize = maxOf(sizeReal, thumbMinLengthUpdated.value)
            // A reversed layout measures from the other end; a thumb of 0.1 at offset 0.3 becomes
            // 1 - 0.1 - 0.3 = 0.6.
            if (reverseLayout.value) (1f - thumbSize - offset).coerceAtLeast(0f) else offset
        }
    }

    // The thumb counts as active while the list scrolls, while it is selected, or at all times
    // when configured to always show.
    val thumbIsInAction = remember {
        derivedStateOf {
            state.isScrollInProgress || isSelected.value || alwaysShowScrollbarUpdated.value
        }
    }

    // All inputs are passed as State objects, so this single remembered controller still reads
    // current values.
    return remember {
        LazyListStateController(
            thumbSizeNormalized,
            thumbOffsetNormalized,
            thumbIsInAction,
            isSelected,
            dragOffset,
            thumbSizeNormalizedReal,
            realFirstVisibleItem,
            selectionModeUpdated,
            reverseLayout,
            thumbMinLengthUpdated,
            state,
            coroutineScope
        )
    }
}

@Composable
public fun LazyColumnScrollbar(
    state: LazyListState,
    modifier: Modifier,
    config: ScrollbarConfig,
    content: @Composable () -> Unit,
) {
    // When disabled, the content is shown alone with no wrapping Box.
    if (!config.enabled) {
        content()
        return
    }
    // The scrollbar is emitted after the content, so the Box stacks it on top.
    Box(
        modifier = modifier
    ) {
        content()
        InternalLazyColumnScrollbar(
            state = state,
            modifier = Modifier,
            config = config
        )
    }
}
