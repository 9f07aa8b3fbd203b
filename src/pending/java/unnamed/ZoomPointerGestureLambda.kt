/*
 * Handles a single pointer gesture over a list of stickers, from the first down until release, and
 * reports it through StickerGesture callbacks. With no selected item, the touch is hit-tested
 * against each item by mapping it through that item's inverted matrix. With a selected item, a
 * gesture mode is chosen from where the touch lands relative to the item's bounds. Each move event
 * then emits pan, resize, rotate or zoom gestures according to the mode, and a release that stays
 * within the touch slop becomes a tap. The same matrix and camera objects are reused for every
 * mapping, so each inversion follows its own fresh applyStickerMatrix call.
 */
package unnamed

import android.graphics.Camera
import android.graphics.Matrix
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Matrix as ComposeMatrix

suspend fun AwaitPointerEventScope.zoomPointerGesture(
    onGesture: (StickerGesture) -> Unit,
    slopDp: Dp,
    items: State<List<IdentifiedItem>>,
    selectedKeyState: State<Long?>,
    itemCache: SnapshotStateMap<Long, CachedItem>,
    onRotationStart: () -> Unit,
    contentSize: Size,
    inverseMatrix: ComposeMatrix,
    matrixValues: ComposeMatrix,
    transformMatrix: Matrix,
    inverseTransform: Matrix,
    camera: Camera,
    scaleState: State<Float>,
    zoomState: MutableState<Any?>,
    gestureMode: MutableState<GestureMode>,
    isGesturing: MutableState<Boolean>,
) {
    // Set only in the no-selection branch when an item is hit; it later decides which events are
    // consumed and which id a tap deselects.
    var touchedId: Long? = null
    val firstTouch = awaitFirstDown()
    var startPos = firstTouch.position
    var slopCrossed = false
    val selectedItem = items.value.firstOrNull { it.id == selectedKeyState.value }
    if (selectedItem == null) {
        // Topmost item whose bounds contain the touch, in the item's local coordinates
        val touchedItem = items.value.lastOrNull { item ->
            ZoomPointerGestureHelpers.applyStickerMatrix(
                item, transformMatrix, inverseTransform, camera,
                matrixValues, zoomState, zoom = item.style?.zoom ?: 0.0f
            )
            inverseMatrix.setFrom(matrixValues)
            // Inverting the item's matrix maps the screen touch into item-local coordinates, where
            // stickerBounds can be compared directly.
            inverseMatrix.invert()
            val mapped = inverseMatrix.map(startPos)
            ZoomPointerGestureHelpers.stickerBounds(item, zoomState).contains(mapped)
        }
        // A touch that misses every item returns before the down event is consumed, so other
        // handlers still receive it.
        if (touchedItem == null) return
        touchedId = touchedItem.id
    } else {
        ZoomPointerGestureHelpers.applyStickerMatrix(
            selectedItem, transformMatrix, inverseTransform, camera,
            matrixValues, zoomState, zoom = 0.0f
        )
        inverseMatrix.setFrom(matrixValues)
        inverseMatrix.invert()
        val mapped = inverseMatrix.map(startPos)
        val bounds = ZoomPointerGestureHelpers.stickerBounds(selectedItem, zoomState)
        // The slop is divided by the item scale and the canvas scale so the handle radius stays
        // the same on screen. For example, a 24px slop with item scale 2 and canvas scale 1.5
        // gives 8 local units.
        val threshold = slopDp.toPx() / selectedItem.scale / scaleState.value
        // The order matters: the bottom-right handle wins first. A style whose isWrapWidth is
        // explicitly false skips the right-edge resize handle, while a null style still reaches
        // the resize check.
        val detectedGesture = when {
            (bounds.bottomRight - mapped).getDistance() <= threshold -> GestureMode.OneFingerScaleRotate
            selectedItem.style?.isWrapWidth == false -> GestureMode.Move
            (Offset(bounds.topRight.x, bounds.center.y) - mapped).getDistance() <= threshold -> GestureMode.Resize
            else -> GestureMode.Move
        }
        gestureMode.value = detectedGesture
    }
    firstTouch.consume()
    // Starts from the item's current rotation so every RotateGesture carries an absolute angle,
    // not a per-event delta.
    var rotation = selectedItem?.rotation ?: 0f

    while (true) {
        val pointerEvent = awaitPointerEvent()
        if (pointerEvent.changes.isEmpty()) {
            isGesturing.value = false
            return
        }

        val anyPressed = pointerEvent.changes.any { it.pressed }

        // When an item was hit with nothing selected, only single-pointer events are consumed, so
        // multi-touch events pass on to other handlers; otherwise every change is consumed.
        if (touchedId != null) {
            if (pointerEvent.changes.size == 1) {
                pointerEvent.changes.forEach { it.consume() }
            }
        } else {
            pointerEvent.changes.forEach { it.consume() }
        }

        // Only the first pointer drives positions; the other pointers matter only through the
        // two-finger calculations.
        val firstChange = pointerEvent.changes.first()
        val currentPosition = firstChange.position

        if (anyPressed) {
            if (!slopCrossed) {
                val delta = (currentPosition - startPos).getDistance()
                // The slop is tested until it is first crossed; after that, isGesturing stays true
                // until the loop exits.
                if (delta >= viewConfiguration.touchSlop) {
                    isGesturing.value = true
                    slopCrossed = true
                }
            }
            // The delta is incremental from the previous event, and it is applied even before the
            // slop is crossed.
            val moveDelta = currentPosition - firstChange.previousPosition
            // With no selected item, movement emits nothing and the loop only tracks the slop.
            selectedItem?.let { stickerItem ->
                when {
                    // A second finger switches to two-finger mode. Dropping back to one finger
                    // switches to Move, not to the mode chosen at the first touch.
                    pointerEvent.changes.size > 1 -> {
                        gestureMode.value = GestureMode.TwoFingersScaleRotate
                    }
                    gestureMode.value == GestureMode.TwoFingersScaleRotate -> {
                        gestureMode.value = GestureMode.Move
                    }
                }
                when (gestureMode.value) {
                    GestureMode.Move -> {
                        // Normalized by content size: a 10px move on 200px-wide content gives
                        // 0.05.
                        val normalizedDelta = Offset(
                            moveDelta.x / contentSize.width,
                            moveDelta.y / contentSize.height
                        )
                        onGesture(PanGesture(normalizedDelta))
                    }
                    GestureMode.Resize -> {
                        val previousPosition = currentPosition - moveDelta
                        ZoomPointerGestureHelpers.applyStickerMatrix(
                            stickerItem, transformMatrix, inverseTransform, camera,
                            matrixValues, zoomState, zoom = 0.0f
                        )
                        inverseMatrix.setFrom(matrixValues)
                        inverseMatrix.invert()
                        // The difference is taken in item-local units, so the width change ignores
                        // the item's scale and rotation.
                        val diff = inverseMatrix.map(currentPosition) - inverseMatrix.map(previousPosition)
                        val currentKey = selectedKeyState.value
                        // A missing cache entry for the selected key ends the gesture at once.
                        val entry = itemCache[currentKey] ?: run {
                            isGesturing.value = false
                            return
                        }
                        val bounds = ZoomPointerGestureHelpers.stickerBounds(entry.item, zoomState)
                        // Dragging the right edge grows the width symmetrically around the center
                        val rawWidth = (bounds.right - bounds.left) + diff.x * 2f
                        // The width is clamped at the entry's minimum. For example, a width of 100
                        // with diff.x of -40 gives 20, which is raised to a minWidth of 30.
                        val width = rawWidth.coerceAtLeast(entry.minWidth)
                        val scaleX = width / contentSize.width
                        // For example, a width of 120 over a bounds height of 60 gives a scaleY of
                        // 2.
                        val scaleY = width / (bounds.bottom - bounds.top)
                        onGesture(UpdateSize(true, scaleX, scaleY, entry.item.id))
                    }
                    GestureMode.OneFingerScaleRotate -> {
                        val previousPosition = currentPosition - moveDelta
                        // Screen-space bounds are used here because the angles and distances are
                        // measured against raw pointer positions.
                        val center = ZoomPointerGestureHelpers.stickerScreenBounds(stickerItem, zoomState).center
                        val angleDiff = ZoomPointerGestureHelpers.angleBetween(center, currentPosition) -
                            ZoomPointerGestureHelpers.angleBetween(center, previousPosition)
                        rotation += angleDiff
                        onGesture(RotateGesture(rotation, onRotationStart))
                        val curr = (currentPosition - center).getDistance()
                        val prev = (previousPosition - center).getDistance()
                        // A previous pointer exactly at the center would divide by zero.
                        // Otherwise, distances of 150 and 100 give a zoom of 1.5.
                        if (prev > 0f) {
                            onGesture(ZoomGesture(curr / prev))
                        }
                    }
                    GestureMode.TwoFingersScaleRotate -> {
                        // Compose derives the zoom from the change in pointer spread and the
                        // rotation, in degrees, from the change in pointer angle between events.
                        val zoom = pointerEvent.calculateZoom()
                        onGesture(ZoomGesture(zoom))
                        rotation += pointerEvent.calculateRotation()
                        onGesture(RotateGesture(rotation, onRotationStart))
                    }
                    else -> {
                        isGesturing.value = false
                        return
                    }
                }
            }
            // Keeps waiting for events while any pointer is still down.
            continue
        }

        // Pointer released without crossing the touch slop: treat it as a tap
        if (!slopCrossed) {
            val delta = (currentPosition - startPos).getDistance()
            // Compares the release position with the first touch using the same touch slop.
            if (delta <= viewConfiguration.touchSlop) {
                if (selectedItem != null) {
                    val bounds = ZoomPointerGestureHelpers.stickerBounds(selectedItem, zoomState)
                    ZoomPointerGestureHelpers.applyStickerMatrix(
                        selectedItem, transformMatrix, inverseTransform, camera,
                        matrixValues, zoomState, zoom = 0.0f
                    )
                    inverseMatrix.setFrom(matrixValues)
                    inverseMatrix.invert()
                    val mapped = inverseMatrix.map(currentPosition)
                    val threshold = slopDp.toPx() / selectedItem.scale / scaleState.value
                    // The corner handles are checked before the bounds test, so a tap just outside
                    // a corner still counts as that corner. The top-left corner emits
                    // SelectGesture.
                    when {
                        (mapped - bounds.topRight).getDistance() < threshold ->
                            onGesture(TopRightCornerTap)
                        (mapped - bounds.bottomLeft).getDistance() < threshold ->
                            onGesture(BottomLeftCornerTap)
                        (mapped - bounds.topLeft).getDistance() < threshold ->
                            onGesture(SelectGesture(selectedItem.id))
                        !bounds.contains(mapped) ->
                            onGesture(OutsideTap)
                        else -> onGesture(BodyTap)
                    }
                } else {
                    // With nothing selected, a tap on the hit item emits DeselectGesture carrying
                    // that item's id.
                    val currentKey = touchedId
                    if (currentKey != null) {
                        onGesture(DeselectGesture(currentKey))
                    }
                }
            }
        }

        // Every release path ends the gesture, whether it was a tap or a drag.
        isGesturing.value = false
        return
    }
}
