/*
 * A single function object whose behavior is chosen by kind. Kinds 0 and 1 draw a two-layer slider
 * track into a DrawScope receiver. Kind 2 forwards the state and an IntSize receiver to the
 * material3 function r. Any other kind forwards the state and a Float receiver to w.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize

class SliderDrawer(
    private val state: androidx.compose.material3.SliderState,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        // Each receiver is cast without a check, so it must match the type its kind expects or a
        // ClassCastException is thrown.
        when (kind) {
            0, 1 -> {
                (receiver as androidx.compose.ui.graphics.drawscope.DrawScope).run {
                    val w = size.width
                    val h = size.height

                    // The full-size grey background uses a corner radius of half the height, which
                    // gives pill-shaped ends.
                    drawRoundRect(
                        color = androidx.compose.ui.graphics.Color(0xFF8D8D8D),
                        cornerRadius = CornerRadius(h / 2, h / 2),
                        size = size
                    )
                    // The white fill starts at the left edge with width times state.value; e.g. a
                    // 200 px track with value 0.25 gets a 50 px fill.
                    drawRoundRect(
                        color = androidx.compose.ui.graphics.Color.White,
                        cornerRadius = CornerRadius(h / 2, h / 2),
                        size = Size(
                            width = w * state.value,
                            height = h
                        )
                    )
                }
                return Unit
            }
            2 -> {
                return androidx.compose.material3.r(state, receiver as IntSize)
            }
            else -> {
                return androidx.compose.material3.w(state, receiver as Float)
            }
        }
    }
}
