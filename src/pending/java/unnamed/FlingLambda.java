/*
 * Per-frame callback for an offset animation during a fling. It computes how far the animation
 * value moved since the stored offset, applies that change through a drawing helper and stores the
 * new value. If the change has a non-finite component, it reports an illegal state listing the
 * current value, the previous offset and the velocity, and returns null instead of Unit.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Velocity;

import kotlin.jvm.functions.Function1;

public final class FlingLambda extends LambdaBase implements Function1 {
    public final GestureState velocityState;
    public final MutableLong offsetState;
    public final ServiceHolder decaySpec;
    public final PointerGestureHandler panState;
    public final long velocity;

    @Override
    public final Object invoke(Object scopeParam) {
        AnimationScope scope = (AnimationScope) scopeParam;
        long lastPoint = this.velocityState.lastCentroid;
        // The change is the current animation offset minus the stored one. Each Offset is packed
        // into one long with x in the high 32 bits and y in the low 32 bits. The check below is
        // zero only when neither half has all of its float exponent bits set, meaning neither
        // component is NaN or infinite.
        long endPoint = Offset.minus_MK_Hz9U(((Offset) scope.getValue()).unbox_impl(), this.offsetState.value);

        // Apply the pan only while both of its components are finite
        if (((0x7f8000007f800000L ^ (endPoint & 0x7f8000007f800000L)) - 4294967297L & 0x8000000080000000L) == 0L) {
            DrawingHelper.applyTransform(this.decaySpec, 0.0F, endPoint, lastPoint, 5);
            // Stores the raw current value rather than the change, so the next frame's change is
            // measured from here.
            this.offsetState.value = ((Offset) scope.getValue()).unbox_impl();
            return Unit.INSTANCE;
        }

        // The pan state's describe method turns these three labeled values into text, which is
        // appended to the report message.
        Pair[] logData = new Pair[3];
        logData[0] = new Pair("value", scope.getValue());
        logData[1] = new Pair("previous", Offset.box_impl(this.offsetState.value));
        logData[2] = new Pair("velocity", Velocity.box_impl(this.velocity));

        Saver saver = PointerGestureHandler.SAVER;
        String logEntry = this.panState.describe(logData, null);
        StringBuilder builder = (new StringBuilder("Can't fling with an invalid pan = ")).append(Offset.toString_impl(endPoint)).append(". ").append(logEntry);
        IllegalStateReporter.report(builder.toString());
        return null;
    }

    public FlingLambda(
            GestureState velocityState,
            MutableLong offsetState,
            ServiceHolder decaySpec,
            PointerGestureHandler panState,
            long velocity) {
        super(1);
        this.velocityState = velocityState;
        this.offsetState = offsetState;
        this.decaySpec = decaySpec;
        this.panState = panState;
        this.velocity = velocity;
    }
}
