/*
 * Packs two Compose callbacks into one function object: mode 0 draws a dashed, rotated progress
 * stroke over a node's content, and mode 1 places three measured children. Each public constructor
 * fixes mode and stores its arguments in the same generic fields, so invoke casts them back
 * according to mode. strokeWidth and sweep are the stroke width and the dash phase scale in mode
 * 0, but the start and end x offsets in mode 1. The target passed to invoke must match the mode, a
 * ContentDrawScope or a Placeable.PlacementScope, or a cast fails.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp

class ProgressIndicatorLambda2 private constructor(
    private val mode: Int,
    private val strokeWidth: Float,
    private val sweep: Float,
    private val owner: Any?,
    private val extra: Any?,
    private val path: Any?,
    private val brushOrState: Any?
) : (Any?) -> Unit {

    // Dashed path drawing: (progress: () -> Float, strokeWidth, FloatArray dash, sweep, Path, Brush)
    constructor(
        progress: () -> Float,
        strokeWidth: Float,
        dash: FloatArray,
        sweep: Float,
        path: Path,
        brush: Brush
    ) : this(0, strokeWidth, sweep, progress, dash, path, brush)

    // Placement: two placeables side by side, a third moved between two offsets by the state value
    constructor(
        first: Placeable,
        distance: Placeable,
        second: Placeable,
        strokeWidth: Float,
        progressFraction: Float,
        state: State<Float>
    ) : this(1, strokeWidth, progressFraction, first, distance, second, state)

    override fun invoke(target: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val progress = owner as () -> Float
                val dash = extra as FloatArray
                val p = path as Path
                val brush = brushOrState as Brush
                val scope = target as ContentDrawScope

                // Content is drawn first so the stroke lands on top of it; a progress of exactly
                // zero leaves only the content.
                scope.drawContent()

                val progressValue = progress()
                if (progressValue != 0f) {
                    // Turns the canvas a quarter turn counterclockwise about the draw area's
                    // centre before the path is stroked.
                    scope.rotate(-90f) {
                        // The dash phase is (progress + 1) * sweep. With sweep 100, progress 0.25
                        // gives phase 125 and progress -0.5 gives 50.
                        val stroke = Stroke(
                            width = strokeWidth,
                            cap = StrokeCap.Round,
                            pathEffect = PathEffect.dashPathEffect(
                                dash,
                                (progressValue + 1.0f) * sweep
                            )
                        )
                        // Zero or positive progress uses the supplied brush, while negative
                        // progress strokes in plain white.
                        if (progressValue >= 0.0f) {
                            scope.drawPath(p, brush, style = stroke)
                        } else {
                            scope.drawPath(p, Color.White, style = stroke)
                        }
                    }
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val first = owner as Placeable
                val distance = extra as Placeable
                val second = path as Placeable
                val state = brushOrState as State<Float>
                val scope = target as Placeable.PlacementScope

                with(scope) {
                    // The first two children sit in a row along the top, the second starting at
                    // the first one's right edge.
                    first.placeRelative(0, 0)
                    distance.placeRelative(first.width, 0)

                    val progress = state.value
                    // x runs from strokeWidth to sweep as the state goes from 0 to 1, so 10 and 50
                    // at 0.5 give 30. y is one dp above the first child's bottom: with height 48
                    // and 1dp = 2px it is 46.
                    second.placeRelative(
                        Math.round(lerp(strokeWidth, sweep, progress)),
                        first.height - Dp(1.0f).roundToPx()
                    )
                }
            }
        }
    }
}
