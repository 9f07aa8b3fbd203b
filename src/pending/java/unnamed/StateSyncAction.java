/*
 * A no-argument callback that sends an UnlockItem for its Adjustable to the onAction handler of
 * the ImageScreenState held in a Compose State. Every kind value, whether 0, 1, 2 or any other,
 * takes the same path.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class StateSyncAction implements Function0 {
    public final int kind;
    public final Adjustable owner;
    public final State stateHolder;

    public StateSyncAction(Adjustable owner, State stateHolder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        State stateHolder = this.stateHolder;
        Adjustable owner = this.owner;
        switch (kind) {
            // The state is read when the callback runs, not when it is built, so the handler
            // current at that moment receives the action.
            case 0:
                ((ImageScreenState) stateHolder.getValue()).onAction.invoke(new UnlockItem(owner));
                return unit;
            case 1:
                ((ImageScreenState) stateHolder.getValue()).onAction.invoke(new UnlockItem(owner));
                return unit;
            case 2:
                ((ImageScreenState) stateHolder.getValue()).onAction.invoke(new UnlockItem(owner));
                return unit;
            default:
                ((ImageScreenState) stateHolder.getValue()).onAction.invoke(new UnlockItem(owner));
                return unit;
        }
    }
}
