/*
 * Zero-argument supplier that, by tag, reads a Transition's target state (tags 0 and 1) or, for
 * any other tag, builds a rounded-corner shape from a ComposeLayer's size.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;

public final class CompositeSupplier implements Function0 {

    public final int tag;
    public final Object target;

    public CompositeSupplier(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int tag = this.tag;
        Object target = this.target;

        switch (tag) {
            case 0:
                return ((Transition) target).getTargetState();

            case 1:
                return ((Transition) target).getTargetState();

        }

        // The int percentage is half the size times 100, rounded; for example size 0.5 gives 25.
        return RoundedCornerShapeKt.RoundedCornerShape(
                Math.round(((ComposeLayer) target).size / 2.0f * 100.0f)
        );
    }

}
