/*
 * Wraps a selection reset as a no-argument callback: the constructor captures a SnapshotStateList
 * and a MutableState, and each call to invoke passes both to ProfileKt.resetSelection and returns
 * Unit. The superclass is given arity zero, the ProfileKt owner class, a name and a signature.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StopSelectingAction extends FunctionReferenceImpl implements Function0 {
    /**
     * kind picks a branch in the constructor and in invoke, but every branch stores and calls the
     * same thing, so any int behaves alike.
     */
    public final int kind;
    public final SnapshotStateList list;
    public final MutableState state;

    public StopSelectingAction(SnapshotStateList list, MutableState state, int i) {
        super(0, ProfileKt.class, "stopSelecting",
                "Profile$stopSelecting(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;)V",
                0);
        kind = i;
        switch (i) {
            case 1:
                this.list = list;
                this.state = state;
                return;
            default:
                this.list = list;
                this.state = state;
                return;
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        SnapshotStateList list = this.list;
        switch (kind) {
            case 0:
                ProfileKt.resetSelection(list, state);
                return unit;
            default:
                ProfileKt.resetSelection(list, state);
                return unit;
        }
    }
}
