/*
 * A PointerInputEventHandler whose instances differ only by an int id. invoke ignores the scope,
 * the continuation and the id and returns UnitValue.INSTANCE at once. Every instance therefore
 * installs a handler that processes no pointer events.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerInputHandler implements PointerInputEventHandler {
    /**
     * Eleven shared instances for ids 0 through 10; because invoke's result never depends on the
     * id, they behave identically and can be reused freely.
     */
    public static final PointerInputHandler NOOP_0 = new PointerInputHandler(0);
    public static final PointerInputHandler NOOP_1 = new PointerInputHandler(1);
    public static final PointerInputHandler NOOP_10 = new PointerInputHandler(10);
    public static final PointerInputHandler NOOP_2 = new PointerInputHandler(2);
    public static final PointerInputHandler NOOP_3 = new PointerInputHandler(3);
    public static final PointerInputHandler NOOP_4 = new PointerInputHandler(4);
    public static final PointerInputHandler NOOP_5 = new PointerInputHandler(5);
    public static final PointerInputHandler NOOP_6 = new PointerInputHandler(6);
    public static final PointerInputHandler NOOP_7 = new PointerInputHandler(7);
    public static final PointerInputHandler NOOP_8 = new PointerInputHandler(8);
    public static final PointerInputHandler NOOP_9 = new PointerInputHandler(9);
    /**
     * Stored per instance, but the result of invoke never depends on it.
     */
    public final int id;

    public PointerInputHandler(int i) {
        this.id = i;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, ContinuationBase continuation) {
        int id = this.id;
        // Every variant handles no input and completes immediately.
        return UnitValue.INSTANCE;
    }
}
