/*
 * Callback that sets the loading flag to false and clears the error state. Then, if the held
 * ConfigEntry is a FilterEntryWrapper, it passes a DeleteAction for that entry's item to the
 * callback. Both switch branches do the same work, so the value of kind changes nothing
 * observable. Returns Unit.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearErrorAction implements Function0 {
    public final int kind;
    public final ConfigEntry result;
    public final Function1 callback;
    public final MutableState loading;
    public final MutableState error;

    public ClearErrorAction(ConfigEntry configEntry, Function1 function1, MutableState mutableState, MutableState mutableState2, int i2) {
        this.kind = i2;
        this.result = configEntry;
        this.callback = function1;
        this.loading = mutableState;
        this.error = mutableState2;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.error;
        MutableState mutableState2 = this.loading;
        Function1 function1 = this.callback;
        ConfigEntry configEntry = this.result;
        switch (i2) {
            case 0:
                // Both states are reset before the callback runs, so the callback sees loading
                // false and no error.
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(null);
                // For any other entry type, or a null entry, only the two states are reset and the
                // callback is not invoked.
                if (configEntry instanceof FilterEntryWrapper) {
                    function1.invoke(new DeleteAction(((FilterEntryWrapper) configEntry).item));
                    break;
                }
                break;
            default:
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(null);
                if (configEntry instanceof FilterEntryWrapper) {
                    function1.invoke(new DeleteAction(((FilterEntryWrapper) configEntry).item));
                    break;
                }
                break;
        }
        return unit;
    }
}
