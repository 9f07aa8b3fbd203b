/*
 * Builds a ConstraintLayout constraint block for Compose. When invoked with a ConstrainScope, it
 * makes the width fill the constraints, derives the height rule from the IntSize held in the
 * shared MutableState, and centers the element in its parent. The state is read again on every
 * call, so a size that has changed since the last call gives a different height rule.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeConstraintsBlock implements Function1 {
    public final MutableState sizeState;
    
    public SizeConstraintsBlock(MutableState val) {
        this.sizeState = val;
    }

    @Override
    public final Object invoke(Object o) {
        ConstrainScope scope = (ConstrainScope) o;
        
        Dimension.Companion companion = Dimension.Companion;
        scope.setWidth(companion.getFillToConstraints());
        
        Dimension height;
        // A zero IntSize (packed value 0) falls back to filling constraints instead of using a ratio.
        long packedSize = ((IntSize) this.sizeState.getValue()).getPackedValue();
        if (packedSize != 0L) {
            StringBuilder ratioBuilder = new StringBuilder();

            // Packed IntSize: width in the high 32 bits, height in the low 32 bits
            int width = (int) (packedSize >> 32);
            int heightValue = (int) (packedSize & 0xFFFFFFFFL);

            // For a stored size of 1920x1080 the string is "1920:1080", so the height follows the
            // filled width at that aspect ratio.
            String ratioString = ratioBuilder
                    .append(width)
                    .append(":")
                    .append(heightValue)
                    .toString();
            height = companion.ratio(ratioString);
        } else {
            height = companion.getFillToConstraints();
        }

        scope.setHeight(height);
        scope.centerTo(scope.getParent());
        return Unit.INSTANCE;
    }
}
