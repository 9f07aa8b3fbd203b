/*
 * Holds a text drag observer and, on invoke, returns the result of one of two long-press drag
 * helpers. Kind 0 calls d, and any other kind calls b.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

public final class DragObserverAction implements Function0 {
    public final TextDragObserver observer;
    public final int kind;

    public DragObserverAction(TextDragObserver textDragObserver, int i) {
        this.kind = i;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return LongPressTextDragObserverKt.b(this.observer);
        }
        return LongPressTextDragObserverKt.d(this.observer);
    }
}
