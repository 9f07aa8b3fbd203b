/*
 * Holds a one-argument callback for gesture and animation steps, with four behaviours chosen by
 * kind. Kind 0 follows an animated offset, kind 1 turns vertical drag into a zoom change, kind 2
 * forwards an offset with the node's current gesture state, and the default launches a coroutine
 * on a node's scope. callback and target hold different types per kind and are cast back in each
 * branch.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DragGestureHandler extends LambdaBase implements Function1 {
    public final int kind;
    public final Object callback;
    public final Object target;

    public DragGestureHandler(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.callback = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                final AnimationScope animationScope = (AnimationScope) obj;
                final ServiceHolder service = (ServiceHolder) this.callback;
                long value = ((Offset) animationScope.getValue()).unbox_impl();
                final OffsetHolder offset = (OffsetHolder) this.target;
                // The transform uses the difference from the last seen value, not the absolute
                // position. The next line stores the new value, so each frame moves only by its
                // own step.
                DrawingHelper.transform(service, 0.0F, Offset.minus_MK_Hz9U(value, offset.value), 0L, 13);
                offset.value = ((Offset) animationScope.getValue()).unbox_impl();
                return (Unit.INSTANCE);
            }
            case 1: {
                final PointerInputChange pointerInputChange = (PointerInputChange) obj;
                // The vertical drag distance (low 32 bits of the packed offset) drives the zoom factor
                ((Function1) this.callback).invoke(new ZoomingChange(((PointerInputChange) this.target).getPosition_F1C5BW0(), FloatClamp.clamp(Float.intBitsToFloat((int) (PointerEventKt.positionChange(pointerInputChange) & 0xFFFFFFFFL)) * 0.004f + 1.0f, 0.1f, 2.0f)));
                // The change is consumed after reporting, so other pointer handlers treat it as
                // used. In the zoom above, 100 px gives 1.4, while 300 px gives 2.2, which is
                // clamped to 2.0.
                pointerInputChange.consume();
                return (Unit.INSTANCE);
            }
            case 2: {
                final SpatialOffset spatialOffset = (SpatialOffset) obj;
                ((Function2) this.callback).invoke(((InteractiveDelegatingNode) this.target).gestureState.current, spatialOffset);
                return (Unit.INSTANCE);
            }
            default: {
                final SpatialOffset offset2 = (SpatialOffset) obj;
                // The coroutine runs on the node's own scope and is given the handler, the node
                // and the offset.
                CoroutineLauncher.launch(((InteractiveDelegatingNode) this.callback).getCoroutineScope(), null, null, new MultiTaskCoroutine((OffsetHandler) this.target, (InteractiveDelegatingNode) this.callback, offset2, null, 15), 3);
                return (Unit.INSTANCE);
            }
        }
    }
}
