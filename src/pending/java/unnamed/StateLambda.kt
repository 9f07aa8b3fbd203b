/*
 * Each call casts p1 and state.value to the types its kind needs, and a mismatch throws
 * ClassCastException. Kinds 1, 4 and 12 all copy a number from state into the layer alpha. Kinds 9
 * and 11 build the same gradient border and differ only in the branch value they pass to
 * BorderDrawScope. Kinds 5 to 8 pass the state and argument on to library functions and return
 * their result unchanged. Any kind not listed falls to a Boolean sink.
 */
package unnamed

import androidx.compose.foundation.gestures.Scrollable2DStateKt
import androidx.compose.foundation.gestures.ScrollableStateKt
import androidx.compose.material.SwitchKt
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Single-argument lambdas that read the wrapped State each time they are invoked; kind selects the body.
@Suppress("UNCHECKED_CAST")
class StateLambda(val kind: Int, val state: State<*>) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val key = p1 as Key
                // The Boolean that the stored function returns is returned as is.
                val fn = state.value as (Key) -> Boolean
                return fn(key)
            }

            1 -> {
                val s = p1 as GraphicsLayerScope
                // Any Number is accepted. For example, a state holding the Double 0.5 sets alpha
                // to 0.5f.
                s.alpha = (state.value as Number).toFloat()
                return Unit
            }

            10 -> {
                val d = p1 as CacheDrawScope
                // The stroke width is 1dp in pixels at this scope's density. At density 3, that
                // makes the width 3f and the inset 1.5f.
                val strokeWidth = with(d) { 1.dp.toPx() }
                return d.onDrawWithContent(OverlayLambda(inset = strokeWidth / 2, strokeWidth = strokeWidth, state, kind = 2))
            }

            11 -> {
                val d = p1 as CacheDrawScope
                // The brush is rebuilt each time the cache scope runs, and it uses the same two
                // colours as kind 9.
                val brush = Brush.horizontalGradient(listOf(Color(0xFFEFFFDD), Color(0xFF9CBBE4)))
                val strokeWidth = with(d) { 1.dp.toPx() }
                return d.onDrawWithContent(
                    BorderDrawScope(
                        offset = strokeWidth / 2,
                        strokeWidth = strokeWidth,
                        payload = brush,
                        branch = 4,
                        source = state
                    )
                )
            }

            2 -> {
                val d = p1 as DrawScope
                d.drawCircle(color = state.value as Color)
                return Unit
            }

            3 -> {
                val item = p1 as KeyedItem
                (state.value as ItemEventHandler).onEvent(ItemKeyEvent(item.key))
                return Unit
            }

            4 -> {
                val s = p1 as GraphicsLayerScope
                s.alpha = (state.value as Number).toFloat()
                return Unit
            }

            5 -> {
                val s = p1 as Offset
                return Scrollable2DStateKt.a(state, s)
            }

            6 -> {
                val s = p1 as Float
                return ScrollableStateKt.a(state, s)
            }

            7 -> {
                val d = p1 as DrawScope
                return SwitchKt.g(state, d)
            }

            8 -> {
                val d = p1 as Density
                return TabRowDefaults.c(state, d)
            }

            9 -> {
                val d = p1 as CacheDrawScope
                val brush = Brush.horizontalGradient(listOf(Color(0xFFEFFFDD), Color(0xFF9CBBE4)))
                val strokeWidth = with(d) { 1.dp.toPx() }
                return d.onDrawWithContent(
                    BorderDrawScope(
                        offset = strokeWidth / 2,
                        strokeWidth = strokeWidth,
                        payload = brush,
                        branch = 3,
                        source = state
                    )
                )
            }

            12 -> {
                val s = p1 as GraphicsLayerScope
                s.alpha = (state.value as Number).toFloat()
                return Unit
            }

            else -> {
                // Any kind not matched above, such as 13 or -1, lands here. The Boolean goes to
                // the stored function, whose result is dropped in favour of Unit.
                val v = p1 as Boolean
                val sink = state.value as (Boolean) -> Any?
                sink(v)
                return Unit
            }
        }
    }
}
