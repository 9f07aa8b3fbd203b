/*
 * Two-argument lambda whose kind picks one of two jobs. Kind 0 asks an AlignmentProvider for a
 * result from the input, the state and the MeasureScope2 payload. Any other kind turns a pointer
 * movement into a zoom report and consumes the change.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PointerZoomLambda extends LambdaBase implements Function2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PointerZoomLambda(int kind, Object target, Object payload) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object target = this.target;
        Object payload = this.payload;
        switch (this.kind) {
            case 0: {
                AlignmentInput pass = (AlignmentInput) first;
                AlignmentState state = (AlignmentState) second;
                return ((AlignmentProvider) target).provide(pass, state, (MeasureScope2) payload);
            }
            default: {
                PointerInputChange change = (PointerInputChange) first;
                // The zoom factor is 1 + delta × 0.004, clamped to 0.1–2.0, and is reported at the
                // payload pointer's position: delta 50 gives 1.2, delta 300 caps at 2.0, and delta
                // -250 floors at 0.1.
                float zoomDelta = ((Number) second).floatValue();
                ((Function1) target).invoke(new ZoomingChange(((PointerInputChange) payload).getPosition_F1C5BW0(), FloatClamp.clamp(1.0f + (zoomDelta * 0.004f), 0.1f, 2.0f)));
                // Consuming the change marks it handled, so later pointer handlers treat it as
                // already used.
                change.consume();
                return Unit.INSTANCE;
            }
        }
    }
}
