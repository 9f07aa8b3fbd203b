/*
 * Click handler whose $r8$classId picks one of five actions on a shared state and callback; every
 * branch returns go4.a.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchableClickAction implements Function0 {
    public final int $r8$classId;
    public final MutableState expandedState;
    public final Function1 onAction;

    public SwitchableClickAction(int i, MutableState mutableState, Function1 function1) {
        this.$r8$classId = i;
        this.onAction = function1;
        this.expandedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state's value type depends on the selector: case 0 reads a TextFieldValue and cases
        // 1 and 2 read a Boolean, so a mismatched state fails with a cast error.
        MutableState mutableState = this.expandedState;
        Function1 function1 = this.onAction;
        go4 unit = go4.a;
        switch (this.$r8$classId) {
            case 0:
                function1.invoke(((TextFieldValue) mutableState.getValue()).getText());
                return unit;
            case 1:
                // Cases 1 and 2 set the state to false only when it is true, then send their
                // event, so the callback runs either way.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                function1.invoke(SuccessEvent.INSTANCE);
                return unit;
            case 2:
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                function1.invoke(new BooleanEvent(true));
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                function1.invoke(Boolean.FALSE);
                return unit;
            default:
                // Unlike the other cases, the default branch calls the callback before setting the
                // state to true.
                function1.invoke(OpenedEvent.INSTANCE);
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
