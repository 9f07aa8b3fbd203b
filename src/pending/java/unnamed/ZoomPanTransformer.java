/*
 * Receives a transform step as zoom delta, pan offset, an unused float and centroid. When the
 * values are finite and a gesture is active, it stores a new ZoomGestureHandler in the handler's
 * transformation state. Non-finite input is reported as an illegal argument together with the
 * handler's description.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function4;

public final class ZoomPanTransformer extends LambdaBase implements Function4 {
    public final PointerGestureHandler transformState;

    public ZoomPanTransformer(PointerGestureHandler pointerGestureHandler) {
        super(4);
        this.transformState = pointerGestureHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        float fFloatValue = ((Number) obj).floatValue();
        long jUnbox_impl = ((Offset) obj2).unbox_impl();
        ((Number) obj3).floatValue();
        long jUnbox_impl2 = ((Offset) obj4).unbox_impl();
        // NaN fails the abs test as well as infinity does, since every comparison with NaN is
        // false.
        boolean z = OffsetUtils.isFinite(jUnbox_impl) && Math.abs(fFloatValue) <= Float.MAX_VALUE && OffsetUtils.isFinite(jUnbox_impl2);
        PointerGestureHandler pointerGestureHandler = this.transformState;
        if (z) {
            GestureState gestureStateD = pointerGestureHandler.currentGestureState();
            // With no current gesture state nothing is stored, but the success value is still
            // returned.
            if (gestureStateD != null) {
                pointerGestureHandler.transformation.setValue(new ZoomGestureHandler(gestureStateD, fFloatValue, pointerGestureHandler, jUnbox_impl2, jUnbox_impl));
            }
        } else {
            String strUnboximpl = Offset.toString_impl(jUnbox_impl);
            String strUnboximpl2 = Offset.toString_impl(jUnbox_impl2);
            String strG = pointerGestureHandler.describe(new DescriptionItem[0], null);
            StringBuilder sb = new StringBuilder("Can't transform with zoomDelta=");
            sb.append(fFloatValue);
            sb.append(", panDelta=");
            sb.append(strUnboximpl);
            sb.append(", centroid=");
            IllegalStateReporter.illegalArgument(Helpers.concat(sb, strUnboximpl2, ". ", strG));
            return null;
        }
        return go4.a;
    }
}
