/*
 * Routes one gesture callback to a handler held by an OffsetOwner, with index choosing which
 * handler runs. Indexes 0 to 3 expect an Offset. Any other index expects a GestureEvent and passes
 * it to owner.gestureHandler. Every path returns Unit.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class OffsetDispatcher extends LambdaBase implements Function1 {
    public final int index;
    public final OffsetOwner owner;

    public OffsetDispatcher(OffsetOwner owner, int n) {
        super(1);
        this.index = n;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.index;
        CoordinateSpace coordinateSpace = CoordinateSpace.LOCAL;
        Unit unit = Unit.INSTANCE;
        OffsetOwner owner = this.owner;
        switch (n) {
            // Tap: the offset is unboxed and dropped, because onTap takes no position.
            case 0: {
                ((Offset)object).unbox_impl();
                owner.onTap.invoke();
                return unit;
            }
            // Press, long press and double tap wrap the raw offset in a SpatialOffset marked
            // LOCAL. They do nothing when their handler is null.
            case 1: {
                long l = ((Offset)object).unbox_impl();
                Function1 handler = owner.onPress;
                if (handler == null) return unit;
                handler.invoke(new SpatialOffset(l, coordinateSpace));
                return unit;
            }
            case 2: {
                long l = ((Offset)object).unbox_impl();
                Function1 handler = owner.onLongPress;
                if (handler == null) return unit;
                handler.invoke(new SpatialOffset(l, coordinateSpace));
                return unit;
            }
            case 3: {
                long l = ((Offset)object).unbox_impl();
                Function1 handler = owner.onDoubleTap;
                if (handler == null) return unit;
                handler.invoke(new SpatialOffset(l, coordinateSpace));
                return unit;
            }
        }
        GestureEvent gestureEvent = (GestureEvent)object;
        owner.gestureHandler.handle(gestureEvent);
        return unit;
    }
}
