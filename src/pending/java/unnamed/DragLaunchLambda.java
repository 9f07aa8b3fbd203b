/*
 * A callback that takes a scale and an Offset, starts a SnapColorAnimationCoroutine in the owning
 * ZoomScrollModifierNode's coroutine scope, and returns the Unit value at once.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function2;

public final class DragLaunchLambda extends LambdaBase implements Function2 {
    public final ZoomScrollModifierNode owner;

    public DragLaunchLambda(ZoomScrollModifierNode owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object targetScale, Object velocity) {
        float scale = ((Number) targetScale).floatValue();
        // Offset is an inline class; unbox_impl gives its packed long form, which is what the
        // coroutine receives.
        long offset = ((Offset) velocity).unbox_impl();
        ZoomScrollModifierNode owner = this.owner;

        CoroutineLauncher.launch(owner.getCoroutineScope(), null, null, new SnapColorAnimationCoroutine(owner, scale, offset, null), 3);
        return UnitValue.INSTANCE;
    }
}
