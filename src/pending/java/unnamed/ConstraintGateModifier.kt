/*
 * Stores the constraints each measure pass receives and lets coroutines suspend while the stored
 * ones are zero. The first non-zero set passed to updateConstraints wakes every waiter at once.
 * Each waiter then gets the latest maximums as a size, with an undefined side wherever the bound
 * is infinite.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ConstraintGateModifier : LayoutModifierScope, LayoutModifier {

    private var lastConstraints: Constraints = Constraints()

    /**
     * Callers of awaitConstraints waiting for non-zero constraints; the list is replaced rather
     * than cleared when they resume.
     */
    private var pendingContinuations = ArrayList<CancellableContinuation<Unit>>()

    override suspend fun awaitConstraints(): Size2 {
        if (lastConstraints.isZero) {
            var toBeRemoved: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine {
                    toBeRemoved = it
                    pendingContinuations.add(it)
                }
            } finally {
                // Also runs on cancellation. After a resume the continuation is already out of the
                // swapped list, so the removal does nothing.
                toBeRemoved?.let { pendingContinuations.remove(it) }
            }
        }
        val constraints = lastConstraints
        val width = if (constraints.maxWidth != Constraints.Infinity) {
            PixelSize.checkPositive(constraints.maxWidth)
            PixelSize(constraints.maxWidth)
        } else UndefinedDimension
        val height = if (constraints.maxHeight != Constraints.Infinity) {
            PixelSize.checkPositive(constraints.maxHeight)
            PixelSize(constraints.maxHeight)
        } else UndefinedDimension
        return Size2(width, height)
    }

    fun updateConstraints(value: Constraints) {
        lastConstraints = value
        if (!value.isZero && pendingContinuations.isNotEmpty()) {
            // The list is swapped out before resuming, so the loop walks a list that later adds
            // and removes never touch.
            val cloned = pendingContinuations
            pendingContinuations = ArrayList()
            cloned.forEach { it.resume(Unit) }
        }
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Constraints are stored before the child is measured with them unchanged and placed at
        // the origin.
        updateConstraints(constraints)
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
