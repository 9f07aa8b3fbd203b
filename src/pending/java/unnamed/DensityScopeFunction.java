/*
 * Function1 that uses a stored Density in one of three jobs chosen by kind and hands the outcome
 * to the stored block. Kind 0 shrinks an IntSize by fixed dp margins and passes a ContentSize on.
 * Kind 1 runs the block inside a DrawScope with its density temporarily swapped. Any other kind
 * passes a fixed dp length converted to pixels. The two-argument constructor always selects kind
 * 1.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class DensityScopeFunction implements Function1 {
    public final int kind;
    public final Density density;
    public final Function1 block;

    public DensityScopeFunction(Density density, Function1 block) {
        this.kind = 1;
        this.density = density;
        this.block = block;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                long packed = ((IntSize) object).unbox_impl();
                int width = (int) (packed >> 32);
                float padding = Dp.constructor_impl((float) 12);
                float startOffset = 11;
                float bottomOffset = 56;
                // Width loses 11dp plus 12dp and height loses 56dp, each rounded to pixels; with
                // density 2, a 500x800 size becomes 454x688.
                int reducedWidth = width - this.density.roundToPx_0680j_4(Dp.constructor_impl(Dp.constructor_impl(startOffset) + padding));
                // Masking the low word reads the height. When packing, the mask on reducedHeight
                // keeps a negative height from sign-extending into the width bits.
                int reducedHeight = ((int) (((IntSize) object).unbox_impl() & 0xFFFFFFFFL)) - this.density.roundToPx_0680j_4(Dp.constructor_impl(bottomOffset));
                // Packs width into the high and height into the low 32 bits.
                this.block.invoke(new ContentSize(IntSize.constructor_impl((((long) reducedWidth) << 32) | (((long) reducedHeight) & 0xFFFFFFFFL))));
                return Unit.INSTANCE;
            }
            case 1: {
                DrawScope scope = (DrawScope) object;
                Density previousDensity = scope.getDrawContext().getDensity();
                scope.getDrawContext().setDensity(this.density);
                try {
                    this.block.invoke(scope);
                } finally {
                    // Restored in finally so an exception from the block does not leave the draw
                    // context on this density.
                    scope.getDrawContext().setDensity(previousDensity);
                }
                return Unit.INSTANCE;
            }
            default:
                this.block.invoke(this.density.roundToPx_0680j_4(Dp.constructor_impl((float) 238)));
                return Unit.INSTANCE;
        }
    }

    public DensityScopeFunction(Function1 block, Density density, int kind) {
        this.kind = kind;
        this.block = block;
        this.density = density;
    }
}
