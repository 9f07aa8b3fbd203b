/*
 * An immutable bundle of the eight inputs that gesture state is derived from. Equality, hashing
 * and the text form all cover every field. Three of the fields are packed long values compared and
 * printed through their Compose value-class helpers.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.ScaleFactor;
import androidx.compose.ui.unit.LayoutDirection;

public final class GestureStateInputs {
    /**
     * The three long fields hold packed Offset, ScaleFactor and Size values. Read them only
     * through those classes' helpers, because comparing or printing the raw longs is meaningless.
     */
    public final long baseOffset;
    public final long baseZoom;
    public final long viewportSize;
    public final Rect paddedViewportBounds;
    public final Rect unscaledContentBounds;
    public final Alignment contentAlignment;
    public final LayoutDirection layoutDirection;
    public final ZoomSpec zoomSpec;

    public GestureStateInputs(long viewportSize, Rect paddedViewportBounds, long baseZoom, long baseOffset, Rect unscaledContentBounds, Alignment contentAlignment, LayoutDirection layoutDirection, ZoomSpec zoomSpec) {
        this.viewportSize = viewportSize;
        this.paddedViewportBounds = paddedViewportBounds;
        this.baseZoom = baseZoom;
        this.baseOffset = baseOffset;
        this.unscaledContentBounds = unscaledContentBounds;
        this.contentAlignment = contentAlignment;
        this.layoutDirection = layoutDirection;
        this.zoomSpec = zoomSpec;
    }

    /**
     * The packed longs are compared with their equals_impl0 helpers and the rects with equals. The
     * alignment and zoomSpec go through SafeComparisons.objectsEqual, and the layout direction is
     * an enum, so it is compared by identity.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GestureStateInputs)) {
                return false;
            }
            GestureStateInputs gestureStateInputs = (GestureStateInputs) obj;
            return Size.equals_impl0(this.viewportSize, gestureStateInputs.viewportSize) && this.paddedViewportBounds.equals(gestureStateInputs.paddedViewportBounds) && ScaleFactor.equals_impl0(this.baseZoom, gestureStateInputs.baseZoom) && Offset.equals_impl0(this.baseOffset, gestureStateInputs.baseOffset) && this.unscaledContentBounds.equals(gestureStateInputs.unscaledContentBounds) && SafeComparisons.objectsEqual(this.contentAlignment, gestureStateInputs.contentAlignment) && this.layoutDirection == gestureStateInputs.layoutDirection && SafeComparisons.objectsEqual(this.zoomSpec, gestureStateInputs.zoomSpec);
        }
        return true;
    }

    /**
     * The fields are folded with a multiplier of 31 in the same order that equals checks them. Any
     * new field must be added to both methods so that equal objects keep equal hashes.
     */
    public final int hashCode() {
        int viewportHash = Size.hashCode_impl(this.viewportSize) * 31;
        Rect rect = this.paddedViewportBounds;
        int boundsHash = (this.unscaledContentBounds.hashCode() + ((Offset.hashCode_impl(this.baseOffset) + ((ScaleFactor.hashCode_impl(this.baseZoom) + ((rect.hashCode() + viewportHash) * 31)) * 31)) * 31)) * 31;
        Alignment alignment = this.contentAlignment;
        return this.zoomSpec.hashCode() + ((this.layoutDirection.hashCode() + ((alignment.hashCode() + boundsHash) * 31)) * 31);
    }

    public final String toString() {
        String viewportSizeText = Size.toString_impl(this.viewportSize);
        // Only the zoom is wrapped, in the form "BaseZoomFactor(value=...)". The size and offset
        // use their plain value-class text.
        String baseZoomText = TextConcat.concat("BaseZoomFactor(value=", ScaleFactor.toString_impl(this.baseZoom), ")");
        String baseOffsetText = Offset.toString_impl(this.baseOffset);
        StringBuilder sb = new StringBuilder("GestureStateInputs(viewportSize=");
        sb.append(viewportSizeText);
        sb.append(", paddedViewportBounds=");
        sb.append(this.paddedViewportBounds);
        sb.append(", baseZoom=");
        // These four pieces are appended in order, so the output reads
        // "baseZoom=BaseZoomFactor(value=...), baseOffset=..., unscaledContentBounds=".
        Strings.appendAll(sb, baseZoomText, ", baseOffset=", baseOffsetText, ", unscaledContentBounds=");
        sb.append(this.unscaledContentBounds);
        sb.append(", contentAlignment=");
        sb.append(this.contentAlignment);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", zoomSpec=");
        sb.append(this.zoomSpec);
        sb.append(")");
        return sb.toString();
    }
}
