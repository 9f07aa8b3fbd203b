/*
 * Draws a blurred shadow behind a node's content. Each draw asks shadowProvider for a ShadowStyle
 * and records an AnimatedShadowAction, built from the shape's outline, into an offscreen layer
 * sized for the blur and offset. It then draws that layer shifted up and left, with the content on
 * top. The layer exists only between onAttach and onDetach; while it is null, or the style is
 * null, only the content is drawn.
 */
package unnamed;

import android.graphics.BlurMaskFilter;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.layer.CompositingStrategy;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;

public final class ShadowDrawNode extends Modifier.Node implements DrawModifierNode {
    public GraphicsLayer shadowLayer;

    public final Paint shadowPaint;
    public Function0 shadowProvider;
    public ShapeOutlineCache shape;

    public ShadowDrawNode(ShapeOutlineCache shapeOutlineCache, Function0 function0) {
        this.shape = shapeOutlineCache;
        this.shadowProvider = function0;
        this.shadowPaint = AndroidPaint_androidKt.Paint();
    }

    @Override // androidx.compose.ui.node.DrawModifierNode
    public final void draw(ContentDrawScope contentDrawScope) {
        ShadowStyle shadowStyle = (ShadowStyle) this.shadowProvider.invoke();
        if (shadowStyle == null) {
            contentDrawScope.drawContent();
            return;
        }
        long j = shadowStyle.offset;
        float f = shadowStyle.radius;
        GraphicsLayer graphicsLayer = this.shadowLayer;
        if (graphicsLayer != null) {
            long size_NH_jbRc = contentDrawScope.getSize_NH_jbRc();
            LayoutDirection layoutDirection = contentDrawScope.getLayoutDirection();
            float radiusPx = contentDrawScope.toPx_0680j_4(f);
            float offsetXPx = contentDrawScope.toPx_0680j_4(DpOffset.getX_D9Ej5fM(j));
            float offsetYPx = contentDrawScope.toPx_0680j_4(DpOffset.getY_D9Ej5fM(j));
            // f2 is a margin of four blur radii on each axis. For example, 100 by 50 px content
            // with an 8 px radius and a (4, 2) px offset gives a layer of ceil(100 + 32 + 4) by
            // ceil(50 + 32 + 2), that is 136 by 84.
            float f2 = 4.0f * radiusPx;
            // Layer is enlarged by the blur margin plus the shadow offset.
            long layerSize = IntSize.constructor_impl((((long) (int) (float) Math.ceil(Float.intBitsToFloat((int) (size_NH_jbRc >> 32)) + f2 + offsetXPx)) << 32) | (((int) (float) Math.ceil(Float.intBitsToFloat((int) (size_NH_jbRc & 4294967295L)) + f2 + offsetYPx)) & 4294967295L));
            Outline createOutline_Pq9zytI = this.shape.observer.createOutline_Pq9zytI(size_NH_jbRc, layoutDirection, contentDrawScope);
            long j2 = shadowStyle.color;
            Paint paint = this.shadowPaint;
            paint.setColor_8_81llA(j2);
            float blurPx = contentDrawScope.toPx_0680j_4(f);
            // A zero or negative radius clears the mask filter, so the reused paint does not keep
            // an earlier blur.
            paint.asFrameworkPaint().setMaskFilter(blurPx > 0.0f ? new BlurMaskFilter(blurPx, BlurMaskFilter.Blur.NORMAL) : null);
            graphicsLayer.setAlpha(1.0f);
            // The blend mode is set on the layer each frame, so the style's current mode applies
            // when the whole layer is composited.
            graphicsLayer.setBlendMode_s9anfk8(shadowStyle.blendMode);
            contentDrawScope.record_JVtK1S4(graphicsLayer, layerSize, new AnimatedShadowAction(radiusPx, offsetXPx, offsetYPx, createOutline_Pq9zytI, this));
            // Shifting by minus two radii on both axes centres the four-radius margin, two radii
            // on each side; an 8 px radius draws the layer at (-16, -16).
            float f3 = 2.0f * -radiusPx;
            contentDrawScope.getDrawContext().getTransform().translate(f3, f3);
            try {
                GraphicsLayerKt.drawLayer(contentDrawScope, graphicsLayer);
            } finally {
                DrawTransform transform = contentDrawScope.getDrawContext().getTransform();
                float f4 = -f3;
                transform.translate(f4, f4);
            }
        }
        contentDrawScope.drawContent();
    }

    @Override // androidx.compose.ui.Modifier.Node
    public final boolean getShouldAutoInvalidate() {
        // Returning false stops Compose from invalidating this node automatically when its
        // modifier element is updated.
        return false;
    }

    @Override // androidx.compose.ui.Modifier.Node
    public final void onAttach() {
        GraphicsLayer createGraphicsLayer = DelegatableNodeKt.requireGraphicsContext(this).createGraphicsLayer();
        // Offscreen compositing renders the layer into its own buffer first, so the blend mode
        // acts on the finished shadow as a whole.
        createGraphicsLayer.setCompositingStrategy_Wpw9cng(CompositingStrategy.Companion.getOffscreen_ke2Ky5w());
        this.shadowLayer = createGraphicsLayer;
    }

    @Override // androidx.compose.ui.Modifier.Node
    public final void onDetach() {
        GraphicsContext requireGraphicsContext = DelegatableNodeKt.requireGraphicsContext(this);
        GraphicsLayer graphicsLayer = this.shadowLayer;
        if (graphicsLayer != null) {
            requireGraphicsContext.releaseGraphicsLayer(graphicsLayer);
            // Clearing the field makes draw skip the shadow until a new layer is created in
            // onAttach.
            this.shadowLayer = null;
        }
    }
}
