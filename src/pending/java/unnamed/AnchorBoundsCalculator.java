/*
 * Computes on-screen bounds by applying the owner's current scale and offset to its unscaled
 * content bounds, pivoting at the content's top-left corner. The owner's transform and inputs are
 * read on every call, so each result reflects the state at that moment. Without gesture inputs it
 * returns Rect.Zero, unless content state is already set, in which case it calls
 * IllegalState.raise and returns null.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.jvm.functions.Function0;

public final class AnchorBoundsCalculator
extends LambdaBase
implements Function0 {
    public final PointerGestureHandler owner;

    public AnchorBoundsCalculator(PointerGestureHandler pointerGestureHandler) {
        super(0);
        this.owner = pointerGestureHandler;
    }

    @Override
    public final Object invoke() {
        PointerGestureHandler owner = this.owner;
        TransformProvider transform = owner.currentTransform();
        GestureStateInputs inputs = owner.gestureInputs();
        Rect bounds = null;
        Rect mapped;
        if (inputs != null) {
            Rect content = inputs.unscaledContentBounds;
            // The cast expects a ScaleOffsetTransform; any other implementation fails with
            // ClassCastException here.
            ScaleOffsetTransform scaleOffset = (ScaleOffsetTransform)transform;
            // With fractions of zero the pivot is (0, 0) for any size, e.g. 0 × 200 = 0, so the
            // shift before scaling and the shift back have no effect.
            long origin = TransformOriginKt.TransformOrigin(0.0f, 0.0f);
            // Size packs width bits into the high 32 bits and height bits into the low 32 bits.
            float width = Float.intBitsToFloat((int)(content.getSize_NH_jbRc() >> 32));
            float pivotX = TransformOrigin.getPivotFractionX_impl(origin) * width;
            float height = Float.intBitsToFloat((int)(content.getSize_NH_jbRc() & 0xFFFFFFFFL));
            float pivotY = TransformOrigin.getPivotFractionY_impl(origin) * height;
            // The mask keeps a negative pivotY's sign extension from overwriting the x half.
            long pivot = Offset.constructor_impl((long)Float.floatToRawIntBits(pivotX) << 32
                    | Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
            // flipping both sign bits negates the pivot, moving it to the origin before scaling
            Rect centered = content.translate_k_4lQ0M(Offset.constructor_impl(0x8000000080000000L ^ pivot));
            long scale = scaleOffset.scale;
            long offset = scaleOffset.offset;
            // Each edge maps as offset + scale × edge; e.g. scaleX 2, offsetX 10 and left 5 give
            // 20.
            float left = centered.getLeft();
            int scaleX = (int)(scale >> 32);
            float scaledLeft = Float.intBitsToFloat(scaleX) * left;
            int offsetX = (int)(offset >> 32);
            float newLeft = Float.intBitsToFloat(offsetX) + scaledLeft;
            float right = centered.getRight();
            float scaledRight = Float.intBitsToFloat(scaleX) * right;
            float newRight = Float.intBitsToFloat(offsetX) + scaledRight;
            float top = centered.getTop();
            int scaleY = (int)(scale & 0xFFFFFFFFL);
            float scaledTop = Float.intBitsToFloat(scaleY) * top;
            int offsetY = (int)(offset & 0xFFFFFFFFL);
            float newTop = Float.intBitsToFloat(offsetY) + scaledTop;
            float bottom = centered.getBottom();
            float scaledBottom = Float.intBitsToFloat(scaleY) * bottom;
            float newBottom = Float.intBitsToFloat(offsetY) + scaledBottom;
            mapped = new Rect(newLeft, newTop, newRight, newBottom).translate_k_4lQ0M(pivot);
        } else {
            mapped = null;
        }
        if (mapped == null) {
            if (owner.contentState.getValue() != null) {
                IllegalState.raise();
                return null;
            }
        } else {
            bounds = mapped;
        }
        // Reached with null only when there are no inputs and no content, so an empty rectangle is
        // returned.
        if (bounds == null) {
            return Rect.Companion.getZero();
        }
        return bounds;
    }
}
