/*
 * A single function object that uses arity to choose one of many small callbacks, each reading the
 * shared state and applying it to the input it is given. Many kinds set alpha or rotation on a
 * GraphicsLayerScope or write text into a UI state's holder. The CacheDrawScope kinds build their
 * brushes once and register a draw callback through onDrawBehind or onDrawWithContent, so the
 * brushes are reused until the cache is invalidated. Callers must pass the input type the chosen
 * kind casts to, or a ClassCastException is thrown.
 */
package unnamed

import androidx.compose.foundation.gestures.Draggable2DKt
import androidx.compose.foundation.gestures.DraggableKt
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.dp
import org.libpag.PAGFile
import org.libpag.PAGView
import kotlin.math.min

/**
 * state is read on every invocation rather than captured, so each call applies its current value.
 */
class StyleLambda(val arity: Int, val state: State<Any?>) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? =
        when (arity) {
            0 -> {
                (input as GraphicsLayerScope).alpha = lerp(0.5F, 1F, state.value as Float)
                // Assignments are not expressions in Kotlin, so setter branches return Unit
                // explicitly as the when's value.
                Unit
            }
            1 -> {
                (input as GraphicsLayerScope).alpha = state.value as Float
                Unit
            }
            2 -> {
                (input as DrawScope).drawRect(color = state.value as Color)
                Unit
            }
            3 -> {
                val email = input as String
                (state.value as AuthUiState).email.value = email
                Unit
            }
            4 -> {
                val password = input as String
                (state.value as AuthUiState).password.value = password
                Unit
            }
            5 -> {
                (input as GraphicsLayerScope).alpha = state.value as Float
                Unit
            }
            6 -> {
                (input as GraphicsLayerScope).alpha = state.value as Float
                Unit
            }
            7 -> {
                val cacheScope = input as CacheDrawScope
                val brush = Brush.horizontalGradient(listOf(Color(0xFFBDDBA8L), Color(0xFF859EDBL)))
                // The gradient is built once per cache pass and handed to BrushDrawer with 0;
                // kinds 22 and 28 use the same drawer with 1 and 2.
                cacheScope.onDrawBehind(BrushDrawer(brush, state, 0))
            }
            8 -> {
                val drawScope = input as DrawScope
                DefaultSingleRowTopAppBarOverride.e(state, drawScope)
            }
            9 -> {
                val offset = input as Offset
                Draggable2DKt.b(state, offset)
            }
            10 -> {
                val delta = input as Float
                DraggableKt.a(state, delta)
            }
            11 -> {
                input as PointerInputChange
                (state.value as Function0<Unit>)()
                Unit
            }
            12 -> {
                (input as GraphicsLayerScope).alpha = state.value as Float
                Unit
            }
            13 -> {
                (input as GraphicsLayerScope).alpha = state.value as Float
                Unit
            }
            14 -> {
                (input as GraphicsLayerScope).alpha = state.value as Float
                Unit
            }
            15 -> {
                val content = input as String
                (state.value as FeedbackUiState).content.value = content
                Unit
            }
            16 -> {
                val wx = input as String
                (state.value as FeedbackUiState).contact.value = wx
                Unit
            }
            17 -> {
                val cacheScope = input as CacheDrawScope
                val brush = Brush.verticalGradient(listOf(Color(0xFF3A3C42L), Color(0xFF151618L)))
                val borderBrush = Brush.verticalGradient(listOf(Color(0xFF52545AL), Color(0xFF232428L)))
                val borderRadius = with(cacheScope) { 1.dp.toPx() }
                val halfStroke = borderRadius / 2f
                // For a 100×40 px size at density 2, the stroke width is 2, halfStroke 1, corner
                // radius 20, topLeft (1,1) and size 98×38, so the shape is inset by half the
                // stroke on every side.
                val radius = min(cacheScope.size.width, cacheScope.size.height) / 2f
                // Only x is given, so y takes the same value and the corners are circular.
                val cornerRadius = CornerRadius(x = radius)
                val topLeft = Offset(halfStroke, halfStroke)
                val width = cacheScope.size.width - borderRadius
                val height = cacheScope.size.height - borderRadius
                cacheScope.onDrawBehind(RoundRectBorderDrawer(brush, cornerRadius, borderBrush, topLeft, Size(width, height), borderRadius, state))
            }
            18 -> {
                (input as GraphicsLayerScope).alpha = state.value as Float
                Unit
            }
            19 -> {
                (input as GraphicsLayerScope).alpha = state.value as Float
                Unit
            }
            20 -> {
                (input as GraphicsLayerScope).alpha = state.value as Float
                Unit
            }
            21 -> {
                val view = input as PAGView
                val file: PAGFile? = (state.value as HomeUiState).pagFile
                // Without a PAG file, the view is left untouched and nothing plays.
                if (file != null) {
                    view.setComposition(file)
                    view.play()
                }
                Unit
            }
            22 -> {
                val cacheScope = input as CacheDrawScope
                val brush = Brush.horizontalGradient(listOf(Color(0xFFEFFFDDL), Color(0xFF9CBBE4L)))
                cacheScope.onDrawBehind(BrushDrawer(brush, state, 1))
            }
            23 -> {
                val cacheScope = input as CacheDrawScope
                val borderColor = Brush.verticalGradient(listOf(Color(0xFFEFFFDDL), Color(0xFF9CBBE4L)))
                val borderRadius = with(cacheScope) { 1.dp.toPx() }
                val halfStroke = borderRadius / 2f
                // Kinds 23 and 27 and the else branch use onDrawWithContent instead of
                // onDrawBehind, and differ only in the 0, 1 or 2 passed to BorderDrawScope.
                cacheScope.onDrawWithContent(BorderDrawScope(halfStroke, borderRadius, borderColor, 0, state))
            }
            24 -> {
                val showOriginal = input as Boolean
                (state.value as EditorScreenState).onAction(ShowOriginal(showOriginal))
                Unit
            }
            25 -> {
                val filterState = input as AetherFilterState
                (state.value as EditorScreenState).onAction(OverviewClickEvent(filterState))
                Unit
            }
            26 -> {
                (input as GraphicsLayerScope).rotationZ = state.value as Float
                Unit
            }
            27 -> {
                val cacheScope = input as CacheDrawScope
                val borderColor = Brush.verticalGradient(listOf(Color(0xFFEFFFDDL), Color(0xFF9CBBE4L)))
                val borderRadius = with(cacheScope) { 1.dp.toPx() }
                val halfStroke = borderRadius / 2f
                cacheScope.onDrawWithContent(BorderDrawScope(halfStroke, borderRadius, borderColor, 1, state))
            }
            28 -> {
                val cacheScope = input as CacheDrawScope
                val brush = Brush.horizontalGradient(listOf(Color(0xFFEFFFDDL), Color(0xFF9CBBE4L)))
                cacheScope.onDrawBehind(BrushDrawer(brush, state, 2))
            }
            else -> {
                // Any arity not listed above, including negative ones, lands here and must be
                // given a CacheDrawScope.
                val cacheScope = input as CacheDrawScope
                val borderColor = Brush.verticalGradient(listOf(Color(0xFFEFFFDDL), Color(0xFF9CBBE4L)))
                val borderRadius = with(cacheScope) { 1.dp.toPx() }
                val halfStroke = borderRadius / 2f
                cacheScope.onDrawWithContent(BorderDrawScope(halfStroke, borderRadius, borderColor, 2, state))
            }
        }
}
