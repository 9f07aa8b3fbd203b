/*
 * Wraps content in a graphics layer that the node creates on attach and releases on detach.
 * Measurement passes the child's size through, and placement is delegated to LayerPlacementBlock.
 * On API 31 and above, layerBlock writes a render effect and an elevation into a shared
 * LayerScope. Each draw copies them to the layer when the density, font scale, size or direction
 * has changed. Drawing runs drawObserver, then the content, then the overlay. The attached
 * coordinates are stored in an observable state.
 */
package unnamed

import android.os.Build
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireGraphicsContext
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

class MediaLayerModifierNode(
    var shape: ButtonStyle,
    var brush: ShapeOutlineCache,
    var layerBlock: Function1<GraphicsLayerScope2, Unit>,
    var contentBlock: Function2<Any?, Any?, Unit>?,
    var overlayBlock: Function1<ContentDrawScope, Unit>?,
) : Modifier.Node(), LayoutModifierNode, DrawModifierNode, GlobalPositionAwareModifierNode,
    ObserverModifierNode {

    /**
     * Non-null only between onAttach and onDetach.
     */
    var graphicsLayer: GraphicsLayer? = null

    val layerScope = LayerScope(this)

    val readObserver = LayerObserver(this, 0)
    /**
     * neverEqualPolicy makes every positioning pass notify readers, even when the same coordinates
     * object comes back.
     */
    val coordinates: MutableState<LayoutCoordinates?> = mutableStateOf(null, neverEqualPolicy())
    val elevation: MutableFloatState = mutableFloatStateOf(0f)

    val redrawObserver = LayerObserver(this, 1)
    val drawObserver = LayerObserver(this, 2)

    fun updateRenderEffect() {
        if (Build.VERSION.SDK_INT >= 31) {
            val block = layerBlock
            val scope = layerScope

            // Both outputs are reset before the block runs. A block that sets nothing therefore
            // clears the previous effect and sets elevation to zero.
            scope.elevation = 0f
            scope.renderEffect = null

            block.invoke(scope)
            val layer = graphicsLayer
            // While no layer exists, the effect stays only in the scope.
            layer?.renderEffect = scope.renderEffect
            val value = scope.elevation
            elevation.floatValue = value
        }
    }

    override fun ContentDrawScope.draw() {
        val scope = layerScope
        val density = density
        val fontScale = fontScale
        val size = size
        val direction = layoutDirection

        // Example: a resize from 100x100 to 120x100 triggers a recompute, while a redraw at an
        // unchanged size does not.
        val updateScopeAndEffect =
            density != scope.density || fontScale != scope.fontScale || size != scope.size ||
                direction != scope.layoutDirection

        if (updateScopeAndEffect) {
            scope.density = density
            scope.fontScale = fontScale
            scope.size = size
            scope.layoutDirection = direction
        }
        if (updateScopeAndEffect) {
            updateRenderEffect()
        }
        drawObserver.invoke(this)
        // The overlay is drawn after drawContent, so it sits on top of the content.
        drawContent()
        overlayBlock?.invoke(this)
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(
            placeable.width,
            placeable.height,
            placementBlock = LayerPlacementBlock(4, placeable, this@MediaLayerModifierNode)
        )
    }

    /**
     * onObservedReadsChanged registers the same block again, so reads stay tracked after each
     * change.
     */
    override fun onAttach() {
        graphicsLayer = requireGraphicsContext().createGraphicsLayer()
        observeReads(DispatchFunction02(this, 2))
    }

    override fun onDetach() {
        val context = requireGraphicsContext()
        val layer = graphicsLayer

        if (layer != null) {
            context.releaseGraphicsLayer(layer)
            graphicsLayer = null
        }
        // Size.Unspecified never equals a real draw size. The first draw after a reattach
        // therefore always recomputes the render effect.
        val scope = layerScope
        scope.density = 1f
        scope.fontScale = 1f
        scope.size = Size.Unspecified
        scope.layoutDirection = LayoutDirection.Ltr
        scope.elevation = 0f
        scope.renderEffect = null
        (scope.outlineCache.outlines as LinkedHashMap<*, *>).clear()
        coordinates.value = null
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        // Detached coordinates are ignored, so the state keeps the last attached value.
        if (coordinates.isAttached) {
            this.coordinates.value = coordinates
        }
    }

    override fun onObservedReadsChanged() {
        observeReads(DispatchFunction02(this, 2))
    }
}
