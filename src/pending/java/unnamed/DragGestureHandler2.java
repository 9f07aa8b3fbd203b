/*
 * Compose pointer-input handler that runs Compose's drag gesture detection for the scope it is
 * given. Each callback object handed to the detector is built over the same ChartData and
 * MutableState, so the whole drag acts on one shared piece of state. The call suspends through the
 * continuation and returns the detector's result unchanged.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class DragGestureHandler2 implements PointerInputEventHandler {
    /**
     * Captured at construction and passed to every drag callback, so the callbacks and whoever
     * created this handler see the same objects.
     */
    public final ChartData gestureState;
    public final MutableState draggingState;

    public DragGestureHandler2(ChartData chartData, MutableState mutableState) {
        this.gestureState = chartData;
        this.draggingState = mutableState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, ContinuationHandle continuation) {
        ChartData chartData = this.gestureState;
        MutableState mutableState = this.draggingState;
        return DragGestureDetectorKt.detectDragGestures(pointerInputScope, null, new IosPaletteBox(chartData, mutableState, 1), new DispatchFunction1(26, chartData, mutableState), new DispatchFunction0(15, chartData, mutableState), new SerializerFactory(11), new LambdaDispatcher3(8, chartData, mutableState), continuation);
    }
}
