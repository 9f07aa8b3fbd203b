package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;

import kotlin.jvm.functions.Function1;

/**
 * The child fills the width and is centred in its parent. Its height follows the stored size's
 * aspect ratio unless that size is zero.
 */
public final class SizeConstraintsBlock implements Function1 {
    public final MutableState sizeState;
    
    public SizeConstraintsBlock(MutableState val) {
        this.sizeState = val;
    }

    @Override
    public final Object invoke(Object o) {
        ConstrainScope scope = (ConstrainScope) o;
        
        Dimension.Companion companion = Dimension.Companion_2;
        scope.setWidth(companion.getFillToConstraints());
        
        Dimension height;
        // A zero IntSize falls back to filling constraints instead of using a ratio.
        if (!IntSize.equals_impl0(((IntSize) this.sizeState.getValue()).unbox_impl(),
                IntSize.Companion.getZero_YbymL2g())) {
            StringBuilder ratioBuilder = new StringBuilder();

            // Packed IntSize: width in the high 32 bits, height in the low 32 bits
            int width = (int) (((IntSize) sizeState.getValue()).unbox_impl() >> 32);
            // The mask keeps only the low 32 bits, dropping the width.
            int heightValue = (int) (((IntSize) sizeState.getValue()).unbox_impl() & 0xFFFFFFFFL);

            // Produces "width:height"; for example, a 1920x1080 size yields "1920:1080".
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
        return go4.a;
    }
}
