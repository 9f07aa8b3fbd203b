/*
 * Drag callback that routes to one of two DragHost functions. Variant 0 asks canStartDrag about an
 * Offset and returns its Boolean; any other variant passes a Velocity to onDragStopped and returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Velocity;

import kotlin.jvm.functions.Function1;

public final class DragCallbackAdapter extends LambdaBase implements Function1 {
    public final int variant;
    public final DragHost host;

    public DragCallbackAdapter(DragHost host, int variant) {
        super(1);
        this.variant = variant;
        this.host = host;
    }

    public final Object invoke(Object obj) {
        int variant = this.variant;
        DragHost host = this.host;
        switch (variant) {
            case 0:
                // The argument is unboxed and then reboxed into an Offset that holds the same
                // packed value.
                return (Boolean) host.canStartDrag.invoke(Offset.box_impl(((Offset) obj).unbox_impl()));
            default:
                host.onDragStopped.invoke(Velocity.box_impl(((Velocity) obj).unbox_impl()));
                return Unit.INSTANCE;
        }
    }
}
