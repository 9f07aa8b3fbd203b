/*
 * Adapts a one-argument callback into a two-argument function chosen by switchIndex. Cases 0, 2
 * and 3 wrap the two float arguments in a value object, pass it to the callback and return Unit.
 * Case 1 and the default hand the callback and arguments to library helpers and return what they
 * return.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GestureCallbackDispatcher implements Function2 {
    public final int switchIndex;
    public final Function1 callback;

    public GestureCallbackDispatcher(final Function1 callback, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.switchIndex) {
            case 0: {
                // Both arguments must be boxed Floats; any other type throws ClassCastException.
                this.callback.invoke(new PointerDelta((float)o, (float)o2));
                return Unit.INSTANCE;
            }
            case 1: {
                return LazyGridIntervalContent.h(this.callback, (LazyGridItemSpanScope)o, (Integer)o2);
            }
            case 2: {
                this.callback.invoke(new ScrollDelta((float)o, (float)o2));
                return Unit.INSTANCE;
            }
            case 3: {
                // The arguments are passed in reverse order: o2 first, then o.
                this.callback.invoke(new ColorChange2((float)o2, (float)o));
                return Unit.INSTANCE;
            }
            default: {
                return SwipeToDismissKt.g(this.callback, (DismissValue)o, (DismissValue)o2);
            }
        }
    }
}
