/*
 * Fills a lazy grid with one cell per frame, followed by one recommendation cell that spans a full
 * row. A `playgroundFrameTabStyle` of 0 uses `Frame` and `FrameRecommendation`. Any other value
 * uses `ProFrame` and `ProFrameRecommendation`. Clicks and long clicks call back with the frame
 * that was tapped.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items

class FrameContent(
    val frames: List<PlaygroundFrameWithExtra>,
    val selectedFrameId: Long?,
    val onFrameClick: (PlaygroundFrameWithExtra) -> Unit,
    val onFrameLongClick: (PlaygroundFrameWithExtra) -> Unit,
    val playgroundFrameTabStyle: Int,
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        when (playgroundFrameTabStyle) {
            0 -> {
                // Items are keyed by `frame.data.id`, which must be unique within the list, so a
                // cell keeps its state when frames are reordered.
                scope.items(
                    frames,
                    key = { frame ->
                        frame.data.id
                    }
                ) { frame ->
                    Frame(
                        frame = frame,
                        selected = frame.data.id == selectedFrameId,
                        onClick = {
                            onFrameClick(frame)
                        },
                        onLongClick = {
                            onFrameLongClick(frame)
                        }
                    )
                }
                // `maxLineSpan` makes the recommendation fill a whole row after the last frame,
                // whatever the column count.
                scope.item(
                    span = {
                        GridItemSpan(maxLineSpan)
                    }
                ) {
                    FrameRecommendation()
                }
            }
            else -> {
                // Any style other than 0, such as 1 or -1, ends up here.
                scope.items(
                    frames,
                    key = { frame ->
                        frame.data.id
                    }
                ) { frame ->
                    ProFrame(
                        frame = frame,
                        selected = frame.data.id == selectedFrameId,
                        onClick = {
                            onFrameClick(frame)
                        },
                        onLongClick = {
                            onFrameLongClick(frame)
                        }
                    )
                }
                scope.item(
                    span = {
                        GridItemSpan(maxLineSpan)
                    }
                ) {
                    ProFrameRecommendation()
                }
            }
        }
    }
}
