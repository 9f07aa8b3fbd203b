/*
 * Drag callback for a slider that passes the pointer change and drag delta, together with the
 * shared FloatHolder, to a Compose slider drag function and returns that function's result.
 */
package unnamed;

import androidx.compose.material.SliderKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

// 根据flag分发到material或material3的滑块拖动处理
public final class SliderDragHandler implements Function2 {
    public final int flag;
    public final FloatHolder floatHolder;

    public SliderDragHandler(FloatHolder holder, int flag) {
        this.flag = flag;
        this.floatHolder = holder;
    }

    public Object invoke(Object param1, Object param2) {
        PointerInputChange change = (PointerInputChange) param1;
        // A null delta throws NullPointerException while it is unboxed.
        float delta = (Float) param2;
        switch (this.flag) {
            case 0:
                return SliderKt.s(floatHolder, change, delta);
            default:
                return androidx.compose.material3.SliderKt.p(floatHolder, change, delta);
        }
    }

}
