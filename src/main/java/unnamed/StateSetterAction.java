/*
 * Zero-argument callback that writes a fixed value into a shared MutableIntState, with the value
 * chosen by the index it was built with.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final int index;
    public final MutableIntState state;

    public StateSetterAction(MutableIntState mutableIntState, int i) {
        this.index = i;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        MutableIntState mutableIntState = this.state;
        // Index 0 sets 1, index 2 sets 3, and index 1 or any other index sets 0; every branch
        // returns Unit.
        switch (i) {
            case 0:
                mutableIntState.setIntValue(1);
                return unit;
            case 1:
                mutableIntState.setIntValue(0);
                return unit;
            case 2:
                mutableIntState.setIntValue(3);
                return unit;
            default:
                mutableIntState.setIntValue(0);
                return unit;
        }
    }
}
