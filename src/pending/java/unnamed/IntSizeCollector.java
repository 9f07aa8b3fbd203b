/*
 * Copies each IntSize emitted by a flow into a Compose MutableState and returns Unit; a null
 * emission stores the zero size.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

public final class IntSizeCollector implements FlowCollector2 {
    public final MutableState sizeState;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        MutableState mutableState = this.sizeState;
        IntSize intSize = (IntSize) obj;
        // The value is unboxed and boxed again, and null becomes IntSize zero on the way.
        mutableState.setValue(IntSize.box_impl(intSize != null ? intSize.unbox_impl() : IntSize.Companion.getZero_YbymL2g()));
        return Unit.INSTANCE;
    }

    public IntSizeCollector(MutableState mutableState) {
        this.sizeState = mutableState;
    }
}
