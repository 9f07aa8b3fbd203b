package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * The beauty menu (ScreenState2.beautyPanel): smoothing or one reshape item is selected for the slider.
 */
data class BeautyPanelState(
    val listState: LazyListState,
    val isSmoothingSelected: Boolean,
    val selectedReshapeItem: CornerSize?,
    val isSliderVisible: Boolean,
)
