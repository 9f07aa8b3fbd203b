/*
 * Hit test for a pointer Offset that is true only when the bit with value 4 is set in flags and
 * the receiver contains the position. Kind 0 checks an InteractiveDelegatingNode's owner, and any
 * other kind checks a PointerGestureHandler.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class OffsetPredicate extends LambdaBase implements Function1 {
    public final Object receiver;
    public final int flags;
    public final int kind;

    public OffsetPredicate(int i, Object obj, int i2) {
        super(1);
        this.kind = i2;
        this.flags = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch(this.kind) {
            case 0: {
                // The Offset is unboxed to its packed long form for the containment check.
                long unboxImpl = ((Offset) obj).unbox_impl();
                // Flags 6 passes the bit test, while flags 3 returns false without consulting the
                // receiver.
                return (this.flags & 4) != 0 && ((InteractiveDelegatingNode) this.receiver).owner.contains(unboxImpl);
            }
            default: {
                long unboxImpl = ((Offset) obj).unbox_impl();
                return (this.flags & 4) != 0 && ((PointerGestureHandler) this.receiver).contains(unboxImpl);
            }
        }
    }
}
