/*
 * Content of a BoxWithConstraints that lays out a scrollbar and makes it draggable along the given
 * orientation. The track length comes from the box's maximum constraint on that axis. Size,
 * offset, visibility and movement are read from the scroll state. Three drag callbacks are
 * remembered, each rebuilt when an input it captures changes. They are attached through
 * Modifier.draggable, and ScrollbarLayout draws the bar with those values.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class ScrollbarBoxContent(
    private val orientation: Orientation,
    private val scrollState: ScrollbarState,
    private val config: ScrollbarSettings,
    private val style: ScrollbarStyle,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int,
    ) {
        // Bits 0xe report whether scope changed. When the caller left them zero, the composer is
        // asked: 4 marks changed, 2 marks unchanged.
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // Skipping happens only when the masked bits match the unchanged pattern and the composer
        // is in skipping mode; otherwise the whole body recomposes.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2094287646,
                    dirty,
                    -1,
                    "my.nanihadesuka.compose.generic.ElementScrollbar.<anonymous> (ElementScrollbar.kt:39)",
                )
            }
            // A vertical bar measures maxHeight and a horizontal one maxWidth. For example, a box
            // 600 px tall with a vertical bar gives max = 600f. In an unbounded direction this
            // value is Constraints.Infinity.
            val length: Int =
                when (orientation) {
                    Orientation.Vertical -> scope.constraints.maxHeight
                    Orientation.Horizontal -> scope.constraints.maxWidth
                }
            val max: Float = length.toFloat()
            // Reading these state values here makes this content recompose when they change. The
            // casts throw if a state holds a value of another type.
            val size = (scrollState.sizeState.value as Number).toFloat()
            val offset = (scrollState.offsetState.value as Number).toFloat()
            val isVisible = scrollState.visibleState.value as Boolean
            val isMoving = scrollState.movingState.value as Boolean

            composer.startReplaceableGroup(1806628514)
            // The non-short-circuit or makes both changed calls run every time. Each call records
            // its value in the composer's slots, and skipping one would misalign the slots on
            // later recompositions.
            val deltaChanged = composer.changed(scrollState) or composer.changed(max)
            var onDelta = composer.rememberedValue()
            // Rebuilt when scrollState or max changes, so a resized box gets a handler that uses
            // the new track length.
            if (deltaChanged || onDelta == Composer.Empty) {
                onDelta = DragDeltaHandler(scrollState, max)
                composer.updateRememberedValue(onDelta)
            }
            composer.endReplaceableGroup()
            // The draggable state forwards every drag delta to the most recent onDelta passed in,
            // so rebuilding the handler needs no new state.
            val draggableState = rememberDraggableState(onDelta as (Float) -> Unit, composer, 0)

            // Dragging is turned off when selectionMode is PreviewMode.Disabled, but the bar is
            // still laid out.
            val enabled: Boolean = config.selectionMode != PreviewMode.Disabled

            composer.startReplaceableGroup(1806628938)
            val startChanged = composer.changed(scrollState) or composer.changed(orientation) or composer.changed(max)
            var onDragStarted = composer.rememberedValue()
            // The start handler also captures orientation, so a change in any of the three inputs
            // replaces it.
            if (startChanged || onDragStarted == Composer.Empty) {
                onDragStarted = DragStartHandler(scrollState, orientation, max, null)
                composer.updateRememberedValue(onDragStarted)
            }
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1806629358)
            val stopChanged = composer.changed(scrollState)
            var onDragStopped = composer.rememberedValue()
            if (stopChanged || onDragStopped == Composer.Empty) {
                // The stop handler captures only scrollState, so only a new scroll state rebuilds
                // it.
                onDragStopped = DragStopHandler(scrollState, null, 1)
                composer.updateRememberedValue(onDragStopped)
            }
            composer.endReplaceableGroup()

            // With startDragImmediately set, a press starts the drag at once and other gesture
            // detectors do not see the down event.
            val modifier: Modifier =
                Modifier.draggable(
                    state = draggableState,
                    orientation = orientation,
                    enabled = enabled,
                    startDragImmediately = true,
                    onDragStarted = onDragStarted as suspend CoroutineScope.(Offset) -> Unit,
                    onDragStopped = onDragStopped as suspend CoroutineScope.(Float) -> Unit,
                )
            // The layout receives the raw size, offset and flags along with the drag modifier. The
            // two null arguments are passed through unchanged.
            ScrollbarLayout(
                orientation,
                size,
                offset,
                isVisible,
                isMoving,
                style,
                modifier,
                null,
                null,
                composer,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
