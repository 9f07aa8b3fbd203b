/*
 * Easing whose curve is chosen by variant, mapping 0 through 4 to EasingFunctionsKt's a, e, f, b
 * and d, and any other value, negatives included, to c.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class EasingSelector implements Easing {
    public final int variant;

    /**
     * The variant is fixed at construction, so an instance always applies the same function.
     */
    public EasingSelector(int variant) {
        this.variant = variant;
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        switch (this.variant) {
            case 0:
                return EasingFunctionsKt.a(f);
            case 1:
                return EasingFunctionsKt.e(f);
            case 2:
                return EasingFunctionsKt.f(f);
            case 3:
                return EasingFunctionsKt.b(f);
            case 4:
                return EasingFunctionsKt.d(f);
            default:
                return EasingFunctionsKt.c(f);
        }
    }
}
