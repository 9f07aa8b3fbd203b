/*
 * Serves as a one-argument function that forwards its stored values to one of two library calls.
 * The constructor used sets the tag and decides which types the four Object fields hold. invoke
 * casts those fields back to match: tag 0 calls BorderLogic.c with the argument as a DrawScope,
 * and any other tag calls SuspendAnimationKt.a with the argument unboxed as a long.
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.border.BorderLogic;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class BorderDrawLambda implements Function1 {
    /**
     * The rect constructor sets 0 and the AdHolder constructor sets 1, and invoke sends any
     * non-zero value to the second branch.
     */
    public final int tag;
    public final Object source;
    public final Object spec;
    public final Object state;
    public final float width;
    public final Object callback;

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.tag;
        Object obj2 = this.callback;
        Object obj3 = this.state;
        Object obj4 = this.spec;
        Object obj5 = this.source;
        switch (i2) {
            case 0:
                return BorderLogic.c((Rect) obj5, (Outline.Generic) obj4, (Brush) obj3, this.width, (Path) obj2, (DrawScope) obj);
            default:
                // The argument must be a non-null Long; any other value fails the cast or the
                // unboxing.
                return SuspendAnimationKt.a((AdHolder) obj5, this.width, (Animation) obj4, (AnimationState) obj3, (Function1) obj2, ((Long) obj).longValue());
        }
    }

    /**
     * Maps an AdHolder to source, the Animation to spec, the AnimationState to state and the
     * callback to callback.
     */
    public BorderDrawLambda(AdHolder adHolder, float f, Animation animation, AnimationState animationState, Function1 function1) {
        this.tag = 1;
        this.source = adHolder;
        this.width = f;
        this.spec = animation;
        this.state = animationState;
        this.callback = function1;
    }

    /**
     * Maps the Rect to source, the outline to spec, the brush to state and the path to callback.
     * The field names do not match their contents in this case.
     */
    public BorderDrawLambda(Rect rect, Outline.Generic generic, Brush brush, float f, Path path) {
        this.tag = 0;
        this.source = rect;
        this.spec = generic;
        this.state = brush;
        this.width = f;
        this.callback = path;
    }
}
