/*
 * Stores a float in a Compose MutableFloatState and returns Unit, so the state can serve as a
 * one-argument callback; both kind values perform the same store.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

public final class FloatStateSetter implements Function1 {
    public final int kind;
    public final MutableFloatState state;

    public FloatStateSetter(MutableFloatState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int k = kind;
        Unit u = Unit.INSTANCE;
        MutableFloatState s = state;

        // A non-Float argument throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        float fValue = ((Float) value);

        if (k == 0) {
            s.setFloatValue(fValue);
            return u;
        } else {
            s.setFloatValue(fValue);
            return u;
        }
    }
}
