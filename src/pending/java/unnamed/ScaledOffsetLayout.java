/*
 * Works out the scale, offset and pivot for drawing a painter's content inside scope.size. Without
 * painterInfo it returns identity values. With painterInfo but no transform, no positionInfo, or
 * no size mismatch, it returns the painter's own values. Otherwise it derives a scale and a target
 * offset and lets PointerZoomLambda settle the final offset. Offsets, sizes and scales are packed
 * longs, with x or width in the high 32 bits and y or height in the low 32 bits, stored as float
 * bits.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.layout.ScaleFactor;

public final class ScaledOffsetLayout implements LayoutModifier2 {
    public final PainterParams params;
    public final AlignmentProvider alignment;

    public ScaledOffsetLayout(PainterParams params, AlignmentProvider alignment) {
        this.params = params;
        this.alignment = alignment;
    }

    @Override
    public final MeasureResult2 compute(MeasureScope2 scope) {
        long size = scope.size;
        PainterInfo painterInfo = this.params.painterInfo;
        if (painterInfo != null) {
            AlignmentProvider alignment = this.alignment;
            // The lambda is built up front but invoked only in the recompute branch.
            PointerZoomLambda zoomLambda = new PointerZoomLambda(0, alignment, scope);
            // A null positionInfo skips the recompute branch, and so does a scale within 0.001 of
            // 1 (such as 1.0004) paired with a zero offset.
            ContentPositionInfo details = painterInfo.positionInfo;
            long baseOffset = OffsetConverter.toOffset(painterInfo.offset);
            Offset.Companion companion = Offset.Companion;
            // Only recompute when a transform is applied and the content size differs from the layout size
            if ((!Offset.equals_impl0(baseOffset, companion.getZero_F1C5BW0()) || !(Math.abs(painterInfo.scale - 1.0F) < 0.001F))
                    && details != null) {
                long contentSize = details.size;
                // The content size is unpacked and repacked into an identical Size only to compare
                // it with the layout size; 1080x1920 against 1080x1800 differs, so the values are
                // recomputed.
                float contentWidth = Float.intBitsToFloat((int) (contentSize >> 32));
                float contentHeight = Float.intBitsToFloat((int) (contentSize & 0xffffffffL));
                long widthBits = Float.floatToRawIntBits(contentWidth);
                if (!Size.equals_impl0(Size.constructor_impl(Float.floatToRawIntBits(contentHeight) & 0xffffffffL
                        | widthBits << 32), size)) {
                    long packedScale = details.scaleFactor;
                    float scaleX = Float.intBitsToFloat((int) (packedScale >> 32));
                    float scaleY = Float.intBitsToFloat((int) (packedScale & 0xffffffffL));
                    long contentScale = ScaleFactor.constructor_impl((long) Float.floatToRawIntBits(scaleX)
                            << 32 | Float.floatToRawIntBits(scaleY) & 0xffffffffL);
                    long viewportCenter = OffsetConverter.toOffset(details.contentOffsetAtViewportCenter);
                    long scopeScale = scope.scale;
                    // Only the x components set the scale: a content scaleX of 2.0 over a scope
                    // scaleX of 0.5 gives 4.0.
                    float scale = PackedFloatMath.scaleXOf(contentScale) / PackedFloatMath.scaleXOf(scopeScale);
                    ZoomTransform transform = new ZoomTransform(scopeScale, scale);
                    long transformOffset = transform.offset();
                    long zero = companion.getZero_F1C5BW0();
                    // The target is viewportCenter multiplied by transform.offset(), minus the
                    // layout centre, then divided by transform.offset(); adding and then
                    // subtracting zero leaves the value unchanged.
                    long target = PackedFloatMath.divideOffset(Offset.minus_MK_Hz9U(Offset.minus_MK_Hz9U(
                            Offset.plus_MK_Hz9U(PackedFloatMath.multiplyOffset(viewportCenter, transformOffset), zero),
                            SizeKt.getCenter_uvyYCjk(size)), zero), transformOffset);
                    long scopeOffset = scope.offset;
                    long delta = Offset.minus_MK_Hz9U(target, scopeOffset);
                    // Collapses zero components (including negative zero) to Offset.Zero
                    long normalizedDelta = Math.abs(Float.intBitsToFloat((int) (delta >> 32))) == 0.0F
                            && Math.abs(Float.intBitsToFloat((int) (delta & 0xffffffffL))) == 0.0F
                            ? companion.getZero_F1C5BW0() : delta;
                    // zoomLambda receives the current offset, the step toward the target and the
                    // transform. Its OffsetResult.offset becomes the answer, and the pivot is the
                    // layout centre instead of painterInfo.pivot.
                    long resultOffset = ((OffsetResult) zoomLambda.invoke(new OffsetResult(scopeOffset, normalizedDelta),
                            transform)).offset;
                    long center = SizeKt.getCenter_uvyYCjk(size);
                    return new MeasureResult2(scale, resultOffset, center);
                }
            }
            // Reached whenever recomputation is skipped: painterInfo's scale, offset and pivot are
            // returned as they stand, with signed zeros collapsed.
            long offset = Math.abs(Float.intBitsToFloat((int) (baseOffset >> 32))) == 0.0F
                    && Math.abs(Float.intBitsToFloat((int) (baseOffset & 0xffffffffL))) == 0.0F
                    ? companion.getZero_F1C5BW0() : baseOffset;
            float scale = painterInfo.scale;
            long pivot = OffsetConverter.toOffset(painterInfo.pivot);
            return new MeasureResult2(scale, offset, pivot);
        }

        // With no painterInfo the result is scale 1, a zero offset and a pivot at the layout
        // centre; a 400x300 layout gives a pivot of (200, 150).
        Offset.Companion companion = Offset.Companion;
        long zero = companion.getZero_F1C5BW0();
        long offset = Math.abs(Float.intBitsToFloat((int) (zero >> 32))) == 0.0F
                && Math.abs(Float.intBitsToFloat((int) (zero & 0xffffffffL))) == 0.0F
                ? companion.getZero_F1C5BW0() : zero;
        long center = SizeKt.getCenter_uvyYCjk(size);
        return new MeasureResult2(1.0F, offset, center);
    }
}
