/*
 * Adapts one of four two-argument calls to Function2, binding a stored target and offset and
 * forwarding the two invoke arguments after them.
 */
package unnamed;

import androidx.compose.material.BottomSheetState;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SheetOffsetLambda implements Function2 {
    public final Object target;
    public final int kind;

    /**
     * Passed unchanged as the second argument to whichever function kind selects.
     */
    public final float offset;

    public SheetOffsetLambda(Object target, float offset, int kind) {
        this.kind = kind;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object composable, Object index) {
        float offset = this.offset;
        Object target = this.target;
        // Kinds 0 to 2 pick the bottom sheet calls, and any other value reaches the carousel call.
        // Each arm casts target and both arguments to its own types, so a mismatch throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return BottomSheetScaffoldKt.j((SheetState) target, offset, (IntSize) composable, (Constraints) index);
            case 1:
                return androidx.compose.material.BottomSheetScaffoldKt.a((Function3) target, offset, (Composer) composable, (Integer) index);
            case 2:
                return androidx.compose.material.BottomSheetScaffoldKt.e((BottomSheetState) target, offset, (IntSize) composable,
                        (Constraints) index);
            default:
                return CarouselKt.l((Density) target, offset, (Float) composable, (Float) index);
        }
    }
}
