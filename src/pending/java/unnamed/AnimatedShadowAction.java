/*
 * One function object that does one of three jobs, chosen by the constructor. Mode 0 adds a drag
 * delta to a stored offset clamped to plus or minus radius, and mode 1 copies an Animatable's
 * current value into that offset. Both modes then pass an offset computed from the stored value,
 * radius, dx and dy to a callback. The remaining mode draws an outline with a shadow paint and
 * then with clearPaint, inside a temporary translation. The target and state fields hold a
 * callback and float state, or an outline and a draw node, depending on the mode.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.OutlineKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class AnimatedShadowAction implements Function1 {
    /**
     * The two constructors taking a callback and a MutableFloatState set 0 or 1, and the Outline
     * constructor sets 2, which invoke handles in its default branch.
     */
    public final int mode;
    public final float radius;
    public final float dx;
    public final float dy;
    public final Object target;
    public final Object state;

    public AnimatedShadowAction(float radius, float dx, float dy, Outline target, ShadowDrawNode state) {
        this.mode = 2;
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.target = target;
        this.state = state;
    }

    public AnimatedShadowAction(float radius, Function1 target, MutableFloatState state, float dx, float dy) {
        this.mode = 0;
        this.radius = radius;
        this.target = target;
        this.state = state;
        this.dx = dx;
        this.dy = dy;
    }

    public AnimatedShadowAction(Function1 target, MutableFloatState state, float radius, float dx, float dy) {
        this.mode = 1;
        this.target = target;
        this.state = state;
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public Object invoke(Object param) {
        float dyy = this.dy;
        float dxx = this.dx;
        float radiuss = this.radius;

        UnitValue done = UnitValue.INSTANCE;
        float dimmed;

        switch (this.mode) {
            case 0: {
                float delta = (Float) param;

                Function1 onOffset = (Function1) this.target;

                MutableFloatState offsetState = (MutableFloatState) this.state;

                // Clamping keeps the offset within [-radius, radius]: with radius 10, a stored
                // offset of 8 and a delta of 5, the state becomes 10, not 13.
                offsetState.setFloatValue(FloatClamp.clamp(offsetState.getFloatValue() + delta, -radiuss, radiuss));

                onOffset.invoke(AnimationUtils.offsetFor(offsetState.getFloatValue(), radiuss, dxx, dyy));

                return done;
            }
            case 1: {
                Animatable animatable = (Animatable) param;

                Function1 onOffset = (Function1) this.target;
                MutableFloatState offsetState = (MutableFloatState) this.state;

                // Unlike mode 0, the animated value is stored without clamping.
                dimmed = ((Number) animatable.getValue()).floatValue();
                offsetState.setFloatValue(dimmed);

                onOffset.invoke(AnimationUtils.offsetFor(offsetState.getFloatValue(), radiuss, dxx, dyy));

                return done;
            }
            default: {
                DrawScope $this$drawWithCache = (DrawScope) param;
                Outline outline = (Outline) this.target;
                ShadowDrawNode that = (ShadowDrawNode) this.state;

                // The scope shifts by twice the radius plus the shadow offset, so with radius 4
                // and dx 3 it moves right by 11.
                float translateX = radiuss * 2.0F + dxx;
                float translateY = radiuss * 2.0F + dyy;
                FloatHashUtils.translateScope($this$drawWithCache, translateX, translateY);

                try {
                    Canvas canvas = $this$drawWithCache.getDrawContext().getCanvas();
                    OutlineKt.drawOutline(canvas, outline, that.shadowPaint);
                    // The second outline is drawn with clearPaint at a position shifted back by dx
                    // and dy, and the next translate undoes that shift.
                    canvas.translate(-dxx, -dyy);

                    OutlineKt.drawOutline(canvas, outline, ClearPaintHolder.clearPaint);
                    canvas.translate(dxx, dyy);
                } finally {
                    // This runs in finally so the scope translation is undone even if drawing
                    // throws; otherwise later drawing in the scope would stay shifted.
                    $this$drawWithCache.getDrawContext().getTransform().translate(-translateX, -translateY);
                }

                return done;
            }
        }

    }
}
